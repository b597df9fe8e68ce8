package com.kc.openset.ad;

/**
 * Result of one network's load for the reward-video cache: the adapter and its loaded ad, or the
 * failed request id; onTimeOut when a load timed out.
 */
public interface AdLoadCacheListener {
    void onSuccess(Object adapter, Object ad, String source, String requestId);

    void onFail(String requestId);

    void onTimeOut();

    /**
     * Carries the same four values as onSuccess; onTimeOut carries none.
     */
    void onTimeOutData(Object adapter, Object ad, String source, String requestId);
}
