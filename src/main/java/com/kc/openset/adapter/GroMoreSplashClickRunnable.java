/*
 * Reports a GroMore splash click with ad type 0 from the shared SplashAdListener's fields, then
 * forwards onClick to the host; with no host listener set, only the forward is skipped and the
 * report is still sent.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

// 开屏广告点击
public class GroMoreSplashClickRunnable implements Runnable {
    public final SplashAdListener callback;

    public GroMoreSplashClickRunnable(SplashAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.mediation.example/track/event/click", callback.adId, callback.context, callback.posId,
                callback.appKey, 0, "gromore", callback.manager.userId);
        if(callback.listener != null){
            callback.listener.onClick();
        }
    }
}
