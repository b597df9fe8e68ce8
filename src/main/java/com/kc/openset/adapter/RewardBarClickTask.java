package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Handles a click on a reward ad on the UI thread: it reports the click, then fires onClick.
 */
public class RewardBarClickTask implements Runnable {
    public final TtRewardInteractionListener outer;

    public RewardBarClickTask(TtRewardInteractionListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.adsdk.example/track/event/click", outer.adSlotId, outer.activity, outer.userKey, outer.traceId, 4, "chuanshanjia", outer.helper.userId);
        // The click is tracked first. outer.videoListener has no null check here, so it must be
        // set before this runs.
        outer.videoListener.onClick();
    }
}
