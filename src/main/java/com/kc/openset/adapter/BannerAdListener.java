/*
 * Receives banner display events from the GroMore SDK and forwards show failure, show, click and
 * close to the main thread, each as a runnable posted on the manager's handler. Those runnables
 * read this object's public fields for ids, listeners and the container.
 * GroMoreAdManager.bindBannerAd creates one of these for each banner after BannerLoadCallback sees
 * the load succeed.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.kc.openset.OSETListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;

public class BannerAdListener implements GMBannerAdListener {
    public final GroMoreAdManager manager;
    public final String adId;
    public final Activity activity;
    public final String posId;
    public final String appKey;
    public final ViewGroup container;
    public final OSETListener listener;
    public final GMBannerAd bannerAd;
    public final SDKItemLoadListener loadListener;

    public BannerAdListener(GroMoreAdManager manager, String adId, Activity activity, String posId, String appKey,
                            ViewGroup container, OSETListener listener, GMBannerAd bannerAd, SDKItemLoadListener loadListener) {
        this.manager = manager;
        this.adId = adId;
        this.activity = activity;
        this.posId = posId;
        this.appKey = appKey;
        this.container = container;
        this.listener = listener;
        this.bannerAd = bannerAd;
        this.loadListener = loadListener;
    }

    // banner显示失败
    @Override
    public void onAdShowFail(@NonNull AdError adError) {
        // Failure handling runs later on the UI thread, where BannerShowFailRunnable logs the code
        // and message and calls loadListener.onerror.
        manager.handler.post(new BannerShowFailRunnable(this, adError));
    }

    @Override
    public void onAdShow() {
        Logger.info("GroMoreSDK", "bindBannerListener-onAdShow");
        // The handler is built on the main looper in GroMoreAdManager, so the work after a show
        // runs on the UI thread.
        manager.handler.post(new GroMoreBannerShowRunnable(this));
    }

    // banner 广告点击
    @Override
    public void onAdClicked() {
        Logger.info("GroMoreSDK", "bindBannerListener-onAdClicked");
        manager.handler.post(new GroMoreBannerClickRunnable(this));
    }

    //banner 关闭广告
    @Override
    public void onAdClosed() {
        Logger.info("GroMoreSDK", "bindBannerListener-onAdClosed");
        manager.handler.post(new GroMoreBannerClosedRunnable(this));
    }

    /**
     * Open and left-application events are only logged, and nothing reaches the host listener.
     */
    @Override
    public void onAdOpened() {
        Logger.info("GroMoreSDK", "bindBannerListener-onAdOpened");
    }

    @Override
    public void onAdLeftApplication() {
        Logger.info("GroMoreSDK", "bindBannerListener-onAdLeftApplication");
    }
}
