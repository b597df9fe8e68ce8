/*
 * Entry point for the voice-read ad SDK. init configures the SDK with an app id and secret. showAd
 * requests one ad, tracks the request, and hands the result to a new VoiceAdLoadCallback, which
 * shows the ad when loading succeeds.
 */
package com.kc.openset.adapter;

import android.content.Context;

import com.kc.openset.track.TrackReporter;
import com.kc.openset.listener.OSETVoiceListener;
import com.kc.openset.log.Logger;
import com.xlx.speech.voicereadsdk.bean.AdSlot;
import com.xlx.speech.voicereadsdk.bean.VoiceConfig;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;

public class VoiceAdLoader{
    
   
    /**
     * Set on the ad slot only when non-null and non-empty; it is also sent with every tracking
     * call.
     */
    public String mediaUserId;
    /**
     * Source tag that the callbacks pass to tracking.
     */
    public String channel = "yyhb";
    /**
     * 初始化语音广告 SDK
     */
    public void init(Context context, String mediaId, String secret) {
        VoiceConfig config = new VoiceConfig.Builder()
                .appId(mediaId)
                .appSecret(secret)
                .build();
        SpeechVoiceSdk.init(context, config);
    }

    /**
     * 加载语音广告，加载成功后展示
     */
    public void showAd(final Context context, final String key, final String chid, final OSETVoiceListener listener,final String posId) {
        Logger.debug("YYHBSDK", "showAD 进入方法");
        AdSlot mAdSlot;
        // A null or empty user id gives a slot built without one.
        if (mediaUserId!=null&&!mediaUserId.equals("")){
            mAdSlot = new AdSlot.Builder().mediaUserId(mediaUserId).build();
        }else {
            mAdSlot = new AdSlot.Builder().build();
        }
        // The request is tracked before the load call, so it is recorded whether or not the load
        // later succeeds.
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request", posId, context, key, chid, 8,channel,mediaUserId);
        SpeechVoiceSdk.getAdManger().loadVoiceAd(context, mAdSlot, new VoiceAdLoadCallback( this,listener,posId, context, key, chid));
    }
}
