/*
 * Forwards the end of play to the manager's video listener, with the reward key built from the
 * listener's sceneId; unlike the other Sigmob runnables, no event is tracked.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * A cached Sigmob reward video played to its end.
 */
public class RewardPlayEndRunnable implements Runnable {
    public final SigMobRewardListener rewardListener;

    public RewardPlayEndRunnable(SigMobRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public void run() {
        if (rewardListener.adManager.videoListener != null) {
            rewardListener.adManager.videoListener.onVideoEnd(TrackReporter.getRewardKey(rewardListener.sceneId));
        }
    }
}
