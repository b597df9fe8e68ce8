/*
 * Reports a click on a GroMore banner: a click event with ad type 1 and source "gromore" is
 * tracked, then the host's onClick runs if a listener is set.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

// banner点击
public class GroMoreBannerClickRunnable implements Runnable {
    public final BannerAdListener callback;

    public GroMoreBannerClickRunnable(BannerAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The arguments come from the BannerAdListener: adId, the activity, posId and appKey, plus
        // the manager's userId.
        TrackReporter.trackEvent("http://track.mediation.example/track/event/click", callback.adId, callback.activity, callback.posId,
                callback.appKey, 1, "gromore", callback.manager.userId);
        if(callback.listener != null){
            callback.listener.onClick();
        }
    }
}
