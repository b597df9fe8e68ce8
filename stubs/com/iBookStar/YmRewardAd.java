// Stand-in for the iBookStar YM SDK: a loaded reward ad; showRewardAd plays it once on the main
// looper: the placeholder over the activity (show; a tap clicks), then after the video complete,
// reward verify, close.
package com.iBookStar;

import adsdk.PlaceholderAd;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class YmRewardAd {
    public interface RewardAdInteractionListener {
        void onAdClick();

        void onAdClose();

        void onAdComplete();

        void onAdError();

        void onAdShow();

        void onAdSkipped();

        void onRewardVerify();
    }

    private RewardAdInteractionListener listener;
    private boolean enable = true;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public boolean isAdEnable() {
        return enable;
    }

    public void showRewardAd(Activity activity) {
        enable = false;
        final Handler handler = new Handler(Looper.getMainLooper());
        // One callback a main-looper turn, so work the listener posts runs before the next one.
        final Runnable steps = new Runnable() {
            int step;

            @Override
            public void run() {
                switch (step++) {
                    case 0: listener.onAdShow(); return;
                    case 1: listener.onAdComplete(); break;
                    case 2: listener.onRewardVerify(); break;
                    default: listener.onAdClose(); return;
                }
                handler.post(this);
            }
        };
        PlaceholderAd.showFullScreen(activity, new Runnable() {
            @Override
            public void run() {
                listener.onAdClick();
            }
        }, steps);
        handler.post(steps);
    }
}
