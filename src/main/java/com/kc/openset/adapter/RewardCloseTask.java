package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Handles the close of a reward ad on the UI thread: it reports the close, then fires onClose
 * with the reward key of the request.
 */
public class RewardCloseTask implements Runnable {
    public final TtRewardInteractionListener outer;

    public RewardCloseTask(TtRewardInteractionListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.adsdk.example/track/event/close", outer.adSlotId, outer.activity, outer.userKey, outer.traceId, 4, "chuanshanjia", outer.helper.userId);
        // outer.videoListener is not null-checked. The reward key derives from userKey, the same
        // request key sent to trackEvent.
        outer.videoListener.onClose(TrackReporter.getRewardKey(outer.userKey));
    }
}
