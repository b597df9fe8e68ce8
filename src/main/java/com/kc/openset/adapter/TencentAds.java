package com.kc.openset.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.kc.openset.OSETDrawInformationListener;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.OSETListener;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.config.Constants;
import com.kc.openset.log.Logger;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 广点通（Tencent GDT）SDK 适配器：将广点通的 Banner、插屏、激励视频、信息流
 * 广告统一到 openset SDK 的加载、展示、回调接口下。
 *
 * @method loadBanner           Banner 广告
 * @method loadRewardAd         激励视频（直接加载）
 * @method showRewardAd         展示已加载的激励视频
 * @method loadFullScreenAd     插屏广告
 * @method showFullScreenAd     展示插屏广告
 * @method loadRewardVideo      激励视频缓存
 * @method showRewardVideo      展示激励视频
 * @method loadInformation      信息流广告
 * @method attachVideoListener  绑定信息流视频监听
 * @method loadDrawInformation  Draw 信息流广告
 */
public class TencentAds {

    /**
     * loadRewardAd fills this field and showRewardAd plays it; loadRewardVideo fills cacheRewardAd
     * instead.
     */
    public RewardVideoAD rewardAd;
    /**
     * Holds the ad from the latest loadRewardVideo call. Each call replaces it, and
     * RewardVideoListener.onADLoad hands this field to the cache listener.
     */
    public RewardVideoAD cacheRewardAd;
    public UnifiedInterstitialAD interstitialAd;
    public UnifiedBannerView bannerView;
    public SplashAD splashAd;

    public String userId;
    /**
     * When true, RewardVideoListener.onReward also reports the reward to the tracking service.
     */
    public boolean rewardTrackEnabled;
    /**
     * This listener is shared by all reward callbacks and may be null; every use checks for null
     * first.
     */
    public OSETVideoListener videoListener;
    /**
     * Reward callbacks post through this handler so openset listeners run on the main thread. The
     * reward path holds only a Context, so runOnUiThread is not available there.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Every loaded native view is appended here, and nothing in this class removes them.
     */
    public List<NativeExpressADView> nativeAds = new ArrayList<>();

