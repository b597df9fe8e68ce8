// Stand-in for the xlx voice SDK: init keeps the app id; loadVoiceAd fills a placeholder voice ad
// on the main looper, or, with no app id, answers with its error; showVoiceAd plays it: the media
// sets the reward, then show, reward, close.
package com.xlx.speech.voicereadsdk.entrance;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xlx.speech.voicereadsdk.bean.AdReward;
import com.xlx.speech.voicereadsdk.bean.AdSlot;
import com.xlx.speech.voicereadsdk.bean.VoiceConfig;

public class SpeechVoiceSdk {
    private static final SpeechVoiceSdk AD_MANAGER = new SpeechVoiceSdk();
    private static final float ECPM = 10f;
    private static String appId;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Context context, VoiceConfig config) {
        appId = config.appId;
    }

    public static SpeechVoiceSdk getAdManger() {
        return AD_MANAGER;
    }

    public void loadVoiceAd(Context context, AdSlot adSlot, final VoiceAdLoadListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (appId == null || appId.isEmpty()) {
                    listener.onAdLoadError(1001, "no ad fill");
                } else {
                    listener.onAdLoadSuccess(ECPM, 1, 0);
                }
            }
        });
    }

    public void showVoiceAd(Context context, final VoiceAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                AdReward reward = listener.getRewardInfo(ECPM, new AdReward("Reward", ECPM));
                listener.onAdShow();
                listener.onRewardVerify(reward.rewardName, reward.rewardAmount);
                listener.onAdClose();
            }
        });
    }
}
