/*
 * Receives the GroMore load result for a splash. On success, and only while the activity is still
 * usable, it tracks request_success, binds the manager's splashAd to the host listener and shows
 * it in the container. On failure it tracks the error code, logs it and calls
 * loadListener.onerror.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.Build;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.kc.openset.OSETListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;

/**
 * Load callback for loadSplashAd. Here posId carries key and appKey carries agentId, as in
 * bindSplashAd. A loaded splash is bound and shown in the container at once.
 */
public class SplashLoadCallback implements GMSplashAdLoadCallback {
    public final GroMoreAdManager manager;
    public final String adId;
    public final Activity activity;
    public final String posId;
    public final String appKey;
    public final ViewGroup container;
    public final OSETListener listener;
    public final SDKItemLoadListener loadListener;

    public SplashLoadCallback(GroMoreAdManager manager, String adId, Activity activity, String posId, String appKey,
                              ViewGroup container, OSETListener listener, SDKItemLoadListener loadListener) {
        this.manager = manager;
        this.adId = adId;
        this.activity = activity;
        this.posId = posId;
        this.appKey = appKey;
        this.container = container;
        this.listener = listener;
        this.loadListener = loadListener;
    }

    @Override
    public void onSplashAdLoadSuccess() {
        Logger.info("GroMoreSDK", "showSplash-onSplashAdLoadSuccess");
        // activity is tested for null first so the later calls cannot throw. isDestroyed exists
        // only from API 17 (JELLY_BEAN_MR1), hence the version check; older devices rely on
        // isFinishing alone. A gone activity counts as a failed load, and no error is tracked for
        // it.
        if(activity == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) || activity.isFinishing()){
            Logger.info("GroMoreSDK", "showSplash-onSplashAdLoadSuccess" + "---activity已销毁");
            loadListener.onerror();
            return;
        }
        TrackReporter.trackEvent("http://track.mediation.example/track/event/request_success", adId, activity, posId, appKey,
                0, "gromore", manager.userId);
        // Binding comes before showAd, so the splash already carries the host listener and adId
        // when it is displayed.
        manager.bindSplashAd(activity, appKey, posId, manager.splashAd, listener, adId);
        // Clearing the container first leaves the splash as its only child.
        container.removeAllViews();
        manager.splashAd.showAd(container);
    }

    /**
     * adError is final so the posted Runnable can still read its code and message.
     */
    @Override
    public void onSplashAdLoadFail(final AdError adError) {
        // Unlike the success path, failure handling is posted to the manager's handler, so
        // tracking, logging and onerror all run on that handler's thread in this order.
        manager.handler.post(new Runnable() {
            @Override
            public void run() {
                // The numeric code becomes a string through concatenation with an empty string.
                TrackReporter.trackError("http://track.mediation.example/error/log", adId, activity, posId, appKey,
                        0, "gromore", adError.code + "", manager.userId);
                LogUtil.appendAndLogError(new StringBuilder("showSplash-onSplashAdLoadFail---广告位id=").append(adId)
                        .append("---code:G ").append(adError.code).append("---message:B"), adError.message, "GroMoreSDK");
                loadListener.onerror();
            }
        });
    }
}
