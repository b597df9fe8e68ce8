/*
 * Receives a shown reward video's events and moves most of them onto the activity's UI thread as
 * small tasks that read this listener's fields. Skips and reward arrival are handled on the
 * calling thread: a skip by tracking a skip event, and arrival by writing a log only. On reward
 * verification, it asks the server to verify when the helper's flag is set, and then posts
 * TtRewardVerifyTask.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;
import com.kc.openset.config.Constants;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;

public class TtRewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public final Activity activity;
    public final String adSlotId;
    public final String userKey;
    public final String traceId;
    public final boolean serverVerify;
    public final OSETVideoListener videoListener;
    public final SDKItemLoadListener loadListener;
    public final TtAdHelper helper;

    /**
     * adSlotId is the helper's beanKey. serverVerify is this ad's own flag and is the one
     * RewardShowTask reads.
     */
    public TtRewardInteractionListener(TtAdHelper helper,Activity activity, String adSlotId, String userKey, String traceId, OSETVideoListener videoListener, boolean serverVerify, SDKItemLoadListener loadListener) {
        this.helper = helper;
        this.activity = activity;
        this.adSlotId = adSlotId;
        this.userKey = userKey;
        this.traceId = traceId;
        this.videoListener = videoListener;
        this.serverVerify = serverVerify;
        this.loadListener = loadListener;
    }

    @Override
    public void onAdShow() {
        // runOnUiThread runs the task at once when the caller is already on the UI thread and
        // posts it otherwise, so each task's publisher callbacks run on the UI thread.
        activity.runOnUiThread(new RewardShowTask(this));
    }

    @Override
    public void onAdVideoBarClick() {
        Logger.debug("TTSDK", "bindRewardVideo-onAdVideoBarClick-cache");
        activity.runOnUiThread(new RewardBarClickTask(this));
    }

    @Override
    public void onAdClose() {
        Logger.debug("TTSDK", "bindRewardVideo-onAdClose-cache");
        activity.runOnUiThread(new RewardCloseTask(this));
    }

    @Override
    public void onVideoComplete() {
        Logger.debug("TTSDK", "bindRewardVideo-onVideoComplete-cache");
        activity.runOnUiThread(new RewardCompleteTask(this));
    }

    @Override
    public void onVideoError() {
        Logger.debug("TTSDK", "bindRewardVideo-onVideoError-cache");
        activity.runOnUiThread(new RewardVideoErrorTask(this));
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        // This callback only writes a log; the server check and TtRewardVerifyTask are driven from
        // onRewardVerify instead.
        Logger.debug("TTSDK", "bindRewardVideo-onRewardArrived-cache");
    }

    @Override
    public void onSkippedVideo() {
        // Tracked directly on the calling thread, with no task and no publisher callback.
        TrackReporter.trackEvent("http://track.adsdk.example/track/event/skip", adSlotId, activity, userKey, traceId, 4, "chuanshanjia", helper.userId);
        Logger.debug("TTSDK", "bindRewardVideo-onSkippedVideo-cache");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        Logger.debug("TTSDK", String.format("bindRewardVideo-onRewardVerify-cache b = %s、i = %s、s = %s、i1 = %s、s1 = %s1", rewardVerify, rewardAmount, rewardName, errorCode, errorMsg) + " key=" + TrackReporter.getRewardKey(userKey));
        // helper.serverVerify decides whether the server verifies, not this listener's
        // serverVerify; the two flags are set separately and can differ.
        if (helper.serverVerify) {
            LogUtil.appendAndLogInfo(LogUtil.builder("服务器验证 userId=").append(helper.userId).append(" requestId="), userKey, "TTSDK");
            // The verify request is sent from the calling thread before the task is posted, so it
            // goes out whether or not the task has run yet.
            TrackReporter.verifyReward(activity.getApplicationContext(), helper.userId, userKey, Constants.appKey, traceId);
        }
        // The task is posted whatever rewardVerify and errorCode say; this method does not branch
        // on them.
        activity.runOnUiThread(new TtRewardVerifyTask(this));
    }
}
