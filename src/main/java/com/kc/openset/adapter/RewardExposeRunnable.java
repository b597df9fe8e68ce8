/*
 * Runs on the main thread when a cached reward video is exposed. It tracks an impression with type
 * code 4, optionally reports reward init, then tells the video listener playback started.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;
import com.kc.openset.config.Constants;

public class RewardExposeRunnable implements Runnable {

    public final RewardVideoListener outer;

    public RewardExposeRunnable(RewardVideoListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.adserver.example/track/event/imp", outer.posId, outer.activity, outer.requestId, outer.adKey, 4, "guangdiantong", outer.tencentAds.userId);
        // The init report gets the application context of outer.activity together with
        // Constants.appKey, requestId, adKey and userId.
        if (outer.initReport) {
            TrackReporter.reportRewardInit(outer.activity.getApplicationContext(), "https://api.adserver.example/reward/ad/init", outer.requestId, Constants.appKey, outer.adKey, outer.tencentAds.userId);
        }
        if (outer.tencentAds.videoListener != null) {
            outer.tencentAds.videoListener.onVideoStart();
        }
    }
}
