/*
 * Handles a failed banner load. It sends an error event built from the load listener's slot, user,
 * trace and helper user ids, logs the SDK code and message, and then tells the caller's load
 * listener that loading failed.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;

public class BannerErrorTask implements Runnable {
    public final BannerLoadListener bannerLoadListener;
    public final int code;
    public final String message;

    public BannerErrorTask(BannerLoadListener bannerLoadListener, int code, String message) {
        this.bannerLoadListener = bannerLoadListener;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // Type value 1 is the same one loadBannerAd sends with its request event. The integer code
        // is turned into a string by appending it to an empty string.
        TrackReporter.trackError("http://track.adsdk.example/error/log", bannerLoadListener.adSlotId, bannerLoadListener.activity, bannerLoadListener.userKey, bannerLoadListener.traceId, 1, "chuanshanjia", code + "", bannerLoadListener.helper.userId);
        LogUtil.appendAndLogError(LogUtil.builder("showBanner-onError 广告位id=").append(bannerLoadListener.adSlotId).append("---code:B ").append(code).append("---message:B"), message, "TTSDK");
        bannerLoadListener.loadListener.onerror();
    }
}
