// Stand-in for the xlx voice SDK: the voice ad show callbacks.
package com.xlx.speech.voicereadsdk.entrance;

import com.xlx.speech.voicereadsdk.bean.AdReward;

public interface VoiceAdListener {
    AdReward getRewardInfo(float ecpm, AdReward adReward);

    void onAdClose();

    void onAdError(int code);

    void onAdShow();

    void onRewardVerify(String rewardName, float rewardAmount);
}
