package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Reports a click on a cached Sigmob reward video; the video listener is read from the manager.
 */
public class SigMobRewardClickRunnable implements Runnable {
    public final SigMobRewardListener rewardListener;

    public SigMobRewardClickRunnable(SigMobRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public void run() {
        // The click is tracked whether or not adManager holds a video listener. The listener is
        // read when this runs, so a later swap takes effect.
        TrackReporter.trackEvent("http://events.adservice.example/track/event/click", rewardListener.adId,
                rewardListener.context,
                rewardListener.sceneId, rewardListener.posId,
                4, "sigmob", rewardListener.adManager.userId);
        if (rewardListener.adManager.videoListener != null) {
            rewardListener.adManager.videoListener.onClick();
        }
    }
}
