// Stand-in for the GroMore SDK (com.bytedance.msdk): a banner. The load fills with the placeholder
// view (AdPlaceholder), which reports show, click and close to the banner listener.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.AdPlaceholder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

/**
 * Any non-empty ad unit id fills with the placeholder view and no network request; destroy only
 * drops that view, after which isReady returns false.
 */
public class GMBannerAd {
    private final Activity activity;
    private final String adUnitId;
    private GMBannerAdListener listener;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotBanner slot, final GMBannerAdLoadCallback callback) {
        AdPlaceholder.post(() -> {
            if (AdPlaceholder.noFill(adUnitId)) {
                callback.onAdFailedToLoad(AdPlaceholder.NO_FILL);
                return;
            }
            bannerView = AdPlaceholder.view(activity,
                    () -> listener.onAdShow(), () -> listener.onAdClicked(), () -> listener.onAdClosed());
            callback.onAdLoaded();
        });
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return bannerView != null;
    }

    public View getBannerView() {
        return bannerView;
    }

    public void destroy() {
        bannerView = null;
    }
}
