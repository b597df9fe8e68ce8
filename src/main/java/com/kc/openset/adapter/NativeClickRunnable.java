package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * Run on the UI thread when a GDT feed view is clicked: the click is tracked (the host's
 * information listener has no click callback).
 */
public class NativeClickRunnable implements Runnable {
    public final NativeExpressListener outer;

    public NativeClickRunnable(NativeExpressListener outer, NativeExpressADView view) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Each posted click makes one report; outer.tencentAds must be non-null, as userId is read
        // unchecked.
        TrackReporter.trackEvent("http://track.adserver.example/track/event/click", outer.posId, outer.activity, outer.requestId, outer.adKey, 5, "guangdiantong", outer.tencentAds.userId);
    }
}
