/*
 * Runs on the main thread when a loaded banner fails to show. It logs the SDK code and message,
 * then signals the stored load listener with onerror.
 */
package com.kc.openset.adapter;

import com.bytedance.msdk.api.AdError;
import com.kc.openset.util.LogUtil;

public class BannerShowFailRunnable implements Runnable {
    public final BannerAdListener callback;
    public final AdError error;

    public BannerShowFailRunnable(BannerAdListener callback, AdError error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        LogUtil.appendAndLogError(new StringBuilder("bindBannerListener-onAdShowFail---code:G ").append(error.code)
                .append("---message--"), error.message, "GroMoreSDK");
        callback.loadListener.onerror();
    }
}
