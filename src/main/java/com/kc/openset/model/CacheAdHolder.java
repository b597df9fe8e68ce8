package com.kc.openset.model;

/**
 * The cached "ad" of the full-padding (FP) source: the request it answers, for the MAT video that
 * FpRewardLoader.showCachedReward fetches and plays.
 */
public class CacheAdHolder {
    public final String requestId;
    public final String posId;
    /**
     * Whether showing this cached request should also send the reward init report.
     */
    public final boolean initOnShow;

    public CacheAdHolder(String requestId, String posId, boolean initOnShow) {
        this.requestId = requestId;
        this.posId = posId;
        this.initOnShow = initOnShow;
    }
}
