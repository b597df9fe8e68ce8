/*
 * Tells the host a reward video played to its end, passing the reward key that TrackReporter
 * derives from the callback's appKey.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

// 激励视频播放完成
public class RewardCompleteRunnable implements Runnable {
    public final RewardAdListener callback;

    public RewardCompleteRunnable(RewardAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Nothing is tracked here, and with no listener set the end of play is dropped.
        if(callback.listener != null){
            callback.listener.onVideoEnd(TrackReporter.getRewardKey(callback.appKey));
        }
    }
}
