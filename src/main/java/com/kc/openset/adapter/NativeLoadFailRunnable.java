/*
 * Runs on the main thread after a native ad load fails. It reports the error with the application
 * context, logs the ad id, code and message, and then calls loadListener.onerror.
 */
package com.kc.openset.adapter;

import com.bytedance.msdk.api.AdError;
import com.kc.openset.util.LogUtil;
import com.kc.openset.track.TrackReporter;

public class NativeLoadFailRunnable implements Runnable {
    public final NativeLoadCallback callback;
    public final AdError error;

    public NativeLoadFailRunnable(NativeLoadCallback callback, AdError error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        // The error is tagged 5, the value loadInformationAd uses for its request report.
        TrackReporter.trackError("http://track.mediation.example/error/log", callback.adId, callback.activity.getApplicationContext(),
                callback.appKey, callback.posId, 5, "gromore", error.code + "", callback.manager.userId);
        LogUtil.appendAndLogError(new StringBuilder("showInformation-onAdLoadedFail---广告位id=").append(callback.adId)
                .append("---code:G ").append(error.code).append("--message:B"), error.message, "GroMoreSDK");
        callback.loadListener.onerror();
    }
}
