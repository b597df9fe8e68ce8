/*
 * Runs on the main thread when a reward video starts showing. It reports an impression and tells
 * the host both onShow and onVideoStart. When the listener's serverRewardEnabled is set, it also
 * calls the reward init endpoint.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

public class GroMoreRewardShowRunnable implements Runnable {
    public final RewardAdListener callback;

    public GroMoreRewardShowRunnable(RewardAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.mediation.example/track/event/imp", callback.adId, callback.activity,
                callback.appKey, callback.posId, 4, "gromore", callback.manager.userId);
        if(callback.listener != null){
            callback.listener.onShow();
            callback.listener.onVideoStart();
        }

        if(callback.serverRewardEnabled){
            String param = callback.appKey;
            // The user id is appended as a query only when it is non-null and non-empty, so appKey
            // "k" with userId "u" becomes "k?userId=u", and without a user id it stays "k".
            if(callback.manager.userId != null && !callback.manager.userId.equals("")){
                param = param + "?userId=" + callback.manager.userId;
            }
            TrackReporter.requestRewardInit("https://reward-api.mediation.example/reward/ad/init", param);
        }
    }
}
