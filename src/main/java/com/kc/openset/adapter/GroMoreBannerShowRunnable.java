/*
 * Reports the exposure of a GroMore banner: an impression event with ad type 1 and source
 * "gromore" is tracked, then the host's onShow runs if a listener is set.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

// banner展示
public class GroMoreBannerShowRunnable implements Runnable {
    public final BannerAdListener callback;

    public GroMoreBannerShowRunnable(BannerAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The impression is sent before the host hears of it, whether or not a listener exists.
        TrackReporter.trackEvent("http://track.mediation.example/track/event/imp", callback.adId, callback.activity, callback.posId,
                callback.appKey, 1, "gromore", callback.manager.userId);
        if(callback.listener != null){
            callback.listener.onShow();
        }
    }
}
