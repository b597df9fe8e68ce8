package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Run on the UI thread when a GDT banner is closed: the close is tracked, then the listener's
 * onClose runs if a listener is set.
 */
public class BannerClosedRunnable implements Runnable {
    public final BannerListener bannerListener;

    public BannerClosedRunnable(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    @Override
    public void run() {
        // The close is tracked even when no listener is set; fields are read from bannerListener
        // when this runs.
        TrackReporter.trackEvent("http://track.adserver.example/track/event/close", bannerListener.posId, bannerListener.activity, bannerListener.requestId, bannerListener.adKey, 1, "guangdiantong", bannerListener.tencentAds.userId);
        if (bannerListener.listener != null) {
            bannerListener.listener.onClose();
        }
    }
}
