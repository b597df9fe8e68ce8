/*
 * Receives splash events from the SDK and posts each one to the manager's main-looper handler as a
 * runnable that carries this object. Every event is logged here except show failure, which is
 * logged in SplashShowFailRunnable and only when a listener is present.
 * GroMoreAdManager.bindSplashAd attaches it with a Context rather than an Activity.
 */
package com.kc.openset.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.kc.openset.OSETListener;
import com.kc.openset.log.Logger;

// 开屏广告监听
public class SplashAdListener implements GMSplashAdListener {
    public final GroMoreAdManager manager;
    public final String adId;
    public final Context context;
    public final String posId;
    public final String appKey;
    public final OSETListener listener;

    public SplashAdListener(GroMoreAdManager manager, String adId, Context context, String posId, String appKey, OSETListener listener) {
        this.manager = manager;
        this.adId = adId;
        this.context = context;
        this.posId = posId;
        this.appKey = appKey;
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        Logger.info("GroMoreSDK", "bindSplashListener-onAdShow");
        manager.handler.post(new GroMoreSplashShowRunnable(this));
    }

    @Override
    public void onAdShowFail(@NonNull AdError adError) {
        // 开屏广告失败 回调
        manager.handler.post(new SplashShowFailRunnable(this, adError));
    }

    @Override
    public void onAdSkip() {
        // Skip and dismiss each post their own runnable, so the two endings are handled
        // separately.
        Logger.info("GroMoreSDK", "bindSplashListener-onAdSkip");
        manager.handler.post(new SplashSkipRunnable(this));
    }

    @Override
    public void onAdDismiss() {
        Logger.info("GroMoreSDK", "bindSplashListener-onAdDismiss");
        manager.handler.post(new SplashDismissRunnable(this));
    }

    @Override
    public void onAdClicked() {
        Logger.info("GroMoreSDK", "bindSplashListener-onAdClicked");
        manager.handler.post(new GroMoreSplashClickRunnable(this));
    }
}
