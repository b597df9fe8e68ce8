/*
 * Runs on the UI thread after a banner gets no ad. It reports the SDK error code, logs the code
 * and message, then tells the load listener the slot failed.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;
import com.kc.openset.log.Logger;
import com.qq.e.comm.util.AdError;

public class BannerNoAdRunnable implements Runnable {

    public final AdError error;
    public final BannerListener bannerListener;
    public BannerNoAdRunnable(BannerListener bannerListener, AdError error) {
        this.bannerListener = bannerListener;
        this.error = error;
    }

    @Override
    public void run() {
        // The int error code becomes a decimal string, so code 12 is sent as "12"; type code 1
        // marks the banner path.
        TrackReporter.trackError("http://track.adserver.example/error/log", bannerListener.posId, bannerListener.activity, bannerListener.requestId, bannerListener.adKey, 1, "guangdiantong", "" + error.getErrorCode(), bannerListener.tencentAds.userId);

        Logger.error("TencentSDK", LogUtil.builder("showBanner-onNoAD code:A=").append(error.getErrorCode()).append("--message:A=").append(error.getErrorMsg()).toString());
        // loadListener may be null, in which case the failure is only tracked and logged.
        if (bannerListener.loadListener!=null) {
            bannerListener.loadListener.onerror();
        }
    }
}
