/*
 * Wraps the GroMore mediation SDK for one host. Each load method refreshes the SDK config, sends a
 * request report, creates the SDK ad object for its format and passes a load callback that carries
 * this manager. The callbacks then call the bind methods here to attach display listeners, and
 * every listener posts its work to the single handler on the main looper. The latest ad of most
 * formats is held in a public field, so a new load replaces the earlier one and any callback that
 * reads the field sees the newest ad. userId, serverRewardEnabled, videoListener and adCallback
 * are read elsewhere, but this class never assigns them.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.draw.GMUnifiedDrawAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.kc.openset.OSETDrawInformationListener;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.OSETListener;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.config.Constants;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;

import java.util.ArrayList;
import java.util.List;

public class GroMoreAdManager {
    /**
     * Each load method overwrites its field. Only loadBannerAd destroys the previous ad first.
     */
    public GMSplashAd splashAd;
    public GMBannerAd bannerAd;
    public GMFullVideoAd fullVideoAd;
    public GMRewardAd rewardAd;
    public GMUnifiedNativeAd unifiedNativeAd;

    /**
     * Built on the main looper, so every runnable the SDK listeners post runs on the UI thread.
     */
    public Handler handler;
    public boolean serverRewardEnabled;
    public String appId;
    public String userId;
    public AdLoadCacheListener adCallback;
    public OSETVideoListener videoListener;

    /**
     * NativeLoadCallback appends every rendered native ad here. This class never removes them, so
     * the list grows across loads.
     */
    public List<GMNativeAd> nativeAds;

    public GroMoreAdManager(){
        this.handler = new Handler(Looper.getMainLooper());
        // appId starts empty and goes into every config that buildAdConfig produces.
        this.appId = "";
        nativeAds = new ArrayList<>();
    }

