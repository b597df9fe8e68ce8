// Stand-in for the Baidu mobads SDK: a splash. loadAndShow puts the ad of a non-empty ad place id
// into the container (loaded, cached, present); a tap is a click; it is dismissed after PLAY_MS.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    private final Context context;
    private final String adPlaceId;
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, SplashInteractionListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void loadAndShow(final ViewGroup container) {
        Placeholder.MAIN.post(() -> {
            if (TextUtils.isEmpty(adPlaceId)) {
                listener.onAdFailed("no fill");
                return;
            }
            listener.onADLoaded();
            listener.onAdCacheSuccess();
            final View view = Placeholder.view(context, v -> listener.onAdClick());
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listener.onAdPresent();
            Placeholder.MAIN.postDelayed(() -> {
                container.removeView(view);
                listener.onAdDismissed();
            }, Placeholder.PLAY_MS);
        });
    }
}
