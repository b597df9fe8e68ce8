// Stand-in for the xlx voice SDK: the reward bean passed through OSETVoiceListener.getRewardInfo,
// whose name and amount the SDK pays out in onRewardVerify.
package com.xlx.speech.voicereadsdk.bean;

public class AdReward {
    public final String rewardName;
    public final float rewardAmount;

    public AdReward(String rewardName, float rewardAmount) {
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }
}
