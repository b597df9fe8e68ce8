package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Posted when a cached GDT reward video is clicked: the click is tracked, then the host's onClick
 * runs.
 */
public class GdtRewardClickRunnable implements Runnable {
    public final RewardVideoListener rewardListener;

    public GdtRewardClickRunnable(RewardVideoListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public void run() {
        // Ad type 4 marks a reward video.
        TrackReporter.trackEvent("http://track.adserver.example/track/event/click", rewardListener.posId, rewardListener.activity, rewardListener.requestId, rewardListener.adKey, 4, "guangdiantong", rewardListener.tencentAds.userId);
        // The host listener is read from tencentAds when this runs, not stored in the reward
        // listener.
        if (rewardListener.tencentAds.videoListener != null) {
            rewardListener.tencentAds.videoListener.onClick();
        }
    }
}
