/*
 * Runs on the main handler when a cached SigMob reward video starts playing; it sends the optional
 * reward init request, reports the impression and notifies the manager's video listener.
 */
package com.kc.openset.adapter;

import com.kc.openset.config.Constants;
import com.kc.openset.track.TrackReporter;

public class RewardPlayStartRunnable implements Runnable {
    public final SigMobRewardListener rewardListener;

    public RewardPlayStartRunnable(SigMobRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public void run() {
        // With server verification on, the reward init request is sent before the impression
        // event.
        if (rewardListener.serverVerify) {
            //奖励发放前二次验证 【请求】
            TrackReporter.reportRewardInit(rewardListener.context.getApplicationContext(),
                    "https://gateway.adservice.example/reward/ad/init", rewardListener.sceneId, Constants.appKey, rewardListener.posId, rewardListener.adManager.userId);
        }
        //广告展示 【展示】
        TrackReporter.trackEvent("http://events.adservice.example/track/event/imp", rewardListener.adId,
                rewardListener.context,
                rewardListener.sceneId, rewardListener.posId,
                4, "sigmob", rewardListener.adManager.userId);
        // onShow is called before onVideoStart, and both are skipped when no video listener is set
        // on the manager.
        if (rewardListener.adManager.videoListener != null) {
            rewardListener.adManager.videoListener.onShow();
            rewardListener.adManager.videoListener.onVideoStart();
        }
    }
}
