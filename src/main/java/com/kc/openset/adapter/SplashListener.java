/*
 * Receives the splash ad's load and render callbacks for one request started by
 * TtAdHelper.loadSplashAd. Load and render failures are wrapped in SplashLoadFailTask or
 * SplashRenderFailTask and run on the activity's UI thread; those tasks track, log and signal the
 * load listener. A successful render puts the splash view into the container and asks the helper
 * to attach the splash interaction listener. The fields are fixed at construction and are read by
 * both failure tasks.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.kc.openset.OSETListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;

public class SplashListener implements TTAdNative.CSJSplashAdListener {
    public final Activity activity;
    public final String adSlotId;
    public final String userKey;
    public final String traceId;
    public final SDKItemLoadListener loadListener;
    public final ViewGroup container;
    public final OSETListener listener;
    public final TtAdHelper helper;

    /**
     * adSlotId receives the helper's beanKey, and helper supplies the userId that goes into every
     * tracking call.
     */
    public SplashListener(TtAdHelper helper, Activity activity, String adSlotId, String userKey, String traceId, SDKItemLoadListener loadListener, ViewGroup container, OSETListener listener) {
        this.helper = helper;
        this.activity = activity;
        this.adSlotId = adSlotId;
        this.userKey = userKey;
        this.traceId = traceId;
        this.loadListener = loadListener;
        this.container = container;
        this.listener = listener;
    }

    /**
     * Nothing happens when the load finishes; the view is only taken once rendering succeeds, in
     * onSplashRenderSuccess.
     */
    @Override
    public void onSplashLoadSuccess() {
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        activity.runOnUiThread(new SplashLoadFailTask(this, error));
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices check
        // only null and isFinishing. A gone activity ends the request with onerror and tracks
        // nothing.
        if (activity == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed() || activity.isFinishing()) {
            Logger.debug("TTSDK", "showSplash-onSplashAdLoad activity已销毁");
            loadListener.onerror();
        } else if (ad == null) {
            // A null ad arriving with a render-success callback is also treated as a failure.
            Logger.error("TTSDK", "showSplash-onSplashAdLoad code:B70041---message:B穿山甲获取的ad为null");
            loadListener.onerror();
        } else {
            Logger.debug("TTSDK", "showSplash-onSplashAdLoad");
            // Request success is tracked only on this path, with type 0 like the splash request
            // event.
            TrackReporter.trackEvent("http://track.adsdk.example/track/event/request_success", adSlotId, activity, userKey, traceId, 0, "chuanshanjia", helper.userId);
            View splashView = ad.getSplashView();
            // Clearing the container first leaves the splash view as its only child.
            this.container.removeAllViews();
            this.container.addView(splashView);

            // The splash interaction listener is attached only after the view is already in the
            // container.
            helper.bindSplashListener(activity, traceId, userKey, ad, listener, adSlotId);
        }
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        // The same path as a load failure, except that SplashRenderFailTask is used.
        activity.runOnUiThread(new SplashRenderFailTask(this, error));
    }
}
