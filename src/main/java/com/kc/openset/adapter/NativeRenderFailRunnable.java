package com.kc.openset.adapter;

import com.kc.openset.log.Logger;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * Run on the UI thread when a GDT feed view fails to render: logged, then the view goes to the
 * host's onRenderFail.
 */
public class NativeRenderFailRunnable implements Runnable {
    public final NativeExpressListener outer;
    public final NativeExpressADView view;

    public NativeRenderFailRunnable(NativeExpressListener outer, NativeExpressADView view) {
        this.outer = outer;
        this.view = view;
    }

    @Override
    public void run() {
        // A render failure is logged but not tracked; the host gets the view that failed.
        Logger.error("TencentSDK", "showInformation-onRenderFail 广告位id=" + outer.posId);
        outer.informationListener.onRenderFail(view);
    }
}
