package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Run on the UI thread when a GDT banner is clicked: the click is tracked, then the listener's
 * onClick runs if a listener is set.
 */
public class GdtBannerClickRunnable implements Runnable {
    public final BannerListener bannerListener;

    public GdtBannerClickRunnable(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    @Override
    public void run() {
        // The click is reported before the null check, so it is counted with no listener. Ad type
        // 1 marks a banner.
        TrackReporter.trackEvent("http://track.adserver.example/track/event/click", bannerListener.posId, bannerListener.activity, bannerListener.requestId, bannerListener.adKey, 1, "guangdiantong", bannerListener.tencentAds.userId);
        if (bannerListener.listener != null) {
            bannerListener.listener.onClick();
        }
    }
}
