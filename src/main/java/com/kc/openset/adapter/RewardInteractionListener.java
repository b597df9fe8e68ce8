/*
 * Receives the playback and reward events of a reward ad loaded through KsRewardLoadCallback. Most
 * events become Runnable tasks posted on the adapter's main-looper handler, so the caller's
 * listeners run on the main thread. The tasks get ids, context and listeners back through this
 * listener's loadCallback. Skip tracking and server reward verification run on the calling thread,
 * and the extra and step reward events are only logged.
 */
package com.kc.openset.adapter;

import android.content.Context;

import com.kc.openset.util.LogUtil;
import com.kc.openset.config.Constants;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.log.Logger;
import com.kwad.sdk.api.KsRewardVideoAd;

public class RewardInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {
    /**
     * Supplies sceneId, context, requestId, adKey, initOnShow and the adapter to this listener and
     * to the tasks it posts.
     */
    public final KsRewardLoadCallback loadCallback;
    public RewardInteractionListener(KsRewardLoadCallback loadCallback){
        this.loadCallback=loadCallback;
    }

    @Override
    public void onAdClicked() {
        Logger.debug("KSSDK", "showRewardVideo-onAdClicked-cache");
        loadCallback.adapter.mainHandler.post(new RewardClickTask(this));
    }

    @Override
    public void onPageDismiss() {
        Logger.debug("KSSDK", "showRewardVideo-onPageDismiss-cache");
        loadCallback.adapter.mainHandler.post(new RewardDismissTask(this));
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        loadCallback.adapter.mainHandler.post(new VideoPlayErrorTask(this, code, extra));
    }

    @Override
    public void onVideoPlayEnd() {
        Logger.info("KSSDK", "showRewardVideo-onVideoPlayEnd-cache-1 oset-reward");
        // The two log lines bracket only the post; the task itself runs later on the main thread.
        loadCallback.adapter.mainHandler.post(new VideoPlayEndTask(this));
        Logger.info("KSSDK", "showRewardVideo-onVideoPlayEnd-cache-2 oset-reward");

    }

    @Override
    public void onVideoPlayStart() {
        Logger.info("KSSDK", "showRewardVideo-onVideoPlayStart-cache");
        loadCallback.adapter.mainHandler.post(new VideoStartTask(this));
    }

    @Override
    public void onVideoSkipToEnd(long playDuration) {
        Logger.info("KSSDK", "showRewardVideo-onVideoSkipToEnd-cache");
        // Runs on the calling thread, posts no task and reaches none of the caller's listeners.
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/skip", loadCallback.sceneId, loadCallback.context, loadCallback.requestId, loadCallback.adKey, 4, "kuaishou", loadCallback.adapter.userId);

    }

    @Override
    public void onRewardVerify() {
        Logger.info("KSSDK", LogUtil.builder("showRewardVideo-onRewardVerify-cache key=").append(TrackReporter.getRewardKey(loadCallback.requestId)).toString());
        //服务端校验
        if (loadCallback.adapter.serverVerify) {
            Logger.info("KSSDK", "showRewardVideo-onRewardVerify-cache 服务器验证");
            Context context = loadCallback.context.getApplicationContext();
            TrackReporter.verifyReward(context, loadCallback.adapter.userId, loadCallback.requestId, Constants.appKey, loadCallback.adKey);
        }
        // Posted whether or not server verification ran, and after it when it did.
        loadCallback.adapter.mainHandler.post(new KsRewardVerifyTask(this));
    }

    @Override
    public void onExtraRewardVerify(int extraRewardType) {
        Logger.info("KSSDK", "showRewardVideo-onExtraRewardVerify-cache i" + extraRewardType);

    }

    @Override
    public void onRewardStepVerify(int taskType, int currentTaskStatus) {
        Logger.info("KSSDK", "showRewardVideo-onRewardStepVerify-cache i=" + taskType + " i1=" + currentTaskStatus);

    }
}
