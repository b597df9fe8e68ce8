/*
 * Handles an interstitial ad request. On success it checks that the activity is still usable,
 * reports the request success, attaches an interaction listener to the first returned ad and shows
 * it at once with sound enabled. Clicks, closes and impressions are reported and forwarded to an
 * optional OSETListener on the UI thread; the other playback events are only logged. Each load
 * failure path (SDK error, dead activity or no ads) ends in loadListener.onerror.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.Nullable;

import com.kc.openset.OSETListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

/**
 * 快手插屏广告加载回调
 */
public class KsInsertLoadListener implements KsLoadManager.InterstitialAdListener {

    /**
     * Read only for its userId, which each report includes.
     */
    public final KsAdAdapter ksAdManager;
    public final String slotId;//广告位id
    public final String requestId;//请求id
    public final String sceneId;
    public final SDKItemLoadListener loadListener;//加载广告回调
    /**
     * May be null; every forward to it is guarded, while the tracking reports are sent regardless.
     */
    public final OSETListener adListener;
    public final Activity activity;

    public KsInsertLoadListener(KsAdAdapter ksAdManager, Activity activity, String slotId, String sceneId, String requestId, SDKItemLoadListener loadListener, OSETListener adListener) {
        this.ksAdManager = ksAdManager;
        this.activity = activity;
        this.slotId = slotId;
        this.sceneId = sceneId;
        this.requestId = requestId;
        this.loadListener = loadListener;
        this.adListener = adListener;
    }

    /**
     * 广告加载失败回调
     *
     * @param code ：错误的返回码
     * @param message ：错误的异常描述
     */
    @Override
    public void onError(final int code, final String message) {
        // The code is sent to the error collector as text. loadListener.onerror() runs on the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackError("http://collector.example/error/log", slotId, activity, sceneId, requestId, 2, "kuaishou", LogUtil.concat(new StringBuilder(), code, ""), ksAdManager.userId);
                LogUtil.appendAndLogError(LogUtil.builder("showInsert-onError 广告位id=").append(slotId).append("---code:K").append(code).append("---message:"), message, "KSSDK");
                loadListener.onerror();
            }
        });

    }

    /**
     * 请求返回回调
     *
     * @param count 请求结果
     */
    @Override
    public void onRequestResult(int count) {
        // count is only logged; success or failure is decided by onInterstitialAdLoad or onError,
        // not here.
        Logger.debug("KSSDK", "showInsert-onRequestResult i=" + count);
    }

    /**
     * 广告加载成功回调
     *
     * @param ksInterstitialAds 广告对象列表
     */
    @Override
    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> ksInterstitialAds) {
        // The activity check comes before the list check, so a result that arrives after the page
        // has gone is reported as a failure and never shown. isDestroyed exists only from API 17
        // (JELLY_BEAN_MR1), so older devices rely on isFinishing alone. A null activity
        // short-circuits before either call.
        if (activity == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) || activity.isFinishing()) {
            loadListener.onerror();
            Logger.debug("KSSDK", "showInsert-onInterstitialAdLoad activity已销毁");
            return;
        }
        // A null or empty list is a failed load and loadListener is told.
        if (ksInterstitialAds == null || ksInterstitialAds.size() == 0) {
            Logger.error("KSSDK", "showInsert-onInterstitialAdLoad code:K  获取广告数量为0");
            loadListener.onerror();
            return;
        }
        // Success is reported only after both checks pass, so a request counts as successful only
        // when an ad is about to be shown.
        TrackReporter.trackEvent("http://collector.example/track/event/request_success", slotId, activity, sceneId, requestId, 2, "kuaishou", ksAdManager.userId);
        //视频播放相关的配置
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(true)
                .build();
        //广告交互回调
        ksInterstitialAds.get(0).setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
            @Override
            //广告点击的回调方法
            public void onAdClicked() {
                Logger.debug("KSSDK", "showInsert-onAdClicked");
                // Posting to the UI thread keeps the report and the host's onClick on the main
                // thread, whichever thread delivers the SDK callback.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TrackReporter.trackEvent("http://collector.example/track/event/click", slotId, activity, sceneId, requestId, 2, "kuaishou", ksAdManager.userId);
                        if (adListener != null) {
                            adListener.onClick();
                        }
                    }
                });

            }

            @Override
            //广告关闭的回调方法
            public void onAdClosed() {
                Logger.debug("KSSDK", "showInsert-onAdClosed");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TrackReporter.trackEvent("http://collector.example/track/event/close", slotId, activity, sceneId, requestId, 2, "kuaishou", ksAdManager.userId);
                        if (adListener != null) {
                            adListener.onClose();
                        }
                    }
                });

            }

            @Override
            //广告播放页面关闭的回调方法
            public void onPageDismiss() {
                // Page dismissal, skip, end, start and play errors are only logged here; the host
                // hears only about click, close and show.
                Logger.debug("KSSDK", "showInsert-onPageDismiss");
            }

            @Override
            //广告展示的回调方法
            public void onAdShow() {
                Logger.debug("KSSDK", "showInsert-onAdShow");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TrackReporter.trackEvent("http://collector.example/track/event/imp", slotId, activity, sceneId, requestId, 2, "kuaishou", ksAdManager.userId);
                        if (adListener != null) {
                            adListener.onShow();
                        }
                    }
                });

            }

            @Override
            //跳过广告的回调方法
            public void onSkippedAd() {
                Logger.debug("KSSDK", "showInsert-onSkippedAd");
            }

            @Override
            //广告播放完成的回调方法
            public void onVideoPlayEnd() {
                Logger.debug("KSSDK", "showInsert-onVideoPlayEnd");
            }

            @Override
            //广告播放出错的回调方法
            public void onVideoPlayError(int code, int extra) {
                // A playback error after the ad is shown does not call loadListener.onerror,
                // unlike a load error.
                Logger.debug("KSSDK", "showInsert-onVideoPlayError code=" + code + " extra=" + extra);
            }

            @Override
            //广告播放开始的回调方法
            public void onVideoPlayStart() {
                Logger.debug("KSSDK", "showInsert-onVideoPlayStart");
            }
        });
        //参数为Activity、视频播放相关的配置
        ksInterstitialAds.get(0).showInterstitialAd(activity, videoPlayConfig);
    }
}
