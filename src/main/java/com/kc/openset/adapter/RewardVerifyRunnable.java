/*
 * Runs when a cached reward video ends. One end event produces onReward and then onVideoEnd, both
 * with the same derived reward key, and the reward is tracked last whether or not a listener is
 * set.
 */
package com.kc.openset.adapter;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.track.TrackReporter;

public class RewardVerifyRunnable implements Runnable{
    public final CacheRewardListener cacheListener;
    public RewardVerifyRunnable(CacheRewardListener cacheListener) {
        this.cacheListener = cacheListener;
    }
    @Override
    public void run() {
        OSETVideoListener videoListener = cacheListener.adItem.videoListener;
        if (videoListener != null) {
            videoListener.onReward(TrackReporter.getRewardKey(cacheListener.key));
            cacheListener.adItem.videoListener.onVideoEnd(TrackReporter.getRewardKey(cacheListener.key));
        }
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/reward", cacheListener.posId, cacheListener.context, cacheListener.key, cacheListener.adId, 4, cacheListener.adItem.adSource, cacheListener.adItem.userId);
    }
}
