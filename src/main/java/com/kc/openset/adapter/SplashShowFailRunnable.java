/*
 * Runs on the main thread when the splash fails to show. It reports the error, and only if a host
 * listener exists does it pass that listener the code as a string with the message and log both.
 */
package com.kc.openset.adapter;

import com.bytedance.msdk.api.AdError;
import com.kc.openset.util.LogUtil;
import com.kc.openset.track.TrackReporter;

public class SplashShowFailRunnable implements Runnable {
    public final SplashAdListener callback;
    public final AdError error;

    public SplashShowFailRunnable(SplashAdListener callback, AdError error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        TrackReporter.trackError("http://track.mediation.example/error/log", callback.adId, callback.context, callback.posId,
                callback.appKey, 0, "gromore", error.code + "", callback.manager.userId);
        // With no listener, the failure is reported but nothing is logged.
        if(callback.listener != null){
            callback.listener.onError(error.code + "", error.message);
            LogUtil.appendAndLogError(new StringBuilder().append("bindSplashListener-onAdShowFail---code:G=")
                    .append(error.code).append("-message="), error.message, "GroMoreSDK");
        }
    }
}
