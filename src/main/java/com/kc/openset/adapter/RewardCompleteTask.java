package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Passes the end of a reward video to onVideoEnd, with the reward key of the request.
 */
public class RewardCompleteTask implements Runnable {
    public final TtRewardInteractionListener outer;

    public RewardCompleteTask(TtRewardInteractionListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // No tracking event for the video end. outer.videoListener must be non-null here.
        outer.videoListener.onVideoEnd(TrackReporter.getRewardKey(outer.userKey));
    }
}
