/*
 * Starts SigMob splash, interstitial and reward-video loads and shows the interstitial and reward
 * ads it loaded. Each load method builds a request for adId, attaches a listener carrying the
 * caller's ids and listeners, sends a request tracking event and starts the load. The interstitial
 * and direct reward ads are kept in fields that showFullAd and showRewardAd read later. A show
 * must therefore follow its load, and a new load replaces the earlier ad. The listeners read
 * userId, serverVerify, videoListener and mainHandler back from this manager.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.kc.openset.OSETListener;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

/**
 *  Sigmob 开屏、插屏与激励广告
 */
public class SigMobAdManager {
    /**
     * Created on the main looper so runnables posted by the reward listener run on the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read at call time by the tracking calls and reward verification, so a change affects every
     * later report.
     */
    public String userId;
    /**
     * Checked in onRewardAdRewarded to decide whether the reward is verified with the server.
     */
    public boolean serverVerify;
    public WindRewardVideoAd rewardVideoAd;
    public WindInterstitialAd interstitialAd;
    public OSETVideoListener videoListener;
    /**
     * Kept apart from rewardVideoAd so a cached load and a direct load do not overwrite each
     * other.
     */
    public WindRewardVideoAd cachedRewardVideoAd;


    //加载开屏广告
    public void loadSplash(Activity activity, String posId, String sceneId, ViewGroup container, String adId,
                           OSETListener listener, SDKItemLoadListener itemListener) {
        WindSplashAdRequest windSplashAdRequest = new WindSplashAdRequest(adId, "", null);
        windSplashAdRequest.setDisableAutoHideAd(false);
        windSplashAdRequest.setFetchDelay(2);

        // The request event is sent before the splash object is built, so it is reported even if
        // loading then fails.
        TrackReporter.trackEvent("http://events.adservice.example/track/event/request",adId, activity, sceneId, posId, 0, "sigmob", userId);
        WindSplashAD windSplashAD = new WindSplashAD(windSplashAdRequest, new SigMobSplashListener(this,activity,adId,sceneId,posId,listener,itemListener));
        // loadAndShow loads and shows in one step, which is why splash has no separate show method
        // here.
        windSplashAD.loadAndShow(container);
    }

    //加载全屏广告
    public void loadFullVideo(Activity activity, String sceneId, String adId, String posId,
                              OSETVideoListener videoListener, SDKItemLoadListener itemLoadListener) {

        //创建插屏Ad请求对象
        WindInterstitialAdRequest request = new WindInterstitialAdRequest(adId, "", null);
        //构造全屏视频Ad对象，并设置广告事件监听
        interstitialAd = new WindInterstitialAd(request);
        // The listener is attached before loadAd so that no load callback arrives without it.
        interstitialAd.setWindInterstitialAdListener(new SigMobInterstitialListener(this,activity,itemLoadListener,adId,sceneId,posId,videoListener));
        TrackReporter.trackEvent("http://events.adservice.example/track/event/request",adId,activity , sceneId, posId, 3, "sigmob", userId);
        interstitialAd.loadAd();
    }

    //加载激励广告
    public void loadCachedRewardVideo(Context context, boolean serverVerify, String sceneId, String adId,
                                      String  posId, final AdLoadCacheListener listener) {
        //创建Ad请求对象
        WindRewardAdRequest request = new WindRewardAdRequest(adId, "", null);
        //构造激励视频Ad对象，并设置广告事件监听
        cachedRewardVideoAd = new WindRewardVideoAd(request);
        cachedRewardVideoAd.setWindRewardVideoAdListener(new SigMobRewardListener(this,adId,context,sceneId,posId,listener,serverVerify));
        //广告请求 【请求】
        TrackReporter.trackEvent("http://events.adservice.example/track/event/request",adId, context, sceneId, posId, 4, "sigmob", userId);
        cachedRewardVideoAd.loadAd();
    }

    //加载激励广告，加载后由showRewardAd展示
    public void loadRewardVideo(Activity activity, boolean serverVerify, String sceneId, String adId, String posId,
                                OSETVideoListener videoListener, SDKItemLoadListener itemLoadListener) {
        WindRewardAdRequest request = new WindRewardAdRequest(adId, "", null);
        rewardVideoAd = new WindRewardVideoAd(request);
        rewardVideoAd.setWindRewardVideoAdListener(new SigMobDirectRewardListener(this, activity, itemLoadListener, adId, sceneId, posId, videoListener, serverVerify));
        TrackReporter.trackEvent("http://events.adservice.example/track/event/request", adId, activity, sceneId, posId, 4, "sigmob", userId);
        rewardVideoAd.loadAd();
    }

    //展示插屏广告
    public void showFullAd() {
        Logger.debug("SigMobSDK","showFullAd 进入方法");
        // Does nothing until loadFullVideo has stored an ad; show is called with a null argument.
        if (interstitialAd != null) {
            interstitialAd.show(null);
        }
    }

    //展示激励广告
    public void showRewardVideo(WindRewardVideoAd windRewardVideoAd) {
        // Shows whichever reward ad the caller passes, for example cachedRewardVideoAd; null is
        // ignored.
        if (windRewardVideoAd != null) {
            windRewardVideoAd.show(null);
        }
    }

    //展示对应激励广告
    public void showRewardAd() {
        Logger.debug("SigMobSDK","showRewardAd 进入方法");
        // Shows only the ad from the latest loadRewardVideo; before any such load it does nothing.
        if (rewardVideoAd != null) {
            rewardVideoAd.show(null);
        }
    }
}
