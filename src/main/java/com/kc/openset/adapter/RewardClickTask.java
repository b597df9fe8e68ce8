package com.kc.openset.adapter;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.track.TrackReporter;

/**
 * Main-thread work for a click on a cached Kuaishou reward video: the click is reported, then the
 * host's onClick runs if a video listener is set.
 */
public class RewardClickTask implements Runnable {
    public final RewardInteractionListener interactionListener;

    public RewardClickTask(RewardInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        // Fields of the load callback are read when the task runs, not when it is posted.
        KsRewardLoadCallback loadCallback = interactionListener.loadCallback;
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/click", loadCallback.sceneId, loadCallback.context, loadCallback.requestId, loadCallback.adKey, 4, "kuaishou", loadCallback.adapter.userId);
        // The listener is read from the adapter at run time, so a listener swapped in after the
        // load gets the click. A null listener skips only the host call.
        OSETVideoListener videoListener = loadCallback.adapter.videoListener;
        if (videoListener != null) {
            videoListener.onClick();
        }
    }
}
