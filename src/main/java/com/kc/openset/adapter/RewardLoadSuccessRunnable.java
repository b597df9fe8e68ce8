/*
 * Finishes a cached reward load on the main thread. It reports success, binds
 * GroMoreRewardListener to manager.rewardAd and hands the manager and ad to the cache listener.
 * Finally it calls the manager's videoListener onLoad if one is set.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

public class RewardLoadSuccessRunnable implements Runnable {
    public final RewardLoadCallback callback;

    public RewardLoadSuccessRunnable(RewardLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.mediation.example/track/event/request_success", callback.adId, callback.activity,
                callback.appKey, callback.posId, 4, "gromore", callback.manager.userId);

        // Reads manager.rewardAd at run time, so a reward load started after this runnable was
        // posted would supply the ad that is bound and handed out.
        callback.manager.bindCachedRewardAd(callback.activity, callback.serverRewardEnabled, callback.appKey,
                callback.posId, callback.manager.rewardAd, callback.adId);

        // 通知加载成功
        callback.listener.onSuccess(callback.manager, callback.manager.rewardAd, "gromore", callback.appKey);
        if(callback.manager.videoListener != null){
            callback.manager.videoListener.onLoad();
        }
    }
}
