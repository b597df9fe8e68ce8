/*
 * Runs on whatever thread posts it and reads every id from the shared RewardAdListener; the reward
 * key given to the host is derived from callback.appKey, and ad type 4 tags the report.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

// 激励视频奖励: the host's onReward comes before the reward report.
public class GroMoreRewardVerifyRunnable implements Runnable {
    public final RewardAdListener callback;

    public GroMoreRewardVerifyRunnable(RewardAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if(callback.listener != null){
            callback.listener.onReward(TrackReporter.getRewardKey(callback.appKey));
        }
        TrackReporter.trackEvent("http://track.mediation.example/track/event/reward", callback.adId, callback.activity,
                callback.appKey, callback.posId, 4, "gromore", callback.manager.userId);
    }
}
