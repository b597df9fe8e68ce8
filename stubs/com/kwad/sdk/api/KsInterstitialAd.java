// Stand-in for the Kuaishou SDK: a loaded interstitial. showInterstitialAd shows the placeholder
// (onAdShow, onVideoPlayStart; a tap clicks) and after the video onVideoPlayEnd, onAdClosed and
// onPageDismiss.
package com.kwad.sdk.api;

import adsdk.PlaceholderAd;
import android.app.Activity;

public class KsInterstitialAd {
    private AdInteractionListener listener;

    KsInterstitialAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The config is ignored here, and onVideoPlayError and onSkippedAd never fire; the real SDK
     * applies the play options and reports errors and skips.
     */
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        PlaceholderAd.showFullScreen(activity, new Runnable() {
            @Override
            public void run() {
                listener.onAdClicked();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onVideoPlayEnd();
                listener.onAdClosed();
                listener.onPageDismiss();
            }
        });
        PlaceholderAd.main().post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                listener.onVideoPlayStart();
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }
}
