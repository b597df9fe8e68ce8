/*
 * Turns the load result of a Kuaishou reward-video request into tracking reports and calls on
 * SDKItemLoadListener and OSETVideoListener. Both load callbacks check loader.rewardTimedOut first
 * and then cancel timeoutTimer. On a non-empty result, the first ad is stored in loader.rewardAd
 * and given an interaction listener. That listener forwards click, close, reward, play-start,
 * play-end and play-error events. Each event is reported with the same slot id, user key, trace id
 * and loader.userId. Most tracking and host callbacks are posted through activity.runOnUiThread,
 * so they run on the UI thread whatever thread the SDK uses.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.annotation.Nullable;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.config.Constants;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

/**
 * Adapts the Kuaishou reward-video load callbacks to this SDK's listeners; once
 * loader.rewardTimedOut is set, load results are only logged and dropped.
 */
public class RewardVideoKsListener implements KsLoadManager.RewardVideoAdListener {
    /**
     * Shared state with the adapter: this listener reads rewardTimedOut, serverVerify and userId
     * from it, and writes rewardAd when a load succeeds.
     */
    public final KsAdAdapter loader;
    public final String adSlotId;
    /**
     * Stopped by whichever load callback arrives first while rewardTimedOut is still false.
     */
    public final CountDownTimer timeoutTimer;
    public final Activity activity;
    public final String userKey;
    public final String traceId;
    public final SDKItemLoadListener loadListener;
    /**
     * Optional: every use inside the interaction listener and after a successful load is guarded
     * by a null check.
     */
    public final OSETVideoListener videoListener;
    public final boolean reportInit;

    public RewardVideoKsListener(KsAdAdapter loader, String adSlotId, CountDownTimer timeoutTimer, Activity activity, String userKey, String traceId, SDKItemLoadListener loadListener, OSETVideoListener videoListener, boolean reportInit) {
        this.loader = loader;
        this.adSlotId = adSlotId;
        this.timeoutTimer = timeoutTimer;
        this.activity = activity;
        this.userKey = userKey;
        this.traceId = traceId;
        this.loadListener = loadListener;
        this.videoListener = videoListener;
        this.reportInit = reportInit;
    }

