// Stand-in for the GroMore SDK (com.bytedance.msdk): the SDK entry; the stand-in keeps no config.
package com.bytedance.msdk.api.v2;

public class GMMediationAdSdk {
    /**
     * Keeps nothing in this stub; the SDK applies the config.
     */
    public static void updatePangleConfig(GMAdConfig config) {
    }
}
