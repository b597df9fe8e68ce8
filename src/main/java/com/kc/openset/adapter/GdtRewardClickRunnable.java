package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Posted when a cached GDT reward video is clicked: the click is tracked, then the host's onClick
 * runs.
 */
public class GdtRewardClickRunnable implements Runnable {
    public final RewardVideoListener outer;

    public GdtRewardClickRunnable(RewardVideoListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.adserver.example/track/event/click", outer.posId, outer.activity, outer.requestId, outer.adKey, 4, "guangdiantong", outer.tencentAds.userId);
        if (outer.tencentAds.videoListener != null) {
            outer.tencentAds.videoListener.onClick();
        }
    }
}
