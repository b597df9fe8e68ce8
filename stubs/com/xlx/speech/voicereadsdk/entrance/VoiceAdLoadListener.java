// Stand-in for the xlx voice SDK: the voice ad load callbacks.
package com.xlx.speech.voicereadsdk.entrance;

public interface VoiceAdLoadListener {
    void onAdLoadError(int code, String message);

    void onAdLoadSuccess(float ecpm, int rewardCount, int resultType);
}
