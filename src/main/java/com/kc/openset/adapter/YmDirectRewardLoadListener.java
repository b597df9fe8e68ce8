/*
 * Handles the load of a reward ad from YmLoadManager on behalf of a YmRewardLoader. A load error
 * is reported and ends in loadListener.onerror. A loaded ad is stored on the owner and announced
 * to loadListener under the source name juliym and to videoListener. It is then given an
 * interaction listener that turns show, skip, reward, complete, click and close into tracking
 * events and OSETVideoListener calls, and only the reward callback moves to the UI thread.
 */
package com.kc.openset.adapter;

import android.app.Activity;

import com.iBookStar.YmLoadManager;
import com.iBookStar.YmRewardAd;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;
import com.kc.openset.config.Constants;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;

/**
 * 聚梁激励ad加载监听
 */
public class YmDirectRewardLoadListener implements YmLoadManager.RewardAdListener {
    public final Activity activity;
    public final String adId;
    public final String key;
    public final String traceId;
    public final SDKItemLoadListener loadListener;
    public final OSETVideoListener videoListener;
    /**
     * When true, each show also sends a reward init report for this key.
     */
    public final boolean initOnShow;
    public final YmRewardLoader owner;

    public YmDirectRewardLoadListener(YmRewardLoader owner, String adId, Activity activity, String key, String traceId,
                    SDKItemLoadListener loadListener, OSETVideoListener videoListener, boolean initOnShow) {
        this.owner = owner;
        this.adId = adId;
        this.activity = activity;
        this.key = key;
        this.traceId = traceId;
        this.loadListener = loadListener;
        this.videoListener = videoListener;
        this.initOnShow = initOnShow;
    }

    @Override
    public void onError(int code, String message) {
        // Runs on the SDK's calling thread with no move to the UI thread, unlike the reward
        // callback.
        TrackReporter.trackError("http://track.adnet.example/error/log", adId, activity, key, traceId, 4, "juliym", code+"", owner.userId);
        LogUtil.appendAndLogError(LogUtil.builder("loadReward-onError 广告位id=").append(adId)
                .append("---code:YM ").append(code).append("---message:"), message, "YMSDK");
        loadListener.onerror();
    }

    @Override
    public void onRewardAdLoad(YmRewardAd ymRewardAd) {
        Logger.debug("YMSDK", "loadReward-onRewardAdLoad ymRewardAd=" + ymRewardAd);
        // The ad is stored on the owner before the load is announced, so code reacting to onLoad
        // can reach it through owner.rewardAd.
        owner.rewardAd = ymRewardAd;
        loadListener.onLoad("juliym");
        videoListener.onLoad();
        // The interaction listener is attached only after both load callbacks have returned.
        owner.rewardAd.setRewardAdInteractionListener(new YmRewardAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Logger.debug("YMSDK", "loadReward-onAdShow");
                TrackReporter.trackEvent("http://track.adnet.example/track/event/imp", adId, activity, key, traceId, 4, "juliym", owner.userId);
                if (initOnShow) {
                    TrackReporter.reportRewardInit(activity.getApplicationContext(), "https://api.adnet.example/reward/ad/init", key, Constants.appKey, traceId, owner.userId);
                }
                // onShow and onVideoStart both fire for the same show event, in that order.
                videoListener.onShow();
                videoListener.onVideoStart();
            }

            @Override
            public void onAdError() {
                // Show errors are only logged; no report is sent and videoListener is not told.
                Logger.debug("YMSDK", "loadReward-onAdError");
            }

            @Override
            public void onAdSkipped() {
                Logger.debug("YMSDK", "loadReward-onAdSkipped");
                TrackReporter.trackEvent("http://track.adnet.example/track/event/skip", adId, activity, key, traceId, 4, "juliym", owner.userId);
            }

            @Override
            public void onRewardVerify() {
                Logger.debug("YMSDK", "loadReward-onRewardVerify key=" + TrackReporter.getRewardKey(key));
                // Server verification runs on the callback thread before the reward is delivered,
                // and only when the owner has serverCallbackEnabled set.
                if (owner.serverCallbackEnabled) {
                    Logger.debug("YMSDK", "loadReward-onRewardVerify 服务器验证");
                    TrackReporter.verifyReward(activity.getApplicationContext(), owner.userId, key, Constants.appKey, traceId);
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The host gets the key from TrackReporter.getRewardKey, the same value
                        // later passed to onVideoEnd and onClose, and the reward event is tracked
                        // after the host call.
                        videoListener.onReward(TrackReporter.getRewardKey(key));
                        TrackReporter.trackEvent("http://track.adnet.example/track/event/reward", adId, activity, key, traceId, 4, "juliym", owner.userId);
                    }
                });

            }

            @Override
            public void onAdComplete() {
                Logger.debug("YMSDK", "loadReward-onAdComplete");
                videoListener.onVideoEnd(TrackReporter.getRewardKey(key));
            }

            @Override
            public void onAdClick() {
                Logger.debug("YMSDK", "loadReward-onAdClick");
                TrackReporter.trackEvent("http://track.adnet.example/track/event/click", adId, activity, key, traceId, 4, "juliym", owner.userId);
                videoListener.onClick();
            }

            @Override
            public void onAdClose() {
                Logger.debug("YMSDK", "loadReward-onAdClose");
                TrackReporter.trackEvent("http://track.adnet.example/track/event/close", adId, activity, key, traceId, 4, "juliym", owner.userId);
                videoListener.onClose(TrackReporter.getRewardKey(key));
            }

        });
    }
}
