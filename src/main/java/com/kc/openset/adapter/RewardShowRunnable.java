/*
 * Handles a cached reward ad's impression on the main thread. It first reports reward
 * initialization if the load asked for it, then tracks the impression, then calls onShow and
 * onVideoStart on the AdItem's current video listener.
 */
package com.kc.openset.adapter;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.config.Constants;

public class RewardShowRunnable implements Runnable{
    public final CacheRewardListener cacheListener;
    public RewardShowRunnable(CacheRewardListener cacheListener) {
        this.cacheListener = cacheListener;
    }
    @Override
    public void run() {
        // needsInit is the init flag given to loadReward or loadRewardAd, fixed when the ad was
        // loaded.
        if (cacheListener.needsInit) {
            TrackReporter.reportRewardInit(cacheListener.context.getApplicationContext(), "https://api.adplatform.example/reward/ad/init", cacheListener.key, Constants.appKey,cacheListener.adId,cacheListener.adItem.userId);
        }
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/imp", cacheListener.posId, cacheListener.context, cacheListener.key, cacheListener.adId, 4, cacheListener.adItem.adSource, cacheListener.adItem.userId);
        OSETVideoListener videoListener = cacheListener.adItem.videoListener;
        if (videoListener != null) {
            videoListener.onShow();
            cacheListener.adItem.videoListener.onVideoStart();
        }
    }
}
