/*
 * Finishes a successful reward video preload. It logs the ad and tracks request success, then
 * attaches the interaction listener through bindRewardCacheListener. Only after that does it hand
 * the helper and ad to the cache load listener, so the ad already carries its listener when the
 * caller receives it.
 */
package com.kc.openset.adapter;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;
import com.kc.openset.log.Logger;

public class RewardCachedTask implements Runnable {
    public final RewardCacheListener outer;
    public final TTRewardVideoAd ad;

    public RewardCachedTask(RewardCacheListener outer, TTRewardVideoAd ad) {
        this.outer = outer;
        this.ad = ad;
    }

    @Override
    public void run() {
        Logger.info("TTSDK", LogUtil.builder("showRewardVideo-onRewardVideoCached-cache ttRewardVideoAd = ").append(ad).toString());
        TrackReporter.trackEvent("http://track.adsdk.example/track/event/request_success", outer.adSlotId, outer.context, outer.userKey, outer.traceId, 4, "chuanshanjia", outer.helper.userId);
        // Binding has to come before onSuccess; if the order were swapped, the caller could get an
        // ad with no interaction listener attached yet.
        outer.helper.bindRewardCacheListener(outer.context, outer.serverVerify, outer.userKey, outer.traceId, ad, outer.adSlotId);
        outer.loadListener.onSuccess(outer.helper, ad, "chuanshanjia", outer.userKey);
        // videoListener is shared state on the helper and may be null, in which case the onLoad
        // notice is skipped.
        if (outer.helper.videoListener != null) {
            outer.helper.videoListener.onLoad();
        }
    }
}
