package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Posted when a cached GDT reward video reaches its reward: the host gets onReward with the
 * reward key, then the reward is tracked.
 */
public class RewardResultRunnable implements Runnable {
    public final RewardVideoListener outer;

    public RewardResultRunnable(RewardVideoListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // The host's onReward runs before the reward is tracked. Tracking happens even without a
        // listener. The key derives from requestId.
        if (outer.tencentAds.videoListener != null) {
            outer.tencentAds.videoListener.onReward(TrackReporter.getRewardKey(outer.requestId));
        }
        TrackReporter.trackEvent("http://track.adserver.example/track/event/reward", outer.posId, outer.activity, outer.requestId, outer.adKey, 4, "guangdiantong", outer.tencentAds.userId);
    }
}
