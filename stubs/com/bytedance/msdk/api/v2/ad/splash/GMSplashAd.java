// Stand-in for the GroMore SDK (com.bytedance.msdk): a splash. showAd puts the placeholder view
// (AdPlaceholder) in the container: its impression is the show, a tap the click, a long press the
// skip; without a skip the splash is dismissed COUNTDOWN_MS after showAd.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.AdPlaceholder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
    public static final long COUNTDOWN_MS = 5000;
    private final Activity activity;
    private final String adUnitId;
    private GMSplashAdListener listener;
    private boolean ended;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotSplash slot, final GMSplashAdLoadCallback callback) {
        AdPlaceholder.post(() -> {
            if (AdPlaceholder.noFill(adUnitId)) {
                callback.onSplashAdLoadFail(AdPlaceholder.NO_FILL);
            } else {
                callback.onSplashAdLoadSuccess();
            }
        });
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        container.addView(AdPlaceholder.view(activity, () -> listener.onAdShow(), () -> listener.onAdClicked(), () -> {
            if (!ended) {
                ended = true;
                listener.onAdSkip();
            }
        }));
        AdPlaceholder.postDelayed(() -> {
            if (!ended) {
                ended = true;
                listener.onAdDismiss();
            }
        }, COUNTDOWN_MS);
    }
}
