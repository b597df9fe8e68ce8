/*
 * Reports the close of a GroMore reward video: a close event with ad type 4 is tracked, then the
 * host's onClose receives the reward key.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

// 激励视频关闭
public class GroMoreRewardClosedRunnable implements Runnable {
    public final RewardAdListener callback;

    public GroMoreRewardClosedRunnable(RewardAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.mediation.example/track/event/close", callback.adId, callback.activity,
                callback.appKey, callback.posId, 4, "gromore", callback.manager.userId);
        if(callback.listener != null){
            // The key is looked up by appKey, the same value sent as the fourth tracking argument.
            callback.listener.onClose(TrackReporter.getRewardKey(callback.appKey));
        }
    }
}
