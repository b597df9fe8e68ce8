package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Posted when a cached GDT reward video is closed: the close is tracked, then the host gets
 * onClose with the reward key.
 */
public class GdtRewardCloseRunnable implements Runnable {
    public final RewardVideoListener rewardListener;

    public GdtRewardCloseRunnable(RewardVideoListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public void run() {
        // The close is reported even when no host listener is set.
        TrackReporter.trackEvent("http://track.adserver.example/track/event/close", rewardListener.posId, rewardListener.activity, rewardListener.requestId, rewardListener.adKey, 4, "guangdiantong", rewardListener.tencentAds.userId);
        if (rewardListener.tencentAds.videoListener != null) {
            // The reward key is looked up by requestId, the same value passed after the activity
            // in the close report.
            rewardListener.tencentAds.videoListener.onClose(TrackReporter.getRewardKey(rewardListener.requestId));
        }
    }
}
