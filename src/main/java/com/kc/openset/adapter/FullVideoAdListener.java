/*
 * Listens to a full-screen video's playback events and is attached by
 * GroMoreAdManager.bindFullVideoAd. Click, show, close and completion are each posted to the
 * manager's main-looper handler as a runnable that carries this object. Video error, skip and
 * reward verify are only logged at debug level. A show failure is logged as an error. No method
 * here calls the listener field directly.
 */
package com.kc.openset.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.util.LogUtil;
import com.kc.openset.log.Logger;

public class FullVideoAdListener implements GMFullVideoAdListener {
    public final GroMoreAdManager manager;
    public final String adId;
    public final Activity activity;
    public final String agentId;
    public final String key;
    public final OSETVideoListener listener;

    public FullVideoAdListener(GroMoreAdManager manager, String adId, Activity activity, String agentId, String key, OSETVideoListener listener) {
        this.manager = manager;
        this.adId = adId;
        this.activity = activity;
        this.agentId = agentId;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public void onFullVideoAdClick() {
        Logger.debug("GroMoreSDK", "bindFullVideoListener-onFullVideoAdClick");
        manager.handler.post(new FullVideoClickRunnable(this));
    }

    @Override
    public void onFullVideoAdShow() {
        Logger.debug("GroMoreSDK", "bindFullVideoListener-onFullVideoAdShow");
        manager.handler.post(new FullVideoShowRunnable(this));
    }

    @Override
    public void onFullVideoAdClosed() {
        Logger.debug("GroMoreSDK", "bindFullVideoListener-onFullVideoAdClosed");
        manager.handler.post(new FullVideoClosedRunnable(this));
    }

    @Override
    public void onVideoComplete() {
        Logger.debug("GroMoreSDK", "bindFullVideoListener-onVideoComplete");
        manager.handler.post(new FullVideoCompleteRunnable(this));
    }

    /**
     * Playback errors are only logged and go no further; skips and reward verification below are
     * treated the same way.
     */
    @Override
    public void onVideoError() {
        Logger.debug("GroMoreSDK", "bindFullVideoListener-onVideoError");
    }

    @Override
    public void onSkippedVideo() {
        Logger.debug("GroMoreSDK", "bindFullVideoListener-onSkippedVideo");
    }

    @Override
    public void onFullVideoAdShowFail(@NonNull AdError adError) {
        LogUtil.appendAndLogError(new StringBuilder("bindFullVideoListener-onFullVideoAdShowFail code:G=")
                .append(adError.code).append("---,message="), adError.message, "GroMoreSDK");
    }

    @Override
    public void onRewardVerify(@NonNull RewardItem rewardItem) {
        Logger.debug("GroMoreSDK", "bindFullVideoListener-onRewardVerify");
    }
}
