/*
 * Tracks a click on a cached reward ad and forwards it to AdItem.videoListener, read when this
 * runs rather than when the ad loaded. With no listener, only the tracking happens.
 */
package com.kc.openset.adapter;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.track.TrackReporter;

public class RewardClickRunnable implements Runnable{
    public final CacheRewardListener cacheListener;
    public RewardClickRunnable(CacheRewardListener cacheListener) {
        this.cacheListener = cacheListener;
    }
    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/click", cacheListener.posId, cacheListener.context, cacheListener.key, cacheListener.adId, 4, cacheListener.adItem.adSource, cacheListener.adItem.userId);
        OSETVideoListener videoListener = cacheListener.adItem.videoListener;
        if (videoListener != null) {
            videoListener.onClick();
        }
    }
}
