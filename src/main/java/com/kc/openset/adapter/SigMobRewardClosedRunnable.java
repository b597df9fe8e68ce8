/*
 * Runs the close step of a Sigmob reward video: a close event is tracked with ad type 4 and the
 * manager's userId, then onClose gets the key built from sceneId.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Reports a cached Sigmob reward video closing; the host gets the reward key of the request.
 */
public class SigMobRewardClosedRunnable implements Runnable {
    public final SigMobRewardListener rewardListener;

    public SigMobRewardClosedRunnable(SigMobRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public void run() {
        // The close is reported before the null check, so it is tracked even if the host set no
        // video listener.
        TrackReporter.trackEvent("http://events.adservice.example/track/event/close", rewardListener.adId,
                rewardListener.context,
                rewardListener.sceneId, rewardListener.posId,
                4, "sigmob", rewardListener.adManager.userId);
        if (rewardListener.adManager.videoListener != null) {
            rewardListener.adManager.videoListener.onClose(TrackReporter.getRewardKey(rewardListener.sceneId));
        }
    }
}
