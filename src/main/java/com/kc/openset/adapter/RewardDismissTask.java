package com.kc.openset.adapter;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.track.TrackReporter;

/**
 * Main-thread work when a cached Kuaishou reward video page closes: the close is reported, then the
 * host gets onClose with the reward key.
 */
public class RewardDismissTask implements Runnable {
    public final RewardInteractionListener interactionListener;

    public RewardDismissTask(RewardInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        KsRewardLoadCallback loadCallback = interactionListener.loadCallback;
        // The close is tracked even when the adapter has no video listener.
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/close", loadCallback.sceneId, loadCallback.context, loadCallback.requestId, loadCallback.adKey, 4, "kuaishou", loadCallback.adapter.userId);
        OSETVideoListener videoListener = loadCallback.adapter.videoListener;
        if (videoListener != null) {
            // The reward key derives from requestId, the same value given to trackEvent right
            // after the context.
            videoListener.onClose(TrackReporter.getRewardKey(loadCallback.requestId));
        }
    }
}
