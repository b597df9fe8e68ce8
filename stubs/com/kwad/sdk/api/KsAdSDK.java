// Stand-in for the Kuaishou SDK: init keeps the app id (an empty one fails) and hands out the one
// load manager.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static String appId;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static boolean init(Context context, SdkConfig config) {
        if (config.appId == null || config.appId.isEmpty()) {
            return false;
        }
        appId = config.appId;
        return true;
    }

    public static String getAppId() {
        return appId;
    }

    /**
     * This stub returns fixed text, while the SDK returns its real version string.
     */
    public static String getSDKVersion() {
        return "stand-in";
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
