package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * A cached Sigmob reward video loaded: tracked, handed to the cache listener with the manager,
 * then the video listener hears onLoad.
 */
public class SigMobRewardLoadSuccessRunnable implements Runnable {
    public final SigMobRewardListener rewardListener;

    public SigMobRewardLoadSuccessRunnable(SigMobRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://events.adservice.example/track/event/request_success", rewardListener.adId,
                rewardListener.context,
                rewardListener.sceneId, rewardListener.posId,
                4, "sigmob", rewardListener.adManager.userId);
        // The cache listener gets adManager, its cachedRewardVideoAd and sceneId. It is not
        // null-checked, unlike videoListener. A listener set on adManager during onSuccess
        // receives the onLoad below.
        rewardListener.listener.onSuccess(rewardListener.adManager, rewardListener.adManager.cachedRewardVideoAd,
                "sigmob", rewardListener.sceneId);
        if (rewardListener.adManager.videoListener != null) {
            rewardListener.adManager.videoListener.onLoad();
        }
    }
}
