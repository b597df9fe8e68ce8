package com.kc.openset.adapter;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.track.TrackReporter;

/**
 * Main-thread work when a cached Kuaishou reward video grants its reward: the host gets onReward
 * with the reward key, then the reward is reported.
 */
public class KsRewardVerifyTask implements Runnable {
    public final RewardInteractionListener interactionListener;

    public KsRewardVerifyTask(RewardInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        KsRewardLoadCallback loadCallback = interactionListener.loadCallback;
        // The adapter's current videoListener is read at reward time, so a listener set after
        // loading still gets the reward.
        OSETVideoListener videoListener = loadCallback.adapter.videoListener;
        if (videoListener != null) {
            videoListener.onReward(TrackReporter.getRewardKey(loadCallback.requestId));
        }
        // Reported even when no listener is set; the reward key comes from requestId.
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/reward", loadCallback.sceneId, loadCallback.context, loadCallback.requestId, loadCallback.adKey, 4, "kuaishou", loadCallback.adapter.userId);
    }
}
