/*
 * Adapts Baidu reward video callbacks. Each event is tracked with source "baidu" and type 4;
 * viewer events go to the OSETVideoListener, and the load result goes to the SDKItemLoadListener.
 * Most callbacks move to the UI thread through runOnUiThread, which runs the code at once if it is
 * already on that thread. onAdLoaded, onAdSkip and the onShow call in onAdShow stay on the
 * callback thread. userId and serverVerify are read from the BaiduAdapter at event time.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.Build;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;
import com.kc.openset.config.Constants;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;

public class BaiduRewardAdListener implements RewardVideoAd.RewardVideoAdListener {
    public final String adId;
    public final String posId;
    public final String rewardKey;
    public final Activity activity;
    public final BaiduAdapter adManager;
    public final OSETVideoListener videoListener;
    public final boolean needsInit;
    /**
     * onAdFailed and onAdLoaded call this without a null check, so it must be non-null.
     */
    public final SDKItemLoadListener loadListener;
    public BaiduRewardAdListener(BaiduAdapter baiduAdapter, OSETVideoListener videoListener, Activity activity, String adId, String rewardKey, String posId, boolean needsInit, SDKItemLoadListener loadListener) {
        adManager = baiduAdapter;
        this.videoListener = videoListener;
        this.activity = activity;
        this.adId = adId;
        this.rewardKey = rewardKey;
        this.posId = posId;
        this.needsInit = needsInit;
        this.loadListener = loadListener;
    }
    @Override
    public void onAdClick() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adplatform.example/track/event/click", adId, activity, rewardKey, posId, 4,"baidu",adManager.userId);
                if (videoListener != null) {
                    videoListener.onClick();
                }
            }
        });
        Logger.debug("BDSDK", "onAdClick");
    }

    @Override
    public void onAdClose(float playScale) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adplatform.example/track/event/close", adId, activity, rewardKey, posId, 4,"baidu",adManager.userId);
                if (videoListener != null) {
                    videoListener.onClose(TrackReporter.getRewardKey(rewardKey));
                }
            }
        });

        // playScale is only logged, not forwarded.
        Logger.debug("BDSDK", "onAdClose v=" + playScale);
    }

    @Override
    public void onAdFailed(String reason) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackError("http://track.adplatform.example/error/log", adId, activity, rewardKey, posId, 4,"baidu",reason,adManager.userId);
                LogUtil.appendAndLogError(LogUtil.builder("广告位id=").append(adId).append("---code:BD"), reason, "showRewardVodeoError");
                loadListener.onerror();
            }
        });

        Logger.error("BDSDK", "onAdFailed s=" + reason);
    }

    @Override
    public void onAdLoaded() {
        // isDestroyed exists only from API 17, so older devices check isFinishing alone. An ad
        // loaded for a gone activity is reported as an error, and no request_success is tracked
        // for it.
        if (activity == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) || activity.isFinishing()){
            loadListener.onerror();
            Logger.debug("BDSDK", "onAdLoaded activity已销毁");
        }else {
            TrackReporter.trackEvent("http://track.adplatform.example/track/event/request_success", adId, activity, rewardKey, posId, 4,"baidu",adManager.userId);
            loadListener.onLoad("baidu");
            if(videoListener!=null){
                videoListener.onLoad();
            }
            Logger.debug("BDSDK", "onAdLoaded 广告加载成功");
        }

    }

    @Override
    public void onAdShow() {
        // onShow fires on the callback thread, before the posted impression tracking and
        // onVideoStart.
        if(videoListener!=null) {
            videoListener.onShow();
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adplatform.example/track/event/imp", adId, activity, rewardKey, posId, 4,"baidu",adManager.userId);
                // Reward initialization is reported only for loads made with needsInit, and only
                // after the impression is tracked.
                if (needsInit) {
                    TrackReporter.reportRewardInit(activity.getApplicationContext(), "https://api.adplatform.example/reward/ad/init", rewardKey, Constants.appKey,posId,adManager.userId);
                }
                if(videoListener!=null){
                    videoListener.onVideoStart();
                }
            }
        });

        Logger.debug("BDSDK", "onAdShow");
    }

    @Override
    public void onAdSkip(float playScale) {
        Logger.debug("BDSDK", "onAdSkip");
        // Skips are tracked on the callback thread and reach no listener.
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/skip", adId, activity, rewardKey, posId, 4,"baidu",adManager.userId);
    }

    @Override
    public void onRewardVerify(boolean rewardVerify) {
        Logger.debug("BDSDK", "onRewardVerify b="+rewardVerify+" key="+TrackReporter.getRewardKey(rewardKey));
        // Verification starts on the callback thread, before the posted onReward. It runs whatever
        // the value of rewardVerify, which is only logged.
        if(adManager.serverVerify){
            TrackReporter.verifyReward(activity.getApplicationContext(), adManager.userId, rewardKey, Constants.appKey,posId);
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The listener is called first and the reward is tracked afterwards, so the reward
                // event is recorded even with no listener.
                if(videoListener!=null){
                    videoListener.onReward(TrackReporter.getRewardKey(rewardKey));
                }
                TrackReporter.trackEvent("http://track.adplatform.example/track/event/reward", adId, activity, rewardKey, posId, 4,"baidu",adManager.userId);
            }
        });

    }

    /**
     * Download results are only logged; a failed download never reaches loadListener.
     */
    @Override
    public void onVideoDownloadFailed() {
        Logger.debug("BDSDK", "onVideoDownloadFailed");
    }

    @Override
    public void onVideoDownloadSuccess() {
        Logger.debug("BDSDK", "onVideoDownloadSuccess");
    }

    @Override
    public void playCompletion() {
        Logger.debug("BDSDK", "playCompletion");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(videoListener!=null){
                    // Carries the same derived reward key that onClose and onReward pass.
                    videoListener.onVideoEnd(TrackReporter.getRewardKey(rewardKey));
                }
            }
        });
    }
}
