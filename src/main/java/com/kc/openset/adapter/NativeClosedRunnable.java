package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * Run on the UI thread when a GDT feed view is closed: the close is tracked, then the view goes to
 * the host's onClose.
 */
public class NativeClosedRunnable implements Runnable {
    public final NativeExpressListener outer;
    public final NativeExpressADView view;

    public NativeClosedRunnable(NativeExpressListener outer, NativeExpressADView view) {
        this.outer = outer;
        this.view = view;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.adserver.example/track/event/close", outer.posId, outer.activity, outer.requestId, outer.adKey, 5, "guangdiantong", outer.tencentAds.userId);
        // The close is tracked before the host hears it, and the host gets the exact view that was
        // closed.
        outer.informationListener.onClose(view);
    }
}