//--------设置---------------------//
    /**
     * 构建 GroMore 配置
     */
    public final GMAdConfig buildAdConfig(Context context) {
        // A new builder is used on every call, so a changed appId or publisher id takes effect on
        // the next load.
        GMAdConfig.Builder adConfigBuilder = new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(getAppName(context))
                .setDebug(false)
                .setPublisherDid(TrackReporter.getPublisherDid(context))
                .setPangleOption(new GMPangleOption.Builder()
                        .setTitleBarTheme(-1)
                        .setAllowShowNotify(false)
                        .build());

        return adConfigBuilder.build();
    }

    /**
     * 获取app名称
     */
    private String getAppName(Context context) {
        // Returns an empty name when the context or package manager is null, or when the package
        // lookup throws.
        String result = "";
        if(context != null) {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                try {
                    PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                    int labelRes = packageInfo.applicationInfo.labelRes;
                    result = context.getResources().getString(labelRes);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public final void updatePangleConfig(Context context) {
        // Each load path in this class pushes a freshly built config into the SDK before it
        // requests an ad. loadBannerAd and loadRewardAd do the same thing inline.
        GMMediationAdSdk.updatePangleConfig(buildAdConfig(context));
    }

//--------开屏---------------------//
    /**
     * 加载开屏, shown in the container as soon as it loads
     */
    public void loadSplashAd(Activity activity, String agentId, String key, String adId, ViewGroup container,
                             OSETListener listener, SDKItemLoadListener loadListener){
        updatePangleConfig(activity);
        TrackReporter.trackEvent("http://track.mediation.example/track/event/request", adId, activity, key, agentId, 0, "gromore", userId);
        splashAd = new GMSplashAd(activity, adId);
        // The splash image size is the full screen, taken from Constants.screenWidth and
        // screenHeight.
        GMAdSlotSplash slotSplash = new GMAdSlotSplash.Builder()
                .setImageAdSize(Constants.screenWidth, Constants.screenHeight)
                .build();
        splashAd.loadAd(slotSplash, new SplashLoadCallback(this, adId, activity, key, agentId, container, listener, loadListener));
    }

    /**
     * 开屏数据绑定
     */
    public final void bindSplashAd(Context context, String agentId, String key, GMSplashAd splashAd, OSETListener listener, String adId){
        // Called from a load callback. The attached listener posts every splash event back through
        // this manager's handler.
        splashAd.setAdSplashListener(new SplashAdListener(this, adId, context, key, agentId, listener));
    }


//--------banner---------------------//
    /**
     * banner数据绑定
     */
    public final void bindBannerAd(Activity activity, String agentId, String key, GMBannerAd ad, ViewGroup container,
                              OSETListener listener, SDKItemLoadListener loadListener, String adId){
        // The BannerAdListener keeps the container and loadListener, so a show failure can reach
        // the host through loadListener.onerror.
        ad.setAdBannerListener(new BannerAdListener(this, adId, activity, key, agentId, container, listener, ad, loadListener));
    }

//--------全屏视频---------------------//
    /**
     * 加载全屏视频
     */
    public void loadFullVideoAd(Activity activity, String agentId, String key, String adId,
                                OSETVideoListener listener, SDKItemLoadListener loadListener){
        updatePangleConfig(activity);
        TrackReporter.trackEvent("http://track.mediation.example/track/event/request", adId, activity, agentId, key, 3, "gromore", userId);
        // Overwrites fullVideoAd, and showFullVideoAd plays whatever this field holds at the time
        // it is called.
        fullVideoAd = new GMFullVideoAd(activity, adId);
        GMAdSlotFullVideo slotFullVideo = new GMAdSlotFullVideo.Builder()
                .setVolume(1.0f)
                .setOrientation(1)
                .build();
        fullVideoAd.loadAd(slotFullVideo, new FullVideoLoader(this, adId, activity, agentId, key, loadListener, listener));
    }

    /**
     * 展示全屏视频
     */
    public void showFullVideoAd(Activity activity){
        // A call before the load finishes, or after a failed load, does nothing and tells no
        // listener.
        if(fullVideoAd != null && fullVideoAd.isReady()){
            fullVideoAd.showFullAd(activity);
        }
    }

    /**
     * 全屏视频绑定
     */
    public final void bindFullVideoAd(Activity activity, String agentId, String key, GMFullVideoAd ad, OSETVideoListener listener, String adId){
        ad.setFullVideoAdListener(new FullVideoAdListener(this, adId, activity, agentId, key, listener));
    }

//--------激励视频---------------------//
    /**
     * 加载激励视频（直接展示用，showRewardAd(activity, rewardAd) 展示）
     */
    public void loadRewardVideoAd(Activity activity, boolean serverCallBack, String agentId, String key, String adId,
                                  OSETVideoListener listener, SDKItemLoadListener loadListener){
        updatePangleConfig(activity);
        TrackReporter.trackEvent("http://track.mediation.example/track/event/request", adId, activity, agentId, key, 4, "gromore", userId);
        // Shares the rewardAd field with loadRewardAd, so the two reward paths overwrite each
        // other's ad.
        rewardAd = new GMRewardAd(activity, adId);
        GMAdSlotRewardVideo slotRewardVideo = new GMAdSlotRewardVideo.Builder()
                .setVolume(1.0f)
                .setOrientation(1)
                .build();
        rewardAd.loadAd(slotRewardVideo, new GroMoreRewardLoadCallback(this, adId, activity, agentId, key, loadListener, serverCallBack, listener));
    }

    /**
     * 激励视频绑定
     */
    public final void bindRewardAd(Activity activity, boolean isServerCallback, String agentId, String key, GMRewardAd ad,
                              OSETVideoListener listener, SDKItemLoadListener loadListener, String adId){
        // RewardAdListener keeps the load listener and the server-callback flag that
        // GroMoreRewardShowRunnable reads when the video starts.
        ad.setRewardAdListener(new RewardAdListener(this, adId, activity,  agentId, key, listener, isServerCallback, loadListener));
    }

    /**
     * 绑定已经下载好的激励视频
     */
    public final void bindCachedRewardAd(Context context, boolean isServerCallback, String agentId, String key, GMRewardAd ad, String adId){
        // Used for ads loaded through loadRewardAd. Its success runnable binds this listener with
        // the activity passed as a Context.
        ad.setRewardAdListener(new GroMoreRewardListener(this, adId, context,  agentId, key, isServerCallback));
    }

    /**
     * 展示激励视频
     */
    public void showRewardAd(Activity activity, GMRewardAd ad){
        // The ad is passed in rather than read from rewardAd, so an ad handed out through
        // onSuccess can still be shown after the field has moved on. A null or unready ad is
        // ignored.
        if(ad != null && ad.isReady()){
            ad.showRewardAd(activity);
        }
    }

//--------信息流---------------------//
    /**
     * 加载信息流广告
     * @param width 广告x
     * @param height 广告y
     * @param count 加载广告的数量，最多3个
     * @param adId 对应的广告id
     * @param infoListener  信息流监听
     * @param loadListener 信息流加载监听
     */
    public void loadInformationAd(Activity activity, String agentId, String key, int width, int height, int count,
                                  String adId, OSETInformationListener infoListener, SDKItemLoadListener loadListener){
        // The loader and the reports get the application context. Only the callback keeps the
        // activity, which it uses for binding and dislike handling.
        updatePangleConfig(activity.getApplicationContext());

        // Requests above three are cut to three, so a count of 5 loads at most 3 ads. Counts of
        // zero or below pass through unchanged.
        if(count > 3){
            count = 3;
        }

        TrackReporter.trackEvent("http://track.mediation.example/track/event/request", adId, activity.getApplicationContext(), agentId, key, 5, "gromore", userId);
        // Only one loader is kept, and the previous one is destroyed before it is replaced.
        if(unifiedNativeAd != null){
            unifiedNativeAd.destroy();
        }
        unifiedNativeAd = new GMUnifiedNativeAd(activity.getApplicationContext(), adId);
        GMAdSlotNative slotNative = new GMAdSlotNative.Builder()
                .setAdStyleType(1)// 模板广告
                .setImageAdSize(width, height)  // 期望模板广告view的size
                .setAdCount(count)  // 请求广告数量
                .build();
        // NativeLoadCallback binds, renders and collects each ad, then delivers the views on the
        // main thread.
        unifiedNativeAd.loadAd(slotNative, new NativeLoadCallback(this, activity, agentId, key, infoListener, adId, loadListener));
    }

    /**
     * 广告绑定
     */
    public final void bindNativeAd(Activity activity, String agentId, String key, GMNativeAd ad,
                             OSETInformationListener infoListener, String adId){
        // 广告监听
        ad.setNativeAdListener(new GroMoreNativeExpressListener(this, infoListener, ad, activity, agentId, adId, key));
        // 设置 dislike 回调
        ad.setDislikeCallback(activity, new GroMoreDislikeListener(this, adId, activity,  agentId, key, infoListener, ad));
    }

    /**
     * 销毁信息流广告
     */
    public void destroyInformation(){
        Logger.info("GroMoreSDK", "destroyInformation");
        if(unifiedNativeAd != null){
            unifiedNativeAd.destroy();
        }
    }

//--------draw信息流---------------------//
    /**
     * 加载draw信息流广告
     */
    public void loadDrawAd(Activity activity, String agentId, String key, int width, int height, int count,
                           String adId, OSETDrawInformationListener drawListener, SDKItemLoadListener loadListener){
        updatePangleConfig(activity.getApplicationContext());
        TrackReporter.trackEvent("http://track.mediation.example/track/event/request", adId, activity.getApplicationContext(), agentId, key, 6, "gromore", userId);
        // The draw loader exists only in this local variable. DrawFeedLoader receives the manager,
        // not the loader.
        GMUnifiedDrawAd drawAd = new GMUnifiedDrawAd(activity.getApplicationContext(), adId);
        GMAdSlotDraw slotDraw = new GMAdSlotDraw.Builder()
                .setImageAdSize(width, height)
                .setAdCount(count)
                .build();
        drawAd.loadAd(slotDraw, new DrawFeedLoader(this, activity, loadListener, adId, agentId, key, drawListener));
    }

    /**
     * 加载Banner
     */
    public void loadBannerAd(Activity activity, String agentId, String key, String adId, ViewGroup container,
                             double logoHeightRatio, OSETListener listener, SDKItemLoadListener loadListener){
        GMMediationAdSdk.updatePangleConfig(buildAdConfig(activity));
        // Only one banner is kept. Because the callback reads the field, a BannerLoadCallback from
        // an older load sees the newer banner.
        if(bannerAd != null){
            bannerAd.destroy();
        }

        // The logo sizing below reads container.getWidth(), which is 0 until the container has
        // been laid out, and that gives logo params of 0 by 0.
        bannerAd = new GMBannerAd(activity, adId);
        // 按容器宽度计算 logo 尺寸
        int bannerWidth = TrackReporter.pxToDp(activity, (float) container.getWidth());
        //配置gromore参数
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(bannerWidth, (int)(bannerWidth*logoHeightRatio), Gravity.TOP | Gravity.RIGHT);
        // The logo box is the container width after pxToDp, with height scaled by logoHeightRatio,
        // anchored top-right. A converted width of 300 with logoHeightRatio 0.2 gives 300 by 60.
        GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(logoParams);

        // The image size is a fixed 640 by 320, regardless of the container width used for the
        // logo.
        GMAdSlotBanner slotBanner = new GMAdSlotBanner.Builder().setBannerSize(6).setImageAdSize(640, 320).build();

        // The request is reported after the slot is built and before loadAd starts.
        TrackReporter.trackEvent("http://track.mediation.example/track/event/request", adId, activity, key, agentId, 1, "gromore" , userId);
        // 注册事件
        bannerAd.loadAd(slotBanner, new BannerLoadCallback(this, adId, activity, key, agentId, loadListener, container, listener));
    }


    /**
     * 激励视频加载
     */
    public void loadRewardAd(Activity activity, boolean serverCallBack , String requestId, String adId, String posId, AdLoadCacheListener adCallback){
        GMMediationAdSdk.updatePangleConfig(buildAdConfig(activity));
        // The requestId and posId parameters become appKey and posId in the callback. this.userId is
        // a separate field, sent with every report.
        TrackReporter.trackEvent("http://track.mediation.example/track/event/request", adId, activity, requestId, posId, 4, "gromore", this.userId);

        // 获取激励广告实例
        rewardAd = new GMRewardAd(activity, adId);

        // 设置请求广告参数
        GMAdSlotRewardVideo slotRewardVideo = new GMAdSlotRewardVideo.Builder()
                .setVolume(1.0f)  // 音量
                .setOrientation(1)
                .build();

        // 开始加载
        rewardAd.loadAd(slotRewardVideo, new RewardLoadCallback(this, adId, activity, requestId, posId, adCallback, serverCallBack));  // 注册回调
    }
}
