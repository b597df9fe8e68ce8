/*
 * Runs a banner load failure. It tracks an error with the numeric code converted to text and logs
 * the SDK message with the ad id, then calls loadListener.onerror. The tracking always runs, but
 * the error callback is skipped when no load listener was given.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;

public class BannerErrorRunnable implements Runnable{
    public final OpenDspBannerListener bannerListener;
    public final int code;
    public final String message;
    public BannerErrorRunnable(OpenDspBannerListener bannerListener, int code, String message) {
        this.bannerListener = bannerListener;
        this.code = code;
        this.message = message;
    }
    @Override
    public void run() {
        TrackReporter.trackError("http://track.adplatform.example/error/log", bannerListener.adId, bannerListener.activity, bannerListener.posId, bannerListener.promoteId, 1, bannerListener.adItem.adSource, LogUtil.concat(new StringBuilder(), code, ""), bannerListener.adItem.userId);
        LogUtil.appendAndLogError(LogUtil.builder("showBanner-onNo 广告位id=").append(bannerListener.adId).append("---code:S ").append(code).append("---message:"), message, "OpenDspSDK");
        if (bannerListener.loadListener != null) {
            bannerListener.loadListener.onerror();
        }
    }
}
