/*
 * Runs when a banner shows. It tracks request_success and the impression together, in that order,
 * so this path records load success and impression at the same moment. Then it calls onShow on the
 * OSETListener if one is set.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

public class BannerShowRunnable implements Runnable{
    public final OpenDspBannerListener bannerListener;

    public BannerShowRunnable(OpenDspBannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request_success", bannerListener.adId, bannerListener.activity, bannerListener.posId, bannerListener.promoteId, 1, bannerListener.adItem.adSource, bannerListener.adItem.userId);
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/imp", bannerListener.adId, bannerListener.activity, bannerListener.posId, bannerListener.promoteId, 1, bannerListener.adItem.adSource, bannerListener.adItem.userId);
        if (bannerListener.listener != null) {
            bannerListener.listener.onShow();
        }
    }
}
