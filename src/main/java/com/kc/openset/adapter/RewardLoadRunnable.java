package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Reports success, then hands the ad this load made to the cache listener, which is
 * called unchecked and must be non-null. videoListener.onLoad comes last.
 */
public class RewardLoadRunnable implements Runnable{
    public final CacheRewardListener cacheListener;
    public RewardLoadRunnable(CacheRewardListener cacheListener) {
        this.cacheListener = cacheListener;
    }
    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request_success", cacheListener.posId, cacheListener.context, cacheListener.key, cacheListener.adId, 4, cacheListener.adItem.adSource, cacheListener.adItem.userId);
        cacheListener.listener.onSuccess(cacheListener.adItem, cacheListener.rewardAd, "opendsp", cacheListener.key);
        if (cacheListener.adItem.videoListener != null) {
            cacheListener.adItem.videoListener.onLoad();
        }

    }
}
