/*
 * Handles the load of a reward video requested through loadRewardAd. Only the cached event counts
 * as success: it posts RewardLoadSuccessRunnable, which binds the ad and hands it out, while the
 * earlier load event is only logged. Failures go to RewardLoadFailRunnable. Both runnables run on
 * the main looper and read this object's fields.
 */
package com.kc.openset.adapter;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.log.Logger;

public class RewardLoadCallback implements GMRewardedAdLoadCallback {
    public final GroMoreAdManager manager;
    public final String adId;
    public final Activity activity;
    public final String appKey;
    public final String posId;
    public final AdLoadCacheListener listener;
    public final boolean serverRewardEnabled;

    public RewardLoadCallback(GroMoreAdManager manager, String adId, Activity activity, String appKey,
                             String posId, AdLoadCacheListener listener, boolean serverRewardEnabled) {
        this.manager = manager;
        this.adId = adId;
        this.activity = activity;
        this.appKey = appKey;
        this.posId = posId;
        this.listener = listener;
        this.serverRewardEnabled = serverRewardEnabled;
    }

    @Override
    public void onRewardVideoAdLoad() {
        Logger.debug("GroMoreSDK", "showRewardVideo-onRewardVideoAdLoad");
    }

    @Override
    public void onRewardVideoCached() {
        Logger.debug("GroMoreSDK", "showRewardVideo-onRewardVideoCached");
        manager.handler.post(new RewardLoadSuccessRunnable(this));
    }

    @Override
    public void onRewardVideoLoadFail(AdError error) {
        manager.handler.post(new RewardLoadFailRunnable(this, error));
    }
}
