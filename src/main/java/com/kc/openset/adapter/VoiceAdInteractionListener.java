/*
 * Relays the voice-ad SDK's playback events to the app's OSETVoiceListener once
 * VoiceAdLoadCallback has started showing an ad. Every value it needs is read through the one
 * VoiceAdLoadCallback it holds: position, context, session, channel id, and the loader's channel
 * tag and media user id. Tracking uses type 8 with the loader's channel as the source.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;
import com.kc.openset.config.Constants;
import com.kc.openset.log.Logger;
import com.xlx.speech.voicereadsdk.bean.AdReward;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdListener;

public class VoiceAdInteractionListener implements VoiceAdListener {

    /**
     * The load callback that started the show, shared as this listener's only state.
     */
    private final VoiceAdLoadCallback callback;

    public VoiceAdInteractionListener(VoiceAdLoadCallback adLoadCallback) {
        this.callback = adLoadCallback;
    }

    @Override
    public AdReward getRewardInfo(float ecpm, AdReward adReward) {
        Logger.debug("YYHBSDK", "showAD-onAdLoadSuccess-getRewardInfo adReward="+adReward.toString());
        // The ecpm and the SDK's proposed reward go to the app, and the AdReward the app returns
        // is passed back unchanged.
        return callback.listener.getRewardInfo(ecpm,adReward);
    }

    /**
     * 广告关闭
     */
    @Override
    public void onAdClose() {
        Logger.debug("YYHBSDK", "showAD-onAdLoadSuccess-onAdClose");
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/close", callback.posId, callback.context, callback.sessionId  , callback.channelId, 8,callback.loader.channel,callback.loader.mediaUserId);
        callback.listener.onAdClose();
    }

    /**
     * 广告展示错误
     */
    @Override
    public void onAdError(int code) {
        Logger.debug("YYHBSDK", "showAD-onAdLoadSuccess-onAdError i="+code);
        // The int code is turned into a string for both tracking and the app callback; for
        // example, 3 becomes "3".
        TrackReporter.trackError("http://track.adplatform.example/error/log", callback.posId, callback.context, callback.sessionId,   callback.channelId, 8,callback.loader.channel,""+code,callback.loader.mediaUserId);
        callback.listener.onAdError(""+code);
    }

    /**
     * 广告展示
     */
    @Override
    public void onAdShow() {
        Logger.debug("YYHBSDK", "showAD-onAdLoadSuccess-onAdShow");
        // Each show sends a reward-init report with Constants.appKey and the media user id, then
        // tracks the impression, then tells the app.
        TrackReporter.reportRewardInit(callback.context.getApplicationContext()
                , "https://api.adplatform.example/reward/ad/init", callback.sessionId, Constants.appKey,  callback.channelId, callback.loader.mediaUserId);
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/imp", callback.posId, callback.context, callback.sessionId ,  callback.channelId, 8,callback.loader.channel,callback.loader.mediaUserId);
        callback.listener.onAdShow();
    }

    /**
     * 广告奖励发放
     */
    @Override
    public void onRewardVerify(String rewardName, float rewardAmount) {
        Logger.debug("YYHBSDK", "showAD-onAdLoadSuccess-onRewardVerify");
        // The app is told of the reward before the reward is tracked.
        callback.listener.onRewardVerify(rewardName,rewardAmount);
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/reward", callback.posId, callback.context, callback.sessionId ,  callback.channelId, 8,callback.loader.channel,callback.loader.mediaUserId);
    }
}
