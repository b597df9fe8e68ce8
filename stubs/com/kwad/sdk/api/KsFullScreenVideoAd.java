// Stand-in for the Kuaishou SDK: a loaded full-screen video. showFullScreenVideoAd shows the
// placeholder (onVideoPlayStart; a tap clicks) and after the video onVideoPlayEnd and
// onPageDismiss.
package com.kwad.sdk.api;

import adsdk.PlaceholderAd;
import android.app.Activity;

public class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    KsFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The config is ignored here, and onVideoPlayError and onSkippedVideo never fire; the real SDK
     * applies the play options and reports errors and skips.
     */
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        PlaceholderAd.showFullScreen(activity, new Runnable() {
            @Override
            public void run() {
                listener.onAdClicked();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onVideoPlayEnd();
                listener.onPageDismiss();
            }
        });
        PlaceholderAd.main().post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoPlayStart();
            }
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }
}
