// Stand-in for the Kuaishou SDK: a loaded reward video. showRewardVideoAd shows the placeholder
// (onVideoPlayStart; a tap clicks) and after the video onRewardVerify, onVideoPlayEnd and
// onPageDismiss.
package com.kwad.sdk.api;

import adsdk.PlaceholderAd;
import android.app.Activity;

public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;

    KsRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * This is always true in this stub; in the real SDK it reports whether the loaded ad can still
     * be shown.
     */
    public boolean isAdEnable() {
        return true;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        PlaceholderAd.showFullScreen(activity, new Runnable() {
            @Override
            public void run() {
                listener.onAdClicked();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onRewardVerify();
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

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onExtraRewardVerify(int extraRewardType);

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }
}
