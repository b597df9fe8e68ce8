package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;

/**
 * Reports a banner load error on the UI thread with ad type 1, logs it, then signals onerror.
 */
public class BannerErrorTask implements Runnable {
    public final BannerLoadListener outer;
    public final int code;
    public final String message;

    public BannerErrorTask(BannerLoadListener outer, int code, String message) {
        this.outer = outer;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        TrackReporter.trackError("http://track.adsdk.example/error/log", outer.adSlotId, outer.activity, outer.userKey, outer.traceId, 1, "chuanshanjia", code + "", outer.helper.userId);
        LogUtil.appendAndLogError(LogUtil.builder("showBanner-onError 广告位id=").append(outer.adSlotId).append("---code:B ").append(code).append("---message:B"), message, "TTSDK");
        outer.loadListener.onerror();
    }
}
