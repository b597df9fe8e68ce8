// Stand-in for the xlx voice SDK: the reward bean passed through OSETVoiceListener.getRewardInfo.
package com.xlx.speech.voicereadsdk.bean;

public class AdReward {
}
