/*
 * Handles the outcome of one voice-ad load started by VoiceAdLoader.showAd. A failure is tracked
 * and reported to the app. A success is reported, tracked and followed at once by showing the ad,
 * whose events go to a VoiceAdInteractionListener built around this object. The public final
 * fields are the state that listener reads.
 */
package com.kc.openset.adapter;

import android.content.Context;

import com.kc.openset.track.TrackReporter;
import com.kc.openset.listener.OSETVoiceListener;
import com.kc.openset.log.Logger;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdLoadListener;

public class VoiceAdLoadCallback implements VoiceAdLoadListener {

    public final VoiceAdLoader loader;
    public final OSETVoiceListener listener;
    public final String posId;
    public final Context context;
    public final String sessionId;
    public final String channelId;

    /**
     * key is stored as sessionId and chid as channelId.
     */
    public VoiceAdLoadCallback(VoiceAdLoader loader, OSETVoiceListener listener, String posId, Context context, String key, String chid) {
        this.loader = loader;
        this.listener = listener;
        this.posId = posId;
        this.context = context;
        this.sessionId = key;
        this.channelId = chid;
    }

    /**
     * 广告加载失败
     */
    @Override
    public void onAdLoadError(int code, String message) {
        //广告加载失败
        Logger.debug("YYHBSDK", "showAD-onAdLoadError code=" + code + " message=" + message);
        // The int error code is turned into a string for both tracking and the app listener.
        TrackReporter.trackError("http://track.adplatform.example/error/log", posId, context, sessionId , channelId, 8,loader.channel,""+code,loader.mediaUserId);
        listener.onAdLoadError(""+code,message);
    }

    /**
     * 广告加载成功
     */
    @Override
    public void onAdLoadSuccess(float ecpm, int rewardCount, int resultType) {
        Logger.debug("YYHBSDK", "showAD-onAdLoadSuccess");
        listener.onAdLoadSuccess();
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request_success", posId, context, sessionId,  channelId, 8,loader.channel,loader.mediaUserId);
        // Load and show form one step: the ad is shown as soon as it loads, with the same context,
        // and this object passed along for later events.
        SpeechVoiceSdk.getAdManger().showVoiceAd(context, new VoiceAdInteractionListener(this));
    }


}
