// Stand-in for the Baidu mobads SDK: an express interstitial. load() fills a non-empty ad place
// id; show() opens it full screen (exposed, then click on a tap, close when dismissed).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public class ExpressInterstitialAd {
    private final Context context;
    private final String adPlaceId;
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        Placeholder.MAIN.post(() -> {
            if (TextUtils.isEmpty(adPlaceId)) {
                listener.onNoAd(Placeholder.NO_FILL, "no fill");
                return;
            }
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show() {
        Placeholder.play(context, v -> listener.onAdClick(), null, completed -> listener.onAdClose());
        listener.onADExposed();
    }
}
