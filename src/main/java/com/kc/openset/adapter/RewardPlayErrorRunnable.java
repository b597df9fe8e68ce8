/*
 * Handles a playback error of a cached SigMob reward video on the main handler: it reports and
 * logs the error code and forwards a fixed code and message to the video listener.
 */
package com.kc.openset.adapter;

import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;
import com.sigmob.windad.WindAdError;

public class RewardPlayErrorRunnable implements Runnable {

    public final SigMobRewardListener rewardListener;
    public final WindAdError windAdError;

    public RewardPlayErrorRunnable(SigMobRewardListener rewardListener, WindAdError windAdError) {
        this.rewardListener = rewardListener;
        this.windAdError = windAdError;
    }

    @Override
    public void run() {
        //广告错误 【错误】
        TrackReporter.trackError("http://events.adservice.example/error/log", rewardListener.adId, rewardListener.context,
                rewardListener.sceneId, rewardListener.posId
                , 4, "sigmob", windAdError.getErrorCode() + "",
                rewardListener.adManager.userId);
        Logger.error( "SigMobSDK","showRewardVideo-onRewardAdPlayError-cache" + "广告位id=" + rewardListener.adId + "---code:E " + windAdError.getErrorCode() + "---message:" + windAdError.getMessage() );
        // Reads the manager's shared videoListener rather than anything on the reward listener;
        // when it is null the error is only reported and logged, and the cache listener is not
        // told.
        if (rewardListener.adManager.videoListener != null) {
            rewardListener.adManager.videoListener.onError("S70004", "视频播放错误");
        }
    }
}
