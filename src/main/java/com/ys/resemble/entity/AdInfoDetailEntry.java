package com.ys.resemble.entity;

import java.io.Serializable;

/**
 * One ad slot of the ad config: which network (ad_source_id) and kind (ad_type) serve it, the
 * network's slot id (sdk_ad_id) and the server's id of the ad (ad_id).
 */
public class AdInfoDetailEntry implements Serializable {
    private int ad_id;
    private int ad_type;
    private int ad_source_id;
    private String sdk_ad_id;

    public int getAd_id() {
        return ad_id;
    }

    public int getAd_type() {
        return ad_type;
    }

    public int getAd_source_id() {
        return ad_source_id;
    }

    /**
     * Returns null when no slot id was set. The int getters return 0 in that case instead.
     */
    public String getSdk_ad_id() {
        return sdk_ad_id;
    }
}
