/*
 * Runs the reward step of a Sigmob reward video: one reward event is tracked with ad type 4 and
 * the manager's userId, then onReward gets the key built from sceneId.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * A cached Sigmob reward video earned its reward: tracked, then the host gets the reward key.
 */
public class RewardRewardedRunnable implements Runnable {
    public final SigMobRewardListener rewardListener;

    public RewardRewardedRunnable(SigMobRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public void run() {
        // Tracking comes first and is unconditional, so the reward is reported even when the host
        // set no video listener.
        TrackReporter.trackEvent("http://events.adservice.example/track/event/reward", rewardListener.adId,
                rewardListener.context,
                rewardListener.sceneId, rewardListener.posId,
                4, "sigmob", rewardListener.adManager.userId);
        if (rewardListener.adManager.videoListener != null) {
            rewardListener.adManager.videoListener.onReward(TrackReporter.getRewardKey(rewardListener.sceneId));
        }
    }
}
