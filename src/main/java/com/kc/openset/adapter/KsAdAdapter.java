/*
 * Wraps KsAdSDK loading for several ad formats. Each load method first runs init so the SDK is
 * started, sends a request event to TrackReporter, and builds a KsScene from the numeric scene id.
 * It then hands the SDK a listener object carrying this adapter and the caller's ids and
 * listeners. Those listeners read shared state back from the adapter, such as userId,
 * serverVerify, mainHandler and videoListener. init also writes the app id and key into the global
 * Constants.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.kc.openset.OSETDrawInformationListener;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.OSETListener;
import com.kc.openset.OSETVideoContentListener;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.util.LogUtil;
import com.kc.openset.config.Constants;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.log.Logger;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Adapter that loads and shows reward, full-screen, interstitial, feed, draw and content-entry units
 * through KsAdSDK; one instance holds the last loaded reward and full-screen ad.
 */
public class KsAdAdapter {
    public KsRewardVideoAd rewardAd;
    public KsFullScreenVideoAd fullScreenAd;
    /**
     * Set false at the start of each loadRewardVideoAd and true when its 6 s timer fires; there is
     * one flag per adapter, so overlapping reward loads share it.
     */
    public boolean rewardTimedOut = false;
    /**
     * Passed with every tracking call in this adapter, in the reward callback extra data, and to
     * server reward verification.
     */
    public String userId;
    /**
     * When it contains "k-", it overrides the app id passed to init; see init.
     */
    public String configAppId;
    /**
     * When true, RewardInteractionListener asks TrackReporter to verify the reward on the server
     * before it posts the verify task.
     */
    public boolean serverVerify;
    /**
     * Handler on the main looper; RewardInteractionListener posts its tasks here so they run on
     * the main thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read when VideoStartTask and VideoPlayErrorTask run, not when they are posted; when it is
     * null, those tasks skip the caller callbacks.
     */
    public OSETVideoListener videoListener;

    // Sets rewardTimedOut on the given adapter and returns the new value
    public static boolean setRewardTimedOut(KsAdAdapter adapter, boolean rewardTimedOut) {
        adapter.rewardTimedOut = rewardTimedOut;
        return rewardTimedOut;
    }

    /**
     * Does nothing while no reward ad is held; otherwise it plays the ad with a default
     * KsVideoPlayConfig.
     */
    public void showRewardAd(Activity activity) {
        Logger.debug("KSSDK", "showRewardAd 进入方法");
        if (rewardAd != null) {
            rewardAd.showRewardVideoAd(activity, new KsVideoPlayConfig.Builder().build());
        }
    }

