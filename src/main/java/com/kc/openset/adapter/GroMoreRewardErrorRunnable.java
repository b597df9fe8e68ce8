/*
 * Reports a failed GroMore reward video play both to the host and to the error log, each with the
 * code S70004.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

// 激励视频播放错误: the host and the error log get the fixed code S70004.
public class GroMoreRewardErrorRunnable implements Runnable {
    public final RewardAdListener callback;

    public GroMoreRewardErrorRunnable(RewardAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The host is told first, and only if a listener is set. The error log is sent in every
        // case, through trackError with ad type 4 and source "gromore".
        if(callback.listener != null){
            callback.listener.onError("S70004", "视频播放错误");
        }
        TrackReporter.trackError("http://track.mediation.example/error/log", callback.adId, callback.activity,
                callback.appKey, callback.posId, 4, "gromore", "S70004", callback.manager.userId);
    }
}
