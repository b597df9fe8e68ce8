package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Passes the reward to onReward with the reward key of the request, then reports it. The
 * server verification, when on, was sent before this task was posted.
 */
public class TtRewardVerifyTask implements Runnable {
    public final TtRewardInteractionListener outer;

    public TtRewardVerifyTask(TtRewardInteractionListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // The host's onReward runs before the reward report is queued. Both use outer.userKey.
        outer.videoListener.onReward(TrackReporter.getRewardKey(outer.userKey));
        TrackReporter.trackEvent("http://track.adsdk.example/track/event/reward", outer.adSlotId, outer.activity, outer.userKey, outer.traceId, 4, "chuanshanjia", outer.helper.userId);
    }
}
