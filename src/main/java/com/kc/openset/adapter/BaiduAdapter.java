/*
 * Drives Baidu ads of five kinds: splash, reward video, full-screen video, interstitial and native
 * express feed. Each load method except loadInformation first sends a request event to the
 * tracking endpoint. It then builds the Baidu SDK object with a listener class that receives this
 * adapter, so that listener can read userId and call back into it. Reward and full-screen videos
 * are kept in fields after load and shown later through showReward and showFullScreen, while
 * splash and interstitial show themselves. The cached reward path loadRewardVideo reports to an
 * AdLoadCacheListener, and native ads come back through BaiduExpressListener, which calls
 * renderExpressAd for each response.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.OSETListener;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;

/**
 * 百度广告
 */
public class BaiduAdapter {

    /**
     * Set by loadFullScreen; while it is still null, showFullScreen does nothing.
     */
    public FullScreenVideoAd fullScreenAd;
    public RewardVideoAd rewardAd;
    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * creates the adapter.
     */
    public Handler handler = new Handler();
    /**
     * Read by ShowRunnable when a cached reward ad is shown; it is notified only if this field has
     * been set by then.
     */
    public OSETVideoListener videoListener;
    /**
     * Holds the ad from the latest loadRewardVideo call; each call replaces it.
     */
    public RewardVideoAd loadingRewardAd;//拉取的缓存激励
    public boolean initAfterShow;
    public boolean serverVerify;
    /**
     * Sent with every tracking and error report made by this adapter and by the listeners that
     * hold a reference to it.
     */
    public String userId;

    /**
     * 开屏: loads the splash and shows it in container.
     */
    public void loadSplash(Activity activity, String key, String adId, String traceId, ViewGroup container, OSETListener listener, SDKItemLoadListener loadListener) {
        TrackReporter.trackEvent("http://track.adnet.example/track/event/request", adId, activity, key, traceId, 0, "baidu", userId);
        // No field keeps the splash, so its results reach the host only through
        // SplashBaiduListener.
        new SplashAd(activity, adId, new SplashBaiduListener(this, adId, activity, key, traceId, loadListener, listener)).loadAndShow(container);
    }

    /**
     * 激励视频: loads into rewardAd, which showReward shows.
     */
    public void loadReward(Activity activity, boolean initAfterShow, String key, String adId, String traceId, OSETVideoListener listener, SDKItemLoadListener loadListener) {
        TrackReporter.trackEvent("http://track.adnet.example/track/event/request", adId, activity, key, traceId, 4, "baidu", userId);
        // Each call replaces rewardAd, so showReward shows the most recently loaded ad; the
        // listener gets the initAfterShow argument, not the field of the same name.
        rewardAd = new RewardVideoAd(activity, adId, new BaiduRewardAdListener(this, listener, activity, adId, key, traceId, initAfterShow, loadListener));
        rewardAd.load();
    }

    /**
     * 全屏视频: loads into fullScreenAd, which showFullScreen shows.
     */
    public void loadFullScreen(Activity activity, String key, String adId, String traceId, OSETVideoListener listener, SDKItemLoadListener loadListener) {
        TrackReporter.trackEvent("http://track.adnet.example/track/event/request", adId, activity, key, traceId, 3, "baidu", userId);
        fullScreenAd = new FullScreenVideoAd(activity, adId, new BaiduFullScreenVideoListener(this, activity, adId, key, traceId, listener, loadListener));
        fullScreenAd.load();
    }

    /**
     * 插屏: loads the interstitial, which shows itself once loaded.
     */
    public void showInsert(Activity activity, String key, String adId, String traceId, OSETListener listener, SDKItemLoadListener loadListener) {
        TrackReporter.trackEvent("http://track.adnet.example/track/event/request", adId, activity, key, traceId, 2, "baidu", userId);
        // No field keeps the interstitial, so the listener gets its own reference to it, since it
        // has to show the ad after loading.
        ExpressInterstitialAd interstitialAd = new ExpressInterstitialAd(activity, adId);
        interstitialAd.setLoadListener(new BaiduInterstitialListener(this, activity, loadListener, adId, key, traceId, interstitialAd, listener));
        interstitialAd.load();
    }


    public void showFullScreen() {
        Logger.debug("BDSDK", "showFullScreen 进入方法");
        if (fullScreenAd != null) {
            fullScreenAd.show();
        }
    }


    public void showReward() {
        Logger.debug("BDSDK", "showReward 进入方法");
        if (rewardAd != null) {
            rewardAd.show();
        }
    }

    /**
     * 获取百度激励
     */
    public void loadRewardVideo(Context context, boolean initAfterShow, final String key, final String adId, final String traceId, final AdLoadCacheListener cacheListener) {
        TrackReporter.trackEvent("http://track.adnet.example/track/event/request", adId, context, key, traceId, 4, "baidu", userId);
        // Reported under the same code 4 as loadReward, but results go to cacheListener through
        // RewardCallback rather than to an SDKItemLoadListener, and a plain Context is enough
        // because nothing is shown here.
        RewardVideoAd mRewardVideoAd = new RewardVideoAd(context, adId, new RewardCallback(this, adId, context, key, traceId, initAfterShow, cacheListener));
        loadingRewardAd = mRewardVideoAd;
        mRewardVideoAd.load();
    }

    /**
     * Shows a cached ad handed back by the caller, which need not be loadingRewardAd; a null ad is
     * ignored.
     */
    public void showRewardAd(RewardVideoAd ad) {
        if (ad != null) {
            ad.show();
        }
    }

    public void loadInformation(final Activity activity, final String adId, final String key, final String traceId, final OSETInformationListener infoListener, final SDKItemLoadListener loadListener) {
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(
                        1)
                .build();

        // No request event is sent here; BaiduExpressListener sends request_success once responses
        // arrive.
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(activity, traceId);
        baiduNativeManager.loadExpressAd(requestParameters, new BaiduExpressListener(this, activity, adId, key, infoListener, traceId, loadListener));
    }

    /**
     * 动态渲染
     */
    public final void renderExpressAd(final Activity activity, final String adId, final String key, final OSETInformationListener infoListener, ExpressResponse expressResponse, final String traceId) {
        // Both listeners are set before render() so they are already in place for whatever
        // rendering triggers.
        expressResponse.setInteractionListener(new BaiduExpressInteractionListener(this, activity, key, expressResponse, traceId, adId, infoListener));
        expressResponse.setAdDislikeListener(new ExpressDislikeListener(this, activity, traceId, key, adId, infoListener, expressResponse));
        // 渲染
        expressResponse.render();
    }


}
