/*
 * Posted on the manager's main handler when a cached SigMob reward video fails to load; it reports
 * and logs the error code and tells the cache listener through onFail.
 */
package com.kc.openset.adapter;

import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;
import com.sigmob.windad.WindAdError;

public class RewardLoadErrorRunnable implements Runnable {

    public final SigMobRewardListener rewardListener;
    public final WindAdError windAdError;

    public RewardLoadErrorRunnable(SigMobRewardListener rewardListener, WindAdError windAdError) {
        this.rewardListener = rewardListener;
        this.windAdError = windAdError;
    }

    @Override
    public void run() {
        TrackReporter.trackError("http://events.adservice.example/error/log", rewardListener.adId, rewardListener.context,
                rewardListener.sceneId, rewardListener.posId, 4,
                "sigmob", windAdError.getErrorCode() + "",
                rewardListener.adManager.userId);
        Logger.error("SigMobSDK","showRewardVideo-onRewardAdLoadError-cache" + "广告位id=" + rewardListener.adId + "---code:E " + windAdError.getErrorCode() + "---message:" + windAdError.getMessage());
        // The cache listener receives only the scene id; the error code and message go only to the
        // report and the log.
        rewardListener.listener.onFail(rewardListener.sceneId);
    }
}
