package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Run on the UI thread when a GDT banner is exposed: the impression is tracked, then the
 * listener's onShow runs if a listener is set.
 */
public class BannerExposureRunnable implements Runnable {
    public final BannerListener bannerListener;

    public BannerExposureRunnable(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    @Override
    public void run() {
        // The impression is reported before the null check, so it goes out even with no listener
        // set. Ad type 1 marks a banner.
        TrackReporter.trackEvent("http://track.adserver.example/track/event/imp", bannerListener.posId, bannerListener.activity, bannerListener.requestId, bannerListener.adKey, 1, "guangdiantong", bannerListener.tencentAds.userId);
        if (bannerListener.listener != null) {
            bannerListener.listener.onShow();
        }
    }
}
