package com.kc.openset.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.log.Logger;

/**
 * Load callback of a reward preload for the cache (loadCachedRewardVideoAd). The context may not be an
 * activity, so results are posted to helper.mainHandler. The ad is handed over once its video is
 * cached.
 */
public class RewardCacheListener implements TTAdNative.RewardVideoAdListener {
    public final TtAdHelper helper;
    public final String adSlotId;
    public final Context context;
    public final String userKey;
    public final String traceId;
    public final AdLoadCacheListener loadListener;
    public final boolean serverVerify;

    public RewardCacheListener(TtAdHelper helper, String adSlotId, Context context, String userKey, String traceId, AdLoadCacheListener loadListener, boolean serverVerify) {
        this.helper = helper;
        this.adSlotId = adSlotId;
        this.context = context;
        this.userKey = userKey;
        this.traceId = traceId;
        this.loadListener = loadListener;
        this.serverVerify = serverVerify;
    }

    @Override
    public void onError(int code, String message) {
        // Errors are posted to the main handler as cached results are, so the cache listener hears
        // both on the main thread.
        helper.mainHandler.post(new RewardCacheErrorTask(this, code, message));
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // Only logged: the ad is handed over from onRewardVideoCached(ad), once its video is
        // cached, not at load.
        Logger.debug("TTSDK", "showRewardVideo-onRewardVideoAdLoad-cache");
    }

    @Override
    public void onRewardVideoCached() {
        // The no-argument variant carries no ad, so it is only logged.
        Logger.debug("TTSDK", "showRewardVideo-onRewardVideoCached-cache");
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        helper.mainHandler.post(new RewardCachedTask(this, ad));
    }
}
