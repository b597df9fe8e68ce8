// Stand-in for the Moqi ad SDK (com.moqi.sdk): the splash ad view. loadAd fills it on the main
// looper with a placeholder (a solid-coloured view with the word "Ad") and reports cached, then
// show; after the 5 s countdown it reports complete, then close. A tap on the ad is its click, a
// long press its skip button (skipped, then close). An empty slot id answers onAdFail.
package com.moqi.sdk.manager.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.moqi.sdk.callback.SplashAdCallBack;

public class MQSplashAdView extends FrameLayout {
    public static final int NO_FILL = 40020;
    public static final long COUNTDOWN_MS = 5000;

    private final String slotId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAdCallBack callBack;

    public MQSplashAdView(Activity activity, String slotId, FrameLayout container) {
        super(activity);
        this.slotId = slotId;
    }

    public void setSplashAdCallBack(SplashAdCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadAd() {
        handler.post(() -> {
            if (TextUtils.isEmpty(slotId)) {
                callBack.onAdFail(NO_FILL, "no ad");
                return;
            }
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(Color.rgb(0x43, 0xa0, 0x47));
            ad.setOnClickListener(v -> callBack.onAdClick());
            ad.setOnLongClickListener(v -> {
                handler.removeCallbacksAndMessages(null);
                callBack.onAdSkipped();
                callBack.onAdClose();
                return true;
            });
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            callBack.onAdCached();
            callBack.onAdShow();
            handler.postDelayed(() -> {
                callBack.onAdComplete();
                callBack.onAdClose();
            }, COUNTDOWN_MS);
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
