// Stand-in for the Pangle/CSJ SDK: a rendered splash ad and its interaction listener.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface CSJSplashAd {
    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        /** closeType: 1 skipped, 2 countdown over. */
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
