package com.kc.openset.listener;

import com.xlx.speech.voicereadsdk.bean.AdReward;

/**
 * Host callbacks of a voice red-packet ad. getRewardInfo lets the host set the reward shown for
 * an ad of the given price.
 */
public interface OSETVoiceListener {
    void onAdLoadSuccess();

    /**
     * The code arrives as a string, not as an int.
     */
    void onAdLoadError(String code, String message);

    /**
     * Returns the reward to show for an ad at this price. The SDK's adReward is passed in as the
     * starting value.
     */
    AdReward getRewardInfo(float price, AdReward adReward);

    void onAdShow();

    void onAdClose();

    void onAdError(String code);

    void onRewardVerify(String rewardName, float rewardAmount);
}
