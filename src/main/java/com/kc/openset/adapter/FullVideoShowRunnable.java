/*
 * Reports the exposure of a GroMore full-screen video: an impression event with ad type 3 is
 * tracked, then the host gets onShow and onVideoStart.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

// 全屏视频展示
public class FullVideoShowRunnable implements Runnable {
    public final FullVideoAdListener callback;

    public FullVideoShowRunnable(FullVideoAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.mediation.example/track/event/imp", callback.adId, callback.activity, callback.agentId,
                callback.key, 3, "gromore", callback.manager.userId);
        if(callback.listener != null){
            // Exposure also counts as the video's start, so both calls run, with onShow first.
            callback.listener.onShow();
            callback.listener.onVideoStart();
        }
    }
}
