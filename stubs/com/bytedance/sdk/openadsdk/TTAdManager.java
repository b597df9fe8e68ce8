// Stand-in for the Pangle/CSJ SDK: the ad manager, which makes the loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    /**
     * This stub returns fixed text, while the SDK returns its real version string.
     */
    public String getSDKVersion() {
        return "stand-in";
    }

    public TTAdNative createAdNative(Context context) {
        return new PlaceholderAd.Loader(context);
    }
}
