/*
 * Wraps the ad SDK for the app. initSdk starts the SDK, and each load method refreshes the SDK
 * config, sends a request event and starts a load whose listener carries this helper, the activity
 * or context, the slot id (beanKey), userKey and traceId. Those listeners and their tasks call
 * back into the bind methods to attach interaction listeners to the loaded ads. The state they
 * share lives here: appId for the config, userId sent with every tracking call, the serverVerify
 * flag, the stored full-screen and reward ads, and the publisher's video listener. initSdk should
 * run before any load so that updateAdConfig uses the passed app id.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.OSETListener;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.util.LogUtil;
import com.kc.openset.config.Constants;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class TtAdHelper {
    /**
     * updateAdConfig builds every per-load config from this field, so it keeps its initial value
     * until initSdk replaces it.
     */
    public String appId = "123";

    /**
     * Passed as the last argument of every tracking call made through this helper and its
     * listeners, and sent with the server reward verify call.
     */
    public String userId;//服务器验证id

    /**
     * Sets appId first and then starts SDK init with asyncInit on. The success and failure
     * callbacks only write a log, so a load started before init finishes gets no signal from here.
     */
    public void initSdk(Context activity,String appid) {
        this.appId = appid;
        // This config turns debug on. Every load method, however, calls updateAdConfig, which
        // builds a config with debug off and adds the app name, title bar theme, lock-screen and
        // download network settings.
        TTAdConfig adConfig = new TTAdConfig.Builder()
                .appId(appid)
                .useTextureView(false).allowShowNotify(true).debug(true).asyncInit(true)
                .supportMultiProcess(true).needClearTaskReset().build();
        TTAdSdk.init(activity, adConfig, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Logger.info("osetInit", LogUtil.builder("初始化穿山甲完成-").append(TTAdSdk.getAdManager().getSDKVersion()).toString());
            }

            @Override
            public void fail(int code, String message) {
                Logger.error("osetInit", "初始化穿山甲失败：" + code + "--" + message);
            }
        });
    }

    /**
     * The native express ads of every loadInformationAd batch (NativeExpressLoader adds them).
     */
    public List<TTNativeExpressAd> mTTAdList = new ArrayList<>();

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public TTFullScreenVideoAd mTTFullScreenVideoAd;
    /**
     * Shared with RewardCachedTask, which calls onLoad on it after a preload succeeds, but only
     * when this field is not null.
     */
    public OSETVideoListener videoListener;

    /**
     * Does nothing when no full-screen ad is held. loadFullScreenAd's listener stores the loaded
     * ad in the field.
     */
    public void showFullScreenAd(Activity activity) {
        Logger.debug("TTSDK", "showFullAd 进入方法");
        if (mTTFullScreenVideoAd != null) {
            mTTFullScreenVideoAd.showFullScreenVideoAd(activity);
        }
    }

    /**
     * Read by showRewardAd. showRewardVideoAd ignores this field and shows the ad it is given
     * instead.
     */
    public TTRewardVideoAd mttRewardVideoAd;

    /**
     * The parameter shadows the field of the same name, so this shows the ad passed in; a null ad
     * does nothing.
     */
    public void showRewardVideoAd(Activity activity, TTRewardVideoAd mttRewardVideoAd) {
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd.showRewardVideoAd(activity);
        }
    }

    /**
     * Shows the stored mttRewardVideoAd and does nothing when none has been stored.
     */
    public void showRewardAd(Activity activity) {
        Logger.debug("TTSDK", "showRewardAd 进入方法");
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd.showRewardVideoAd(activity);
        }
    }

    /**
     * beanKey is the ad slot id; it goes both into the AdSlot as the code id and into tracking as
     * the slot.
     */
    public void loadSplashAd(Activity activity, String traceId, String userKey, String beanKey, ViewGroup viewGroup, OSETListener listener, SDKItemLoadListener loadListener) {
        updateAdConfig(activity);

        // Starts from the screen size and overrides each side that the container reports as
        // non-zero; a container that has not been laid out yet reports 0. For example, a container
        // 1080 wide with height 0 asks for 1080 by Constants.screenHeight.
        int styleHeight = Constants.screenHeight;
        int styleWidth = Constants.screenWidth;
        if (viewGroup.getHeight() != 0){
            styleHeight = viewGroup.getHeight();
        }
        if (viewGroup.getWidth() != 0){
            styleWidth = viewGroup.getWidth();
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(beanKey)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(styleWidth, styleHeight)
                .build();

        // Type 0 is shared by every splash event: this request, SplashListener's success event and
        // both splash failure tasks.
        TrackReporter.trackEvent("http://track.adsdk.example/track/event/request", beanKey, activity, userKey, traceId, 0, "chuanshanjia", userId);

        // SplashListener gets this request's ids together with the container and the publisher
        // listener, and it fills the container when rendering succeeds.
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot, new SplashListener(this, activity, beanKey, userKey, traceId, loadListener, viewGroup, listener), 2000);
    }

    // 更新广告sdk配置
    public void updateAdConfig(Context activity) {
        // Built fresh on every call from appId and the app label read through the package manager,
        // with debug off, unlike the config in initSdk.
        TTAdConfig build = new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(false)
                .appName(activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString())
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(false)
                .directDownloadNetworkType(4, 5, 6)
                .supportMultiProcess(true)
                .needClearTaskReset()
                .build();
        TTAdSdk.updateAdConfig(build);
    }

    /**
     * Called by SplashListener once the splash view is in the container; the new
     * SplashInteractionListener gets the same slot, user and trace ids.
     */
    public final void bindSplashListener(Activity activity, String traceId, String userKey, CSJSplashAd ad, OSETListener listener, String beanKey) {
        ad.setSplashAdListener(new SplashInteractionListener(this, activity, beanKey, userKey, traceId, listener));
    }

    /**
     * px scales the width to get the height: the express size is the container width in dp by that
     * width times px, truncated to an int. For example, a width of 360 dp with px 0.25 asks for
     * 360 by 90.
     */
    public void loadBannerAd(Activity activity, String traceId, String userKey, String beanKey, ViewGroup viewGroup, double px, OSETListener listener, SDKItemLoadListener loadListener) {
        updateAdConfig(activity);

        // getWidth is in pixels and returns 0 before layout; the express size is given in dp,
        // hence the conversion.
        int width = TrackReporter.pxToDp(activity, viewGroup.getWidth());

        // Asks for one ad, with a fixed 640 by 320 image size alongside the computed express size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(beanKey)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, (int) (width * px))
                .setImageAcceptedSize(640, 320)
                .build();
        // Type 1 here matches the type BannerErrorTask sends when this slot's load fails.
        TrackReporter.trackEvent("http://track.adsdk.example/track/event/request", beanKey, activity, userKey, traceId, 1, "chuanshanjia", userId);

        // BannerLoadListener keeps the container and both listeners, and BannerErrorTask reads its
        // fields when the load fails.
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new BannerLoadListener(this, activity, beanKey, userKey, traceId, loadListener, viewGroup, listener));
    }

    /**
     * BannerInteractionListener handles interaction and render events, and BannerRenderFailTask
     * reads its fields on a render failure. The dislike handler also receives the ad and the
     * container.
     */
    public final void bindBannerListener(Activity activity, String traceId, String userKey, TTNativeExpressAd ad, ViewGroup viewGroup, OSETListener listener, SDKItemLoadListener loadListener, String beanKey) {
        ad.setExpressInteractionListener(new BannerInteractionListener(this, activity, beanKey, userKey, traceId, listener, loadListener, viewGroup));
        ad.setDislikeCallback(activity, new BannerDislikeListener(this, activity, beanKey, userKey, traceId, viewGroup, listener, ad));
    }

    /**
     * Requests an express interstitial. TtInsertLoadListener renders the first ad, and it is shown
     * as soon as it has rendered.
     */
    public void loadInsertAd(Activity activity, String traceId, String userKey, String beanKey, OSETListener listener, SDKItemLoadListener loadListener) {
        updateAdConfig(activity);

        // The size is a fixed 300 by 300 express view with a single ad, whatever the screen size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(beanKey)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 300)
                .build();
        // Type 2 is used for the interstitial request event.
        TrackReporter.trackEvent("http://track.adsdk.example/track/event/request", beanKey, activity, userKey, traceId, 2, "chuanshanjia", userId);

        TTAdSdk.getAdManager().createAdNative(activity).loadInteractionExpressAd(adSlot, new TtInsertLoadListener(this, activity, beanKey, userKey, traceId, loadListener, listener));
    }

    public final void bindExpressListener(Activity activity, String traceId, String userKey, TTNativeExpressAd ad, OSETListener listener, SDKItemLoadListener loadListener, String beanKey) {
        // TtInsertInteractionListener receives the ad itself along with the load listener.
        ad.setExpressInteractionListener(new TtInsertInteractionListener(this, activity, beanKey, userKey, traceId, listener, loadListener, ad));

    }

    /**
     * Requests a full-screen video. TtFullVideoLoadListener stores the loaded ad for
     * showFullScreenAd.
     */
    public void loadFullScreenAd(Activity activity, String traceId, String userKey, String beanKey, OSETVideoListener listener, SDKItemLoadListener loadListener) {
        updateAdConfig(activity);
        // Type 3 is used for the full-screen request event. No deep-link flag or ad count is set
        // for this slot, unlike the banner and interstitial slots.
        TrackReporter.trackEvent("http://track.adsdk.example/track/event/request", beanKey, activity, userKey, traceId, 3, "chuanshanjia", userId);

        // Asks for an express view the size of the whole screen, converted to dp.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(beanKey)
                .setExpressViewAcceptedSize(TrackReporter.pxToDp(activity, Constants.screenWidth), TrackReporter.pxToDp(activity, Constants.screenHeight))
                .setOrientation(1)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TtFullVideoLoadListener(this, activity, beanKey, userKey, traceId, loadListener, listener));
    }

    /**
     * Unlike the other bind methods, this one takes no load listener, only the publisher's video
     * listener.
     */
    public final void bindFullScreenListener(Activity activity, String traceId, String userKey, TTFullScreenVideoAd ad, OSETVideoListener listener, String beanKey) {
        ad.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener(this, activity, beanKey, traceId, userKey, listener));
    }

    /**
     * Takes a Context rather than an Activity and uses the PRELOAD load type. The result comes
     * back through RewardCacheListener, after which RewardCachedTask binds the ad with
     * bindRewardCacheListener and hands it to loadListener.
     */
    public void loadCachedRewardVideoAd(Context activity, boolean serverVerify, String userKey, String beanKey, String traceId, AdLoadCacheListener loadListener) {
        updateAdConfig(activity);
        // Type 4 is shared by both reward loads and by every reward event in the reward tasks and
        // TtRewardInteractionListener.
        TrackReporter.trackEvent("http://track.adsdk.example/track/event/request", beanKey, activity, userKey, traceId, 4, "chuanshanjia", userId);

        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(beanKey) //广告位id
                .setExpressViewAcceptedSize(TrackReporter.pxToDp(activity, Constants.screenWidth), TrackReporter.pxToDp(activity, Constants.screenHeight)) //期望模板广告view的size,单位dp
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setOrientation(1)
                .build();
        //请求广告
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, new RewardCacheListener(this, beanKey, activity, userKey, traceId, loadListener, serverVerify));
    }

    /**
     * Loads a reward video to show with showRewardAd: RewardVideoLoader stores it in
     * mttRewardVideoAd.
     */
    public void loadRewardVideoAd(Activity activity, boolean serverVerify, String userKey, String beanKey, String traceId, OSETVideoListener listener, SDKItemLoadListener loadListener) {
        updateAdConfig(activity);
        TrackReporter.trackEvent("http://track.adsdk.example/track/event/request", beanKey, activity, userKey, traceId, 4, "chuanshanjia", userId);

        // The same slot settings as the preload path, but with no PRELOAD load type.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(beanKey)
                .setExpressViewAcceptedSize(TrackReporter.pxToDp(activity, Constants.screenWidth), TrackReporter.pxToDp(activity, Constants.screenHeight))
                .setOrientation(1)
                .build();
        // RewardVideoLoader receives serverVerify and the publisher's video listener;
        // bindRewardListener takes the same two values for the ad that is shown.
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, new RewardVideoLoader(this, activity, beanKey, userKey, traceId, loadListener, serverVerify, listener));
    }

    /**
     * The serverVerify passed here is the one RewardShowTask checks, while onRewardVerify checks
     * helper.serverVerify instead.
     */
    public final void bindRewardListener(Activity activity, boolean serverVerify, String userKey, String traceId, TTRewardVideoAd ad, OSETVideoListener listener, SDKItemLoadListener loadListener, String beanKey) {
        ad.setRewardAdInteractionListener(new TtRewardInteractionListener(this, activity, beanKey, userKey, traceId, listener, serverVerify, loadListener));
    }

    /**
     * This is the binding used for ads loaded through loadCachedRewardVideoAd. bindRewardListener uses
     * TtRewardInteractionListener instead.
     */
    public final void bindRewardCacheListener(Context context, boolean serverVerify, String userKey, String traceId, TTRewardVideoAd ad, String beanKey) {
        // RewardVideoInteractionListener is built from a Context and gets no publisher video
        // listener and no load listener.
        ad.setRewardAdInteractionListener(new RewardVideoInteractionListener(this, beanKey, context, userKey, traceId, serverVerify));
    }

    /**
     * Requests count native express ads as wide as the screen; NativeExpressLoader hands their
     * views to the listener in one batch.
     */
    public void loadInformationAd(Activity activity, String traceId, String userKey, String beanKey, int count, OSETInformationListener listener, SDKItemLoadListener loadListener) {
        updateAdConfig(activity);

        // Asks for count ads in one request; the width follows the screen in dp, and the height
        // argument is 0.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(beanKey)
                .setSupportDeepLink(true)
                .setAdCount(count)
                .setExpressViewAcceptedSize(TrackReporter.pxToDp(activity, Constants.screenWidth), 0)
                .build();
        // Type 5 is used for the information ad request event.
        TrackReporter.trackEvent("http://track.adsdk.example/track/event/request", beanKey, activity, userKey, traceId, 5, "chuanshanjia", userId);

        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(adSlot, new NativeExpressLoader(this, activity, beanKey, userKey, traceId, loadListener, listener));
    }

    /**
     * The parameters here put userKey before beanKey, and InformationInteractionListener is built
     * in that same order, while the dislike listener below takes beanKey first.
     */
    public final void bindInformationListener(Activity activity, String userKey, String traceId, TTNativeExpressAd ad, OSETInformationListener listener, String beanKey) {
        ad.setExpressInteractionListener(new InformationInteractionListener(this, activity, userKey, beanKey, traceId, listener));
        ad.setDislikeCallback(activity, new InformationDislikeListener(this, activity, beanKey, userKey, traceId, listener, ad));
    }

    /**
     * TtRewardInteractionListener.onRewardVerify reads this field to decide whether to verify on the
     * server. It is separate from the serverVerify flag passed into each listener.
     */
    public boolean serverVerify;
}