    @Override
    public void onError(int code, String message) {
        // A set loader.rewardTimedOut flag means this request is already treated as timed out, so
        // the error is logged but neither reported nor forwarded.
        if (loader.rewardTimedOut) {
            LogUtil.appendAndLogDebug(LogUtil.builder("showRewardVideo-onError 请求快手广告已超时广告位id=").append(adSlotId).append("---code:K").append(code).append("---code:message:"), message, "KSSDK");
            return;
        }
        // The countdown is cancelled only after the timeout check, so an error arriving after
        // timeout leaves the timer and its state untouched.
        timeoutTimer.cancel();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The SDK's integer code is sent as a string, so code 40003 is reported as
                // "40003".
                TrackReporter.trackError("http://track.adhost.example/error/log", adSlotId, activity, userKey, traceId, 4, "kuaishou", code + "", loader.userId);
                LogUtil.appendAndLogError(LogUtil.builder("showRewardVideo-onError 广告位id=").append(adSlotId).append("---code:K").append(code).append("---code:message:"), message, "KSSDK");
                loadListener.onerror();
            }
        });
    }

    @Override
    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
        if (loader.rewardTimedOut) {
            Logger.debug("KSSDK", "showRewardVideo-onRewardVideoAdLoad 请求快手广告已超时");
            return;
        }
        timeoutTimer.cancel();
        // A null list and an empty list both take the else branch, which reports a fixed
        // empty-data code instead of an SDK code.
        if (list != null && list.size() > 0) {
            Logger.debug("KSSDK", "showRewardVideo-onRewardVideoAdLoad-1 oset-reward ");
            TrackReporter.trackEvent("http://track.adhost.example/track/event/request_success", adSlotId, activity, userKey, traceId, 4, "kuaishou", loader.userId);
            // Only the first element is kept; any further ads in the list are never referenced.
            loader.rewardAd = list.get(0);

            // The interaction listener is attached before loadListener and videoListener hear of
            // the load, so it is already in place by the time they react to it.
            loader.rewardAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Logger.debug("KSSDK", "showRewardVideo-onAdClicked");
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TrackReporter.trackEvent("http://track.adhost.example/track/event/click", adSlotId, activity, userKey, traceId, 4, "kuaishou", loader.userId);
                            if (videoListener != null) {
                                videoListener.onClick();
                            }
                        }
                    });
                }

                @Override
                public void onExtraRewardVerify(int extraRewardType) {
                    Logger.debug("KSSDK", "showRewardVideo-onExtraRewardVerify i = " + extraRewardType);
                }

                @Override
                public void onPageDismiss() {
                    Logger.debug("KSSDK", "showRewardVideo-onPageDismiss");
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TrackReporter.trackEvent("http://track.adhost.example/track/event/close", adSlotId, activity, userKey, traceId, 4, "kuaishou", loader.userId);
                            if (videoListener != null) {
                                // The close callback receives the reward key derived from userKey
                                // by TrackReporter.getRewardKey, the same key passed to onReward
                                // and onVideoEnd.
                                videoListener.onClose(TrackReporter.getRewardKey(userKey));
                            }
                        }
                    });
                }

                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                    Logger.debug("KSSDK", "showRewardVideo-onRewardStepVerify i = " + taskType + " i1 = " + currentTaskStatus);
                }

                @Override
                public void onRewardVerify() {
                    Logger.debug("KSSDK", "showRewardVideo-onRewardVerify key=" + TrackReporter.getRewardKey(userKey));
                    // Server-side verification runs on the SDK callback thread, before the
                    // UI-thread post, and only when the adapter's serverVerify flag is set.
                    if (loader.serverVerify) {
                        Logger.debug("KSSDK", "showRewardVideo-onRewardVerify 服务器回调");
                        TrackReporter.verifyReward(activity.getApplicationContext(), loader.userId, userKey, Constants.appKey, traceId);
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (videoListener != null) {
                                // The host's onReward is called before the reward event is
                                // tracked, both inside the same posted runnable.
                                videoListener.onReward(TrackReporter.getRewardKey(userKey));
                            }
                            TrackReporter.trackEvent("http://track.adhost.example/track/event/reward", adSlotId, activity, userKey, traceId, 4, "kuaishou", loader.userId);
                        }
                    });
                }

                @Override
                public void onVideoPlayEnd() {
                    Logger.debug("KSSDK", "showRewardVideo-onVideoPlayError oset-reward onVideoPlayEnd-1");
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (videoListener != null) {
                                // Play end only notifies the host; no tracking event is sent for
                                // it.
                                videoListener.onVideoEnd(TrackReporter.getRewardKey(userKey));
                            }
                        }
                    });
                    Logger.debug("KSSDK", "showRewardVideo-onVideoPlayError oset-reward onVideoPlayEnd-2");
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Logger.error("KSSDK", "showRewardVideo-onVideoPlayError 广告位id=" + adSlotId + "---code:K" + code + "---code:message:" + extra);
                            // A playback error is routed to loadListener.onerror, and the int
                            // extra is logged in the message position.
                            loadListener.onerror();
                        }
                    });
                }

                @Override
                public void onVideoPlayStart() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Logger.debug("KSSDK", "showRewardVideo-onVideoPlayStart");
                            // The reward-init request is sent only when reportInit is set.
                            if (reportInit) {
                                TrackReporter.reportRewardInit(activity.getApplicationContext(), "https://api.adhost.example/reward/ad/init", userKey, Constants.appKey, traceId, loader.userId);
                            }
                            TrackReporter.trackEvent("http://track.adhost.example/track/event/imp", adSlotId, activity, userKey, traceId, 4, "kuaishou", loader.userId);
                            if (videoListener != null) {
                                // A single play-start callback produces both onShow and
                                // onVideoStart, in that order, after the impression is tracked.
                                videoListener.onShow();
                                videoListener.onVideoStart();
                            }
                        }
                    });
                }

                @Override
                public void onVideoSkipToEnd(long playDuration) {
                    // Skipping is tracked directly on the SDK callback thread and is not forwarded
                    // to the host.
                    TrackReporter.trackEvent("http://track.adhost.example/track/event/skip", adSlotId, activity, userKey, traceId, 4, "kuaishou", loader.userId);
                    Logger.debug("KSSDK", "showRewardVideo-onVideoSkipToEnd + l" + playDuration);
                }
            });
            // The load notifications are not posted to the UI thread. loadListener is told first,
            // with the channel name "kuaishou", and then the optional videoListener.
            loadListener.onLoad("kuaishou");
            if (videoListener != null) {
                videoListener.onLoad();
            }
            Log.e("oset-reward", "onRewardVideoAdLoad-2");
        } else {
            // The empty result is handled like onError, with a tracked error, a log entry and
            // loadListener.onerror on the UI thread, but its error code is a fixed string.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TrackReporter.trackError("http://track.adhost.example/error/log", adSlotId, activity, userKey, traceId, 4, "kuaishou", "ks_shuju_null", loader.userId);
                    Logger.error("showRewardVideoError", "广告位id=" + adSlotId + "---code:K---code:message:数据为空");
                    loadListener.onerror();
                }
            });
        }
    }

    @Override
    public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

    }
}
