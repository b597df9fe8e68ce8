/*
 * Runs a banner click. It tracks a click event with type 1 and the AdItem's source and user, then
 * calls onClick on the OSETListener if one was given.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

public class BannerClickRunnable implements Runnable{
    public final OpenDspBannerListener bannerListener;
    public BannerClickRunnable(OpenDspBannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }
    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/click", bannerListener.adId, bannerListener.activity, bannerListener.posId, bannerListener.promoteId, 1, bannerListener.adItem.adSource, bannerListener.adItem.userId);
        if (bannerListener.listener != null) {
            bannerListener.listener.onClick();
        }
    }
}
