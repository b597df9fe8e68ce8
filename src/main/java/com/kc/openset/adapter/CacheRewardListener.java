/*
 * Receives one OpenDsp reward video's callbacks for an AdItem and turns most of them into
 * runnables posted to mainHandler, so they run on the main thread in arrival order. The load
 * result and errors go to the AdLoadCacheListener given at construction. Show, click, end and
 * close go to AdItem.videoListener as read at run time. Verification and skip tracking run
 * directly on the callback thread.
 */
package com.kc.openset.adapter;

import android.content.Context;

import com.kc.openset.track.TrackReporter;
import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.util.LogUtil;
import com.kc.openset.config.Constants;
import com.kc.openset.log.Logger;
import com.od.reward.ODRewardVideo;
import com.od.util.ODVideoListener;

public class CacheRewardListener implements ODVideoListener {
    public final AdItem adItem;
    public final String key;
    public final Context context;
    public final String adId;
    public final String posId;
    public final AdLoadCacheListener listener;
    public final boolean needsInit;
    /**
     * The ad this listener loads, handed to the cache listener on load.
     */
    public ODRewardVideo rewardAd;

    /**
     * Arguments are stored by position: AdItem passes its adId as key, its promoteId as adId and
     * its key as posId, and the runnables pass them to tracking in that same crossed order. Only
     * loadRewardAd sets rewardAd.
     */
    public CacheRewardListener(AdItem adItem, String key, Context context, String adId, String posId, AdLoadCacheListener listener, boolean needsInit) {
        this.adItem = adItem;
        this.key = key;
        this.context = context;
        this.adId = adId;
        this.posId = posId;
        this.listener = listener;
        this.needsInit = needsInit;
    }

    @Override
    public void onNo(int code, String message) {
        adItem.mainHandler.post(new OpenDspRewardErrorRunnable(this, code, message));
    }

    @Override
    public void onLoad() {
        Logger.debug("OpenDspSDK", "showReward-onLoad-cache");
        adItem.mainHandler.post(new RewardLoadRunnable(this));
    }

    @Override
    public void onShow() {
        Logger.debug("OpenDspSDK", "showReward-onShow-cache");
        adItem.mainHandler.post(new RewardShowRunnable(this));
    }

    @Override
    public void onClick() {
        Logger.debug("OpenDspSDK", "showReward-onClick-cache");
        adItem.mainHandler.post(new RewardClickRunnable(this));
    }

    @Override
    public void onVideoEnd() {
        Logger.debug("OpenDspSDK", LogUtil.builder("showReward-onVideoEnd-cache key=").append(TrackReporter.getRewardKey(key)).toString());
        // Verification starts before the reward runnable is posted, and only when the AdItem asks
        // for it.
        if(adItem.needServerVerify){
            TrackReporter.verifyReward(context.getApplicationContext(), adItem.userId, key, Constants.appKey,adId);
        }
        adItem.mainHandler.post(new RewardVerifyRunnable(this));
    }

    @Override
    public void onVideoSkip() {
        Logger.debug("OpenDspSDK", "showReward-onVideoSkip-cache");
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/skip", posId, context, key, adId, 4, adItem.adSource, adItem.userId);
    }

    @Override
    public void onClose() {
        Logger.debug("OpenDspSDK", "showReward-onClose-cache");
        adItem.mainHandler.post(new RewardCloseRunnable(this));
    }
}
