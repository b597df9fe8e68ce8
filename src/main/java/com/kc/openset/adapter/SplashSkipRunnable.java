/*
 * Tracks a GroMore splash skip with ad type 0 and the manager's userId, then gives the host
 * onClose; no separate close event is tracked here.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

// 开屏广告跳过: the host hears it as a close.
public class SplashSkipRunnable implements Runnable {
    public final SplashAdListener callback;

    public SplashSkipRunnable(SplashAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.mediation.example/track/event/skip", callback.adId, callback.context, callback.posId,
                callback.appKey, 0, "gromore", callback.manager.userId);
        // A null listener only skips the callback; the skip has already been reported.
        if(callback.listener != null){
            callback.listener.onClose();
        }
    }
}
