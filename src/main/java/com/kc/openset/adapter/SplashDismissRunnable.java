/*
 * Tracks a GroMore splash close with ad type 0 and the manager's userId, then tells the host
 * listener if one is set.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

// 开屏广告倒计时结束关闭
public class SplashDismissRunnable implements Runnable {
    public final SplashAdListener callback;

    public SplashDismissRunnable(SplashAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.mediation.example/track/event/close", callback.adId, callback.context, callback.posId,
                callback.appKey, 0, "gromore", callback.manager.userId);
        // The close event is sent even when no host listener is set; only the callback is skipped.
        if(callback.listener != null){
            callback.listener.onClose();
        }
    }
}