    /**
     * 加载广点通 Banner 广告，并把 Banner View 挂到 parent 容器。
     *
     * @param activity 宿主 Activity，用于构造 BannerView 与挂载视图
     * @param appId    广告位 key，用于埋点与回调分发
     * @param adId     请求 ID，用于埋点与回调分发
     * @param parent   Banner 的父容器，Activity 有效时会 addView 到此处
     * @param posId    广点通 Banner 广告位 ID
     * @param listener openset SDK 的 Banner 回调，用于把广点通事件转发给调用方
     * @param callback SDK 内部加载回调，用于通知广告位加载失败
     */
    public void loadBanner(final Activity activity, final String appId, final String adId, final ViewGroup parent, final String posId, final OSETListener listener, final SDKItemLoadListener callback) {
        //开始加载banner
        bannerView = new UnifiedBannerView(activity, posId,new BannerListener(this, activity, posId, adId, appId, callback, listener));

        // The request is tracked before loadAD so that the request event comes before any success
        // or error event. Type 1 is the banner code, also used by BannerListener and
        // BannerNoAdRunnable.
        TrackReporter.trackEvent("http://track.adserver.example/track/event/request", posId, activity, adId, appId, 1, "guangdiantong", userId);
        bannerView.loadAD();
        bannerView.setRefresh(0);
        // The view is attached only while the activity is alive. isDestroyed exists from API 17
        // on, so older devices check isFinishing only. If the check fails, the ad request has
        // already started but the caller is told the load failed.
        if (activity!=null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed()) && !activity.isFinishing()) {
            parent.addView(bannerView);
        }else{
            Logger.debug("TencentSDK","activity已销毁");
            callback.onerror();
        }
    }

    /**
     * 加载激励视频（直接加载，加载成功后用 showRewardAd 展示）。
     *
     * @param activity   宿主 Activity
     * @param appId      请求 ID，用于埋点
     * @param adId       广点通激励视频广告位 ID
     * @param posId      广告位 key，用于埋点
     * @param initReport 曝光时是否上报激励初始化
     * @param listener   openset SDK 的视频回调
     * @param callback   SDK 内部加载回调
     */
    public void loadRewardAd(final Activity activity, final String appId, final String adId, final String posId, final boolean initReport, final OSETVideoListener listener, final SDKItemLoadListener callback) {
        rewardAd = new RewardVideoAD(activity, adId, new RewardVideoTencentListener(this, activity, callback, adId, appId, posId, listener, initReport));
        TrackReporter.trackEvent("http://track.adserver.example/track/event/request", adId, activity, appId, posId, 4, "guangdiantong", userId);
        rewardAd.setDownloadConfirmListener(new com.kc.openset.tools.DownloadConfirmHandler());
        rewardAd.loadAD();
    }

    /**
     * 展示已加载的激励视频。
     *
     * @param activity 用于展示激励视频的 Activity
     */
    public void showRewardAd(final Activity activity) {
        Logger.debug("TencentSDK","showRewardAd 进入方法");
        if (rewardAd!=null) {
            rewardAd.showAD(activity);
        }
    }

    // 插屏

    /**
     * 加载广点通插屏广告并绑定加载/媒体回调。
     *
     * @param activity 展示插屏的 Activity
     * @param appId    请求 ID，用于埋点
     * @param adId     广点通插屏广告位 ID
     * @param posId    广告位 key，用于埋点
     * @param listener openset SDK 的视频回调
     * @param callback SDK 内部加载回调，通知广告位加载失败
     */
    public void loadFullScreenAd(final Activity activity, final String appId, final String adId,final String posId, final OSETVideoListener listener, final SDKItemLoadListener callback) {
        interstitialAd = new UnifiedInterstitialAD(activity, adId, new InterstitialListener(this, activity,callback,adId,appId,posId,listener));
        interstitialAd.setMediaListener(new InterstitialMediaListener(this, activity,listener));
        interstitialAd.setVideoOption(new VideoOption.Builder()
                .setAutoPlayMuted(false) // 参数为true，视频无声；参数为false有声.
                .build());
        // Type 3 is the interstitial code, also used by FullScreenNoAdRunnable.
        TrackReporter.trackEvent("http://track.adserver.example/track/event/request", adId, activity, appId, posId, 3, "guangdiantong", userId);
        interstitialAd.loadFullScreenAD();
    }

    /**
     * 展示已经cache好的的全屏
     */
    public void showFullScreenAd(final Activity activity) {
        Logger.debug("TencentSDK","showFullAd 进入方法");
        if (interstitialAd!=null) {
            interstitialAd.showFullScreenAD(activity);
        }
    }

    // 激励

    /**
     * 预加载激励视频缓存。
     *
     * @param activity       用于加载激励视频的 Context
     * @param initReport     曝光时是否上报激励初始化
     * @param appId          请求 ID，用于埋点与服务端校验参数
     * @param adId           广点通激励视频广告位 ID
     * @param requestId      广告位 key，用于埋点与服务端校验参数
     * @param cacheListener  预加载结果回调
     */
    public void loadRewardVideo(final Context activity, final boolean initReport, final String appId, final String adId,final String requestId, final AdLoadCacheListener cacheListener) {
        // A one-element array lets the listener and its error runnable share one mutable flag. It
        // is false until onADLoad, and it decides whether a later error counts as a load failure
        // or a playback error.
        final boolean[] loadFlag = {false};
        RewardVideoListener rewardListener = new RewardVideoListener(this, loadFlag,adId, activity,appId,requestId,cacheListener,initReport);
        cacheRewardAd = new RewardVideoAD(activity, adId, rewardListener);
        rewardListener.rewardAd = cacheRewardAd;
        TrackReporter.trackEvent("http://track.adserver.example/track/event/request", adId, activity, appId, requestId, 4, "guangdiantong", userId);
        cacheRewardAd.setDownloadConfirmListener(new com.kc.openset.tools.DownloadConfirmHandler());
        // This map goes to the server-side verification callback as JSON custom data, alongside
        // the plain user id.
        HashMap<String, Object> map = new HashMap();
        map.put("app_key", Constants.appKey);
        map.put("request_id", appId);
        map.put("ad_key", requestId);
        map.put("user_id", userId);
        map.put("device_id", Constants.getDeviceId(activity.getApplicationContext()));
        map.put("encrypt_req_id", TrackReporter.getRewardKey(appId));
        JSONObject json = new JSONObject(map);
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setUserId(userId) // 用户id
                .setCustomData(json.toString()) //自定义透传参数
                .build();
        cacheRewardAd.setServerSideVerificationOptions(options);
        cacheRewardAd.loadAD();
    }

    /**
     * 展示之前预加载成功的激励视频缓存。
     *
     * @param activity        用于展示激励视频的 Activity
     * @param ad              预加载返回的 RewardVideoAD 实例
     */
    public void showRewardVideo(Activity activity,RewardVideoAD ad) {
        // This plays the instance passed in, not the cacheRewardAd field, so an ad cached earlier
        // can still be shown after a newer load replaced the field.
        if (ad!=null) {
            ad.showAD(activity);
        }
    }

    // 信息流

    /**
     * 加载广点通信息流广告。
     *
     * @param activity            宿主 Activity
     * @param appId               广告位 key，用于埋点
     * @param adId                请求 ID，用于埋点
     * @param videoWidth          期望展示的宽度（dp）
     * @param videoHeight         期望展示的高度（dp）
     * @param count               期望返回的数量
     * @param posId               广点通信息流广告位 ID
     * @param informationListener openset SDK 的信息流回调
     * @param callback            SDK 内部加载回调
     */
    public void loadInformation(final Activity activity, final String appId, final String adId, int videoWidth, int videoHeight, int count,final String posId, final OSETInformationListener informationListener, SDKItemLoadListener callback) {
        // 宽高为 0 时传 -2
        videoWidth = videoWidth == 0 ? -2 : videoWidth;
        videoHeight = videoHeight == 0 ? -2 : videoHeight;
        NativeExpressListener listener = new NativeExpressListener(this,activity, callback,informationListener,posId,adId,appId);
        NativeExpressAD nativeExpressAD = new NativeExpressAD(activity,new ADSize(videoWidth, videoHeight), posId,listener);
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true) // 自动播放时为静音
                .build());
        TrackReporter.trackEvent("http://track.adserver.example/track/event/request", posId, activity, adId, appId, 5, "guangdiantong", userId);
        // count is the requested number of views; onADLoaded may deliver fewer views or none.
        nativeExpressAD.loadAD(count);
    }

    /**
     * 绑定广点通信息流视频播放监听，视频出错时通知 openset 调用方。
     *
     * @param activity    宿主 Activity，用于把回调切回主线程
     * @param view        信息流视频广告的 NativeExpressADView
     * @param listener    openset SDK 的信息流回调
     */
    public final void attachVideoListener(final Activity activity, NativeExpressADView view, final OSETInformationListener listener) {
        // Each call replaces any media listener already on the view.
        view.setMediaListener(new NativeVideoListener(this, activity, listener));
    }

    /**
     * 加载广点通 Draw（竖版视频）信息流广告。
     *
     * @param activity     宿主 Activity
     * @param appId        广告位 key，用于埋点
     * @param adId         请求 ID，用于埋点
     * @param count        期望返回的数量
     * @param posId        广点通自渲染广告位 ID
     * @param drawListener openset SDK 的 Draw 信息流回调
     * @param callback     SDK 内部加载回调
     */
    public void loadDrawInformation(final Activity activity, final String appId, final String adId, int count, final String posId, final OSETDrawInformationListener drawListener, SDKItemLoadListener callback) {
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(activity, posId, new GdtDrawInfoListener(this, posId, activity, adId, appId, drawListener, callback));
        TrackReporter.trackEvent("http://track.adserver.example/track/event/request", posId, activity, adId, appId, 6, "guangdiantong", userId);
        nativeUnifiedAD.loadData(count);
    }
}
