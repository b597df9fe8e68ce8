/*
 * Reports a click on a GroMore reward video: the click is tracked with ad type 4 and source
 * "gromore", then the host's onClick runs if a listener is set.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

// 激励视频点击
public class GroMoreRewardClickRunnable implements Runnable {
    public final RewardAdListener callback;

    public GroMoreRewardClickRunnable(RewardAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // appKey comes before posId in the tracking arguments, the same order the reward close and
        // error runnables use.
        TrackReporter.trackEvent("http://track.mediation.example/track/event/click", callback.adId, callback.activity,
                callback.appKey, callback.posId, 4, "gromore", callback.manager.userId);
        if(callback.listener != null){
            callback.listener.onClick();
        }
    }
}
