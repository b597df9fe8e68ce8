/*
 * Tracks the close of a cached reward ad, then passes the reward key derived from the listener's
 * key to AdItem.videoListener.onClose. The tracking happens even when no video listener is set.
 */
package com.kc.openset.adapter;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.track.TrackReporter;

public class RewardCloseRunnable implements Runnable{
    public final CacheRewardListener cacheListener;
    public RewardCloseRunnable(CacheRewardListener cacheListener) {
        this.cacheListener = cacheListener;
    }
    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/close", cacheListener.posId, cacheListener.context, cacheListener.key, cacheListener.adId, 4, cacheListener.adItem.adSource, cacheListener.adItem.userId);
        OSETVideoListener videoListener = cacheListener.adItem.videoListener;
        if (videoListener != null) {
            videoListener.onClose(TrackReporter.getRewardKey(cacheListener.key));
        }
    }
}
