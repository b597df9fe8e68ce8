package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Reports a reward video play error (code S70004) and passes it to onError.
 */
public class RewardVideoErrorTask implements Runnable {
    public final TtRewardInteractionListener outer;

    public RewardVideoErrorTask(TtRewardInteractionListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // The same code S70004 goes to the error log and to onError. outer.videoListener must be
        // non-null.
        TrackReporter.trackError("http://track.adsdk.example/error/log", outer.adSlotId, outer.activity, outer.userKey, outer.traceId, 4, "chuanshanjia", "S70004", outer.helper.userId);
        outer.videoListener.onError("S70004", "视频播放错误");
    }
}
