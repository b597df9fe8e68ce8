package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Posted when a cached GDT reward video finishes: the host gets onVideoEnd with the reward key.
 */
public class RewardVideoCompleteRunnable implements Runnable {
    public final RewardVideoListener outer;

    public RewardVideoCompleteRunnable(RewardVideoListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // No tracking event for the video end. A null listener on tencentAds drops the call.
        if (outer.tencentAds.videoListener != null) {
            outer.tencentAds.videoListener.onVideoEnd(TrackReporter.getRewardKey(outer.requestId));
        }
    }
}
