package com.kc.openset.adapter;

import android.view.View;

import com.kc.openset.track.TrackReporter;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.List;

/**
 * Run on the UI thread with one loaded batch of GDT feed views: request_success is tracked, then
 * the whole batch goes to the host in one loadSuccess call.
 */
public class NativeLoadedRunnable implements Runnable {
    public final NativeExpressListener outer;
    public final List<NativeExpressADView> views;

    public NativeLoadedRunnable(NativeExpressListener outer, List<NativeExpressADView> views) {
        this.outer = outer;
        this.views = views;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.adserver.example/track/event/request_success", outer.posId, outer.activity, outer.requestId, outer.adKey, 5, "guangdiantong", outer.tencentAds.userId);
        // The GDT views are copied into a new List<View> because a List<NativeExpressADView> is
        // not a List<View>; later changes to views don't reach the host.
        outer.informationListener.loadSuccess(new ArrayList<View>(views));
    }
}
