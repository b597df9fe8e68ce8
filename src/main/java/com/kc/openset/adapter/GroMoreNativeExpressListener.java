/*
 * Forwards a native express ad's show, click and render results to the main thread, posting one
 * runnable per event. Each runnable carries this object, so it can read the manager, the host's
 * OSETInformationListener and the ad. GroMoreAdManager.bindNativeAd attaches a new instance to
 * every ad in a load.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.log.Logger;

public class GroMoreNativeExpressListener implements GMNativeExpressAdListener {
    public final GroMoreAdManager manager;
    public final OSETInformationListener listener;
    public final GMNativeAd nativeAd;
    public final Activity activity;
    public final String appKey;
    public final String adId;
    public final String posId;

    public GroMoreNativeExpressListener(GroMoreAdManager manager, OSETInformationListener listener, GMNativeAd nativeAd,
                                 Activity activity, String appKey, String adId, String posId) {
        this.manager = manager;
        this.listener = listener;
        this.nativeAd = nativeAd;
        this.activity = activity;
        this.appKey = appKey;
        this.adId = adId;
        this.posId = posId;
    }

    @Override
    public void onAdShow() {
        Logger.debug("GroMoreSDK", "bindInformationListener-onAdShow");
        manager.handler.post(new NativeShowRunnable(this));
    }

    @Override
    public void onAdClick() {
        Logger.debug("GroMoreSDK", "bindInformationListener-onAdClick");
        manager.handler.post(new GroMoreNativeClickRunnable(this));
    }

    @Override
    public void onRenderSuccess(float width, float height) {
        Logger.debug("GroMoreSDK", "bindInformationListener-onRenderSuccess");
        manager.handler.post(new RenderSuccessRunnable(this));
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        // Render failure is not logged here. RenderFailRunnable logs the code and message and
        // hands the view to the host.
        manager.handler.post(new RenderFailRunnable(this, code, message, view));
    }
}
