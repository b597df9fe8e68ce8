package com.kc.openset.cache;

/**
 * One ad in BaseRewardCache: the network's adapter that loaded it, the SDK's ad object, the
 * network's source name (adType) and the request it answered.
 */
public class CachedAd {
    /**
     * Both are plain Objects. A reader has to cast them by adType.
     */
    public final Object adapter;
    public final Object ad;
    public final String adType;
    public final String requestId;

    public CachedAd(Object adapter, Object ad, String adType, String requestId) {
        this.adapter = adapter;
        this.ad = ad;
        this.adType = adType;
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        // The adapter is left out. The ad prints through its own toString.
        return "CachedAd{adType=" + adType + ", requestId=" + requestId + ", ad=" + ad + "}";
    }
}
