/*
 * Reports a GroMore splash impression with ad type 0 from the shared SplashAdListener's fields,
 * then forwards onShow to the host; with no host listener set, only the report is sent.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

// 开屏广告展示
public class GroMoreSplashShowRunnable implements Runnable {
    public final SplashAdListener callback;

    public GroMoreSplashShowRunnable(SplashAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.mediation.example/track/event/imp", callback.adId, callback.context, callback.posId,
                callback.appKey, 0, "gromore", callback.manager.userId);
        if(callback.listener != null){
            callback.listener.onShow();
        }
    }
}
