/*
 * Runs on the UI thread when a feed load gets no ad. It reports the error, logs the slot, code and
 * message, then signals failure to the load listener.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;
import com.kc.openset.log.Logger;
import com.qq.e.comm.util.AdError;

public class NativeNoAdErrorRunnable implements Runnable {

    public final AdError error;
    public final NativeExpressListener outer;
    public NativeNoAdErrorRunnable(NativeExpressListener outer, AdError error) {
        this.outer = outer;
        this.error = error;
    }

    @Override
    public void run() {
        // The error is reported with type code 5 (feed) and the SDK error code as a decimal string.
        TrackReporter.trackError("http://track.adserver.example/error/log", outer.posId, outer.activity, outer.requestId, outer.adKey, 5, "guangdiantong", "" + error.getErrorCode(), outer.tencentAds.userId);

        // The message reads like "showInformation-onNoAD 广告位id=<posId>---code:A
        // 12---message:<msg>".
        Logger.error("TencentSDK", LogUtil.builder("showInformation-onNoAD 广告位id=").append(outer.posId).append("---code:A ").append(error.getErrorCode()).append("---message:").append(error.getErrorMsg()).toString());
        // There is no null check, so feed loads require a non-null loadListener.
        outer.loadListener.onerror();
    }
}
