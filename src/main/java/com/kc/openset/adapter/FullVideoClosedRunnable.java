/*
 * Reports the close of a GroMore full-screen video: a close event with ad type 3 is tracked, then
 * the host's onClose runs if a listener is set.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

// 全屏视频关闭
public class FullVideoClosedRunnable implements Runnable {
    public final FullVideoAdListener callback;

    public FullVideoClosedRunnable(FullVideoAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.mediation.example/track/event/close", callback.adId, callback.activity, callback.agentId,
                callback.key, 3, "gromore", callback.manager.userId);
        if(callback.listener != null){
            // No reward key is looked up here, so onClose gets an empty string.
            callback.listener.onClose("");
        }
    }
}
