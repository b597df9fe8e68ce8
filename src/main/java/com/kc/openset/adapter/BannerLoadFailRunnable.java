/*
 * Runs on the main thread after a banner load fails. It reports the error code, logs the ad id,
 * code and message, and then calls onerror on the load listener if there is one.
 */
package com.kc.openset.adapter;

import com.bytedance.msdk.api.AdError;
import com.kc.openset.util.LogUtil;
import com.kc.openset.track.TrackReporter;

public class BannerLoadFailRunnable implements Runnable {
    public final BannerLoadCallback callback;
    public final AdError error;

    public BannerLoadFailRunnable(BannerLoadCallback callback, AdError error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        // The error is tagged 1, the same value loadBannerAd uses for its request report, and the
        // int code is sent as a string.
        TrackReporter.trackError("http://track.mediation.example/error/log", callback.adId, callback.activity, callback.posId,
                callback.appKey, 1, "gromore", error.code + "", callback.manager.userId);
        LogUtil.appendAndLogError(new StringBuilder("showBanner-onAdFailedToLoad---广告位id=").append(callback.adId)
                .append("---code:G ").append(error.code).append("---message:B"), error.message, "GroMoreSDK");
        if(callback.loadListener != null){
            callback.loadListener.onerror();
        }
    }
}
