package com.kc.openset.adapter;

import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;

/**
 * Run on the UI thread when a GDT feed load returns no views: reported as an error with the code
 * "gdt_shuju_null", then the caller is told the load failed.
 */
public class NativeEmptyRunnable implements Runnable {
    public final NativeExpressListener outer;

    public NativeEmptyRunnable(NativeExpressListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        TrackReporter.trackError("http://track.adserver.example/error/log", outer.posId, outer.activity, outer.requestId, outer.adKey, 5, "guangdiantong", "gdt_shuju_null", outer.tencentAds.userId);
        Logger.error("TencentSDK", "showInformation-onADLoaded 广告位id=" + outer.posId + "---数据为空");
        // No views reach the information listener; only the load listener hears, after the error
        // is tracked and logged.
        outer.loadListener.onerror();
    }
}
