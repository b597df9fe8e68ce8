/*
 * Posted to report a click on a GroMore full-screen video: the click is tracked with ad type 3 and
 * source "gromore", then the host's onClick runs.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

// 全屏视频点击
public class FullVideoClickRunnable implements Runnable {
    public final FullVideoAdListener callback;

    public FullVideoClickRunnable(FullVideoAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.mediation.example/track/event/click", callback.adId, callback.activity, callback.agentId,
                callback.key, 3, "gromore", callback.manager.userId);
        // Tracking happens even when no host listener is set; only the host call is skipped.
        if(callback.listener != null){
            callback.listener.onClick();
        }
    }
}
