package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Posted when a cached GDT reward video is closed: the close is tracked, then the host gets
 * onClose with the reward key.
 */
public class GdtRewardCloseRunnable implements Runnable {
    public final RewardVideoListener outer;

    public GdtRewardCloseRunnable(RewardVideoListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.adserver.example/track/event/close", outer.posId, outer.activity, outer.requestId, outer.adKey, 4, "guangdiantong", outer.tencentAds.userId);
        if (outer.tencentAds.videoListener != null) {
            outer.tencentAds.videoListener.onClose(TrackReporter.getRewardKey(outer.requestId));
        }
    }
}
