/*
 * Receives SigMob callbacks for a reward video loaded through loadCachedRewardVideo and turns them
 * into reports and listener calls. It holds only a Context, not an Activity, so it cannot use
 * runOnUiThread. Instead, each callback except the two preload ones posts a runnable to the
 * manager's main-looper handler. The runnables read the request data from this object's fields and
 * the shared userId, serverVerify and videoListener from the manager.
 */
package com.kc.openset.adapter;

import android.content.Context;

import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.config.Constants;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

/**
 * 激励广告
 */
public class SigMobRewardListener implements WindRewardVideoAdListener {


    /**
     * Receives onFail with the scene id when loading fails.
     */
    public final AdLoadCacheListener listener;
    public final Context context;
    public final String sceneId;
    public final String posId;
    public final String adId;
    /**
     * Read by RewardPlayStartRunnable; onRewardAdRewarded uses the manager's flag instead.
     */
    public final boolean serverVerify;
    public final SigMobAdManager adManager;

    public SigMobRewardListener(SigMobAdManager adManager, String adId, Context context, String sceneId,
                                String  posId, AdLoadCacheListener listener, boolean serverVerify) {
        this.adManager = adManager;
        this.adId = adId;
        this.context = context;
        this.sceneId = sceneId;
        this.posId = posId;
        this.listener = listener;
        this.serverVerify = serverVerify;
    }


    @Override
    public void onRewardAdClicked(String placementId) {
        Logger.debug("SigMobSDK","showRewardVideo-onRewardAdClicked-cache placementId=" + placementId);
        //广告点击 【点击】
        adManager.mainHandler.post(new SigMobRewardClickRunnable(this));
    }

    @Override
    public void onRewardAdClosed(String placementId) {
        Logger.debug("SigMobSDK","showRewardVideo-onRewardAdClosed-cache s=" + placementId);
        //广告关闭 【关闭】
        adManager.mainHandler.post(new SigMobRewardClosedRunnable(this));
    }

    @Override
    public void onRewardAdLoadError(WindAdError windAdError, String placementId) {
        adManager.mainHandler.post(new RewardLoadErrorRunnable(this,windAdError));
    }

    @Override
    public void onRewardAdLoadSuccess(String placementId) {
        Logger.debug("SigMobSDK","showRewardVideo-onRewardAdLoadSuccess-cache placementId=" + placementId);

        // Because every event here is posted to the same handler, the runnables execute in the
        // order they were posted.
        adManager.mainHandler.post(new SigMobRewardLoadSuccessRunnable(this));
    }

    @Override
    public void onRewardAdPlayEnd(String placementId) {
        Logger.debug("SigMobSDK","showRewardVideo-onRewardAdPlayEnd-cache s=" + placementId);
        //广告播放完成
        adManager.mainHandler.post(new RewardPlayEndRunnable(this));

    }

    @Override
    public void onRewardAdPlayError(WindAdError windAdError, String placementId) {
        // Play errors go to the manager's video listener, not to the cache listener.
        adManager.mainHandler.post(new RewardPlayErrorRunnable(this,windAdError));
    }

    @Override
    public void onRewardAdPlayStart(String placementId) {
        Logger.debug("SigMobSDK","showRewardVideo-onRewardAdPlayStart-cache placementId=" + placementId);
        //开始播放
        adManager.mainHandler.post(new RewardPlayStartRunnable(this));
    }

    @Override
    public void onRewardAdPreLoadFail(String placementId) {
        // Preload results are only logged; nothing reaches the cache listener from them.
        Logger.debug("SigMobSDK","showRewardVideo-onRewardAdPreLoadFail-cache placementId=" + placementId);

    }


    @Override
    public void onRewardAdPreLoadSuccess(String placementId) {
        Logger.debug("SigMobSDK","showRewardVideo-onRewardAdPreLoadSuccess-cache placementId=" + placementId);
    }

    @Override
    public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String placementId) {
        // windRewardInfo may be null. Both branches log the placement and reward key, and the
        // first also logs the isReward value.
        if (windRewardInfo != null) {
            Logger.debug("SigMobSDK","showRewardVideo-onRewardAdRewarded-cache + isReward = " +
                    windRewardInfo.isReward() +
                    " placementId=" + placementId +
                    " key="+ TrackReporter.getRewardKey(sceneId));
        }else {
            Logger.debug("SigMobSDK","showRewardVideo-onRewardAdRewarded-cache + isReward = " +
                    " placementId=" + placementId +
                    " key="+ TrackReporter.getRewardKey(sceneId));
        }
        // Verification depends on the manager's serverVerify at reward time, not on the flag
        // stored in this listener. It runs on the ad callback thread, before the rewarded runnable
        // is posted.
        if (adManager.serverVerify)  {
            Logger.debug("SigMobSDK","showRewardVideo-onRewardAdRewarded-cache 服务器验证");
            TrackReporter.verifyReward(context.getApplicationContext(), adManager.userId, sceneId, Constants.appKey, posId);
        }
        //奖励已发送   【奖励】
        adManager.mainHandler.post(new RewardRewardedRunnable(this));
    }
}
