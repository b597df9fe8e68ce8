/*
 * Listens to a reward video bound through bindRewardAd and forwards its events to the main thread
 * as runnables that carry this object. Those runnables read its ids, host listener and
 * serverRewardEnabled flag. Show failures and playback errors post the same runnable with no error
 * details, so the host receives them identically. Reward verification may call the server
 * verification before posting its runnable. A skip only sends a skip report and does not reach the
 * host.
 */
package com.kc.openset.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.config.Constants;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;

// 激励视频监听
public class RewardAdListener implements GMRewardedAdListener {
    public final GroMoreAdManager manager;
    public final String adId;
    public final Activity activity;
    public final String appKey;
    public final String posId;
    public final OSETVideoListener listener;
    /**
     * Read by GroMoreRewardShowRunnable to decide whether to call the reward init endpoint.
     */
    public final boolean serverRewardEnabled;
    public final SDKItemLoadListener loadListener;

    public RewardAdListener(GroMoreAdManager manager, String adId, Activity activity, String appKey,
                            String posId, OSETVideoListener listener, boolean serverRewardEnabled,
                            SDKItemLoadListener loadListener) {
        this.manager = manager;
        this.adId = adId;
        this.activity = activity;
        this.appKey = appKey;
        this.posId = posId;
        this.listener = listener;
        this.serverRewardEnabled = serverRewardEnabled;
        this.loadListener = loadListener;
    }

    @Override
    public void onRewardedAdShow() {
        Logger.debug("GroMoreSDK", "bindRewardVideo-onRewardedAdShow");
        manager.handler.post(new GroMoreRewardShowRunnable(this));
    }

    @Override
    public void onRewardClick() {
        Logger.debug("GroMoreSDK", "bindRewardVideo-onRewardClick");
        manager.handler.post(new GroMoreRewardClickRunnable(this));
    }

    @Override
    public void onRewardedAdClosed() {
        Logger.debug("GroMoreSDK", "bindRewardVideo-onRewardedAdClosed");
        manager.handler.post(new GroMoreRewardClosedRunnable(this));
    }

    @Override
    public void onVideoComplete() {
        Logger.debug("GroMoreSDK", "bindRewardVideo-onVideoComplete");
        manager.handler.post(new RewardCompleteRunnable(this));
    }

    @Override
    public void onVideoError() {
        Logger.debug("GroMoreSDK", "bindRewardVideo-onVideoError");
        manager.handler.post(new GroMoreRewardErrorRunnable(this));
    }

    @Override
    public void onRewardVerify(@NonNull RewardItem rewardItem) {
        Logger.debug("GroMoreSDK", "bindRewardVideo-onRewardVerify" + "---key=" + TrackReporter.getRewardKey(appKey));

        // Server verification depends on manager.serverRewardEnabled. The verify call is made
        // here, before the verify runnable is posted.
        if (manager.serverRewardEnabled) {
            Logger.debug("GroMoreSDK", "bindRewardVideo-onRewardVerify" + "---服务器回调");
            TrackReporter.verifyReward(activity, manager.userId, appKey, Constants.appKey, posId);

        }
        manager.handler.post(new GroMoreRewardVerifyRunnable(this));
    }

    /**
     * A show failure reaches the host as a playback error does.
     */
    @Override
    public void onRewardedAdShowFail(@NonNull AdError adError) {
        Logger.debug("GroMoreSDK", "bindRewardVideo-onRewardedAdShowFail");
        manager.handler.post(new GroMoreRewardErrorRunnable(this));
    }

    @Override
    public void onSkippedVideo() {
        Logger.debug("GroMoreSDK", "bindRewardVideo-onSkippedVideo");
        // Skips are reported straight from the callback and never reach the host listener.
        TrackReporter.trackEvent("http://track.mediation.example/track/event/skip", adId, activity, appKey,
                posId, 4, "gromore", manager.userId);
    }
}
