/*
 * Tracks each CSJ splash event against the slot id, user key, trace id and helper userId fixed at
 * construction, then notifies the host listener. Each callback only logs on the thread that calls
 * it; the tracking and the host call run together inside activity.runOnUiThread, so the report
 * always goes out just before the host hears the event.
 */
package com.kc.openset.adapter;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.kc.openset.OSETListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;

/**
 * 穿山甲:开屏交互回调. Each event is tracked with ad type 0 and passed to the OSETListener on the
 * UI thread. A skipped splash is also tracked as a skip before its close.
 */
public class SplashInteractionListener implements CSJSplashAd.SplashAdListener {
    /**
     * Read for its userId on every tracked event.
     */
    public final TtAdHelper helper;
    public final Activity activity;
    public final String adSlotId;
    /**
     * Passed as the fourth argument of every report, in the same slot the reward tasks fill from
     * their own userKey.
     */
    public final String userKey;
    public final String traceId;
    public final OSETListener listener;

    public SplashInteractionListener(TtAdHelper helper, Activity activity, String adSlotId, String userKey, String traceId, OSETListener listener) {
        this.helper = helper;
        this.activity = activity;
        this.adSlotId = adSlotId;
        this.userKey = userKey;
        this.traceId = traceId;
        this.listener = listener;
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
        Logger.debug("TTSDK", "showSplash-onAdShow");
        // Tracking and onShow share one runnable, so the impression is reported first and the
        // host's onShow runs on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adsdk.example/track/event/imp", adSlotId, activity, userKey, traceId, 0, "chuanshanjia", helper.userId);
                listener.onShow();
            }
        });
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
        Logger.debug("TTSDK", "showSplash-onAdClicked");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adsdk.example/track/event/click", adSlotId, activity, userKey, traceId, 0, "chuanshanjia", helper.userId);
                listener.onClick();
            }
        });
    }

    /**
     * closeType is final so the anonymous Runnable can read it after this method returns.
     */
    @Override
    public void onSplashAdClose(CSJSplashAd ad, final int closeType) {
        Logger.debug("TTSDK", "showSplash-onAdClose closeType=" + closeType);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // closeType 1 adds a skip event before the close; any other value sends the close
                // alone. The host gets onClose in both cases, so it cannot tell a skip from a
                // close.
                if (closeType == 1) {
                    TrackReporter.trackEvent("http://track.adsdk.example/track/event/skip", adSlotId, activity, userKey, traceId, 0, "chuanshanjia", helper.userId);
                }
                TrackReporter.trackEvent("http://track.adsdk.example/track/event/close", adSlotId, activity, userKey, traceId, 0, "chuanshanjia", helper.userId);
                listener.onClose();
            }
        });
    }
}
