/*
 * Handles a failed splash load on the UI thread. It tracks an error with the SDK's code as a
 * string and type 0, logs the slot, code and message, and calls the load listener's onerror. The
 * body matches SplashRenderFailTask, so the log text does not tell the two apart.
 */
package com.kc.openset.adapter;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;
import com.kc.openset.log.Logger;

public class SplashLoadFailTask implements Runnable {
    public final SplashListener outer;
    public final CSJAdError error;

    public SplashLoadFailTask(SplashListener outer, CSJAdError error) {
        this.outer = outer;
        this.error = error;
    }

    @Override
    public void run() {
        TrackReporter.trackError("http://track.adsdk.example/error/log", outer.adSlotId, outer.activity, outer.userKey, outer.traceId, 0, "chuanshanjia", "" + error.getCode(), outer.helper.userId);
        Logger.error("TTSDK", LogUtil.builder("showSplash-onError 广告位id=").append(outer.adSlotId).append("---code:B ").append(error.getCode()).append("---message:B").append(error.getMsg()).toString());
        outer.loadListener.onerror();
    }
}
