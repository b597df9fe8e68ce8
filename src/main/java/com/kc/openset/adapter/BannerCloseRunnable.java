/*
 * Runs a banner close. It tracks a close event with type 1 and the AdItem's source and user, then
 * calls onClose on the OSETListener if one was given; the tracking happens either way.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

public class BannerCloseRunnable implements Runnable{
    public final OpenDspBannerListener bannerListener;
    public BannerCloseRunnable(OpenDspBannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }
    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/close", bannerListener.adId, bannerListener.activity, bannerListener.posId, bannerListener.promoteId, 1, bannerListener.adItem.adSource, bannerListener.adItem.userId);
        if (bannerListener.listener != null) {
            bannerListener.listener.onClose();
        }
    }
}