    /**
     * Loads a reward video for showRewardAd, with the same 6 s timeout as loadRewardAd: the timeout
     * sets rewardTimedOut, so RewardVideoKsListener drops a late result, and fails the load.
     */
    public void loadRewardVideoAd(final Activity activity, final String promoteId, final String posId, final String sceneId, final boolean initOnShow,
                                  OSETVideoListener listener, final SDKItemLoadListener loadListener) {
        // Uses the app id and key already in Constants, so init returns at once when the SDK
        // already reports that app id.
        init(activity, Constants.appId, Constants.appKey);
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request", sceneId, activity, posId, promoteId, 4, "kuaishou", userId);
        setRewardTimedOut(this, false);
        // The interval equals the total length, so onTick has no work; only onFinish matters,
        // about 6000 ms after start().
        CountDownTimer timer = new CountDownTimer(6000, 6000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                setRewardTimedOut(KsAdAdapter.this, true);
                Logger.info("快手", "广告超时");
                loadListener.onerror();
            }
        };
        timer.start();
        // Long.valueOf throws NumberFormatException for a scene id that is not a decimal long,
        // such as "abc".
        KsAdSDK.getLoadManager().loadRewardVideoAd(new KsScene.Builder(Long.valueOf(sceneId)).build(), new RewardVideoKsListener(this, sceneId, timer, activity, posId, promoteId, loadListener, listener, initOnShow));
    }

    /**
     * Returns true without starting the SDK again when it already runs with appId; appId must not
     * be null, since equals is called on it. Otherwise it builds an SdkConfig with notification
     * and debug on, and returns what KsAdSDK.init returns.
     */
    public boolean init(Context context, String appId, String appKey) {
        if (appId.equals(KsAdSDK.getAppId())) {
            return true;
        }
        SdkConfig config;
        // A configAppId holding "k-" replaces appId with everything after the first "k-": "k-512"
        // gives "512", and "ab-k-77" gives "77".
        if (configAppId != null && configAppId.indexOf("k-") >= 0) {
            config = new SdkConfig.Builder()
                    .appId(configAppId.substring(configAppId.indexOf("k-") + 2))
                    .showNotification(true)
                    .debug(true)
                    .build();
        } else {
            config = new SdkConfig.Builder().appId(appId)
                    .showNotification(true)
                    .debug(true)
                    .build();
        }
        // A failure is only logged. None of the load methods here checks the return value, so they
        // carry on with their request.
        boolean init = KsAdSDK.init(context, config);
        if (init) Logger.info("osetInit", LogUtil.builder("快手初始化成功-").append(KsAdSDK.getSDKVersion()).toString());
        else Logger.info("osetInit", LogUtil.builder("快手初始化失败").append(KsAdSDK.getSDKVersion()).toString());
        // Constants keeps these values even when init failed, so later load calls pass them in
        // again.
        Constants.appId = appId;
        Constants.appKey = appKey;
        return init;
    }


    /**
     * Loads a full-screen video for showFullAd; KsFullScreenLoadListener stores it in fullScreenAd.
     */
    public void loadFullScreenAd(final Activity activity, final String promoteId, final String posId, final String sceneId,
                                 OSETVideoListener listener, SDKItemLoadListener loadListener) {
        init(activity, Constants.appId, Constants.appKey);
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request", sceneId, activity, posId, promoteId, 3, "kuaishou", userId);
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(new KsScene.Builder(Long.valueOf(sceneId)).build(), new KsFullScreenLoadListener(this, activity, sceneId, posId, promoteId, loadListener, listener));
    }

    /**
     * Like showRewardAd, does nothing while fullScreenAd is null.
     */
    public void showFullAd(Activity activity) {
        Logger.debug("KSSDK", "showFullAd 进入方法");
        if (fullScreenAd != null) {
            fullScreenAd.showFullScreenVideoAd(activity, new KsVideoPlayConfig.Builder().build());
        }
    }


    /**
     * Loads a reward ad for the cache path, using posId as the scene id. requestId is passed to
     * tracking, the reward extra data and KsRewardLoadCallback, which reports back to the
     * AdLoadCacheListener.
     */
    public void loadRewardAd(final Context context, final boolean initOnShow, final String requestId, final String posId, final String promoteId, final AdLoadCacheListener loadListener) {
        init(context, Constants.appId, Constants.appKey);
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request", posId, context, requestId, promoteId, 4, "kuaishou", userId);
        KsScene.Builder builder = new KsScene.Builder(Long.valueOf(posId));
        HashMap<String, String> map = new HashMap<String, String>();
        //广告三方固定渠道
        map.put("app_key", Constants.appKey);
        //广告请求id
        map.put("request_id", requestId);
        //广告唯一编码ID（即ad_key）
        map.put("ad_key", promoteId);
        //广告三方渠道的userId
        map.put("user_id", userId);
        //设备ID
        map.put("device_id", Constants.getDeviceId(context.getApplicationContext()));
        // The reward key that TrackReporter derives from requestId; RewardInteractionListener logs
        // the same key on reward verify.
        map.put("encrypt_req_id", TrackReporter.getRewardKey(requestId));
        // The map is turned into one JSON string, which is set as the scene's reward callback
        // extra data under extraData, next to thirdUserId.
        final JSONObject object = new JSONObject(map);
        final Map<String, String> callbackExtraData = new HashMap<>();
        callbackExtraData.put("thirdUserId", userId);
        callbackExtraData.put("extraData", object.toString());
        builder.rewardCallbackExtraData(callbackExtraData);
        KsScene mKsScene = builder.build();
        // A one-element array, because a captured local cannot be changed from the timer's
        // anonymous class; KsRewardLoadCallback gets the same array, so both see the timeout.
        final boolean[] isTimeOut = {false};
        CountDownTimer timer = new CountDownTimer(6000, 6000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The flag is set before the listener calls, and onFail always comes before
                // onTimeOut.
                isTimeOut[0] = true;
                Logger.info("快手", "广告超时");
                loadListener.onFail(requestId);
                loadListener.onTimeOut();

            }
        };
        timer.start();
        KsAdSDK.getLoadManager().loadRewardVideoAd(mKsScene, new KsRewardLoadCallback(this, isTimeOut, timer, posId, context, requestId, promoteId, loadListener, initOnShow));
    }
    /**
     * Plays the ad passed in, not the stored rewardAd; a null ad does nothing.
     */
    public void playRewardAd(Activity activity, KsRewardVideoAd rewardAd) {
        if (rewardAd != null) {
            rewardAd.showRewardVideoAd(activity, new KsVideoPlayConfig.Builder().build());
        }
    }

    public void loadFeedAd(final Activity activity, final String promoteId, final String posId, final String sceneId, final int width, final int height, final int adNum,
                           OSETInformationListener listener, SDKItemLoadListener loadListener) {
        init(activity, Constants.appId, Constants.appKey);
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request", sceneId, activity, posId, promoteId, 5, "kuaishou", userId);
        KsScene.Builder builder = new KsScene.Builder(Long.valueOf(sceneId));
        // A width of 0 leaves the SDK's width unset, while height is always set; width 0 and
        // height 300 sets only the height.
        if (width != 0) builder.width(width);
        builder.height(height);
        KsScene mKsScene = builder.adNum(adNum).build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(mKsScene, new FeedLoadCallback(KsAdAdapter.this, activity, sceneId, posId, promoteId, loadListener, listener));
    }

    /**
     * Loads an interstitial; KsInsertLoadListener shows it as soon as it loads.
     */
    public void loadInsertAd(final Activity activity, final String promoteId, final String posId, final String sceneId,
                             OSETListener listener, SDKItemLoadListener loadListener) {
        init(activity, Constants.appId, Constants.appKey);
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request", sceneId, activity, posId, promoteId, 2, "kuaishou", userId);
        KsAdSDK.getLoadManager().loadInterstitialAd(new KsScene.Builder(Long.valueOf(sceneId)).build(), new KsInsertLoadListener(this, activity, sceneId, posId, promoteId, loadListener, listener));
    }

    public void loadDrawAd(final Activity activity, final String promoteId, final String posId, final String sceneId, final int adNum,
                           OSETDrawInformationListener listener, SDKItemLoadListener loadListener) {
        init(activity, Constants.appId, Constants.appKey);
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request", sceneId, activity, posId, promoteId, 6, "kuaishou", userId);
        KsScene mKsScene = new KsScene.Builder(Long.valueOf(sceneId)).adNum(adNum).build();
        KsAdSDK.getLoadManager().loadDrawAd(mKsScene, new KsDrawLoadListener(this, activity, sceneId, posId, promoteId, loadListener, listener));
    }

    /**
     * Replaces feedAd's interaction listener with one bound to this adapter, the given view, the
     * request id and the caller's listener; feedAd must not be null.
     */
    public final void bindFeedInteraction(Activity activity, String promoteId, String posId, View view, KsFeedAd feedAd, OSETInformationListener listener, String requestID) {
        feedAd.setAdInteractionListener(new FeedInteractionListener(KsAdAdapter.this, activity, promoteId, view, requestID, posId, listener));
    }

    /**
     * Unlike the load methods, sends no request event. The result goes to EntryElementListener,
     * which receives sceneId as its posId.
     */
    public void showVideoContent(Activity activity, String sceneId, String promoteId, OSETVideoContentListener listener) {
        Logger.debug("KSSDK", "showVideoContentForView 进入方法 posId=" + sceneId + " promoteId=" + promoteId);
        init(activity, Constants.appId, Constants.appKey);
        KsScene mKsScene = new KsScene.Builder(Long.valueOf(sceneId)).build();
        KsAdSDK.getLoadManager().loadEntryElement(mKsScene, new EntryElementListener(KsAdAdapter.this, activity, listener, sceneId, promoteId));
    }


}
