/*
 * Reports the close of a GroMore banner: a close event with ad type 1 and source "gromore" is
 * tracked, then the host's onClose runs if a listener is set.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

// banner关闭
public class GroMoreBannerClosedRunnable implements Runnable {
    public final BannerAdListener callback;

    public GroMoreBannerClosedRunnable(BannerAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The close is tracked even without a host listener; only onClose is skipped.
        TrackReporter.trackEvent("http://track.mediation.example/track/event/close", callback.adId, callback.activity, callback.posId,
                callback.appKey, 1, "gromore", callback.manager.userId);
        if(callback.listener != null){
            callback.listener.onClose();
        }
    }
}
