package com.kc.openset.adapter;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.track.TrackReporter;

/**
 * Main-thread work when a cached Kuaishou reward video plays to its end: the host gets onVideoEnd
 * with the reward key.
 */
public class VideoPlayEndTask implements Runnable {
    public final RewardInteractionListener interactionListener;

    public VideoPlayEndTask(RewardInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        // Read when the task runs, not when it was posted. A listener set or cleared in between is
        // the one that counts.
        OSETVideoListener videoListener = interactionListener.loadCallback.adapter.videoListener;
        if (videoListener != null) {
            // The key is derived from the load callback's requestId, the same id the request was
            // tracked under.
            videoListener.onVideoEnd(TrackReporter.getRewardKey(interactionListener.loadCallback.requestId));
        }
    }
}
