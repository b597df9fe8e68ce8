package com.kc.openset;

/**
 * Host callbacks of a reward or full-screen video ad. The String of onClose, onVideoEnd and
 * onReward is the reward key (TrackReporter.getRewardKey of the request id).
 */
public interface OSETVideoListener {
    void onLoad();

    void onShow();

    void onVideoStart();

    void onClick();

    /**
     * These three receive the same key for one request, as it derives from the request id.
     */
    void onClose(String key);

    void onVideoEnd(String key);

    void onReward(String key);

    void onError(String code, String message);
}
