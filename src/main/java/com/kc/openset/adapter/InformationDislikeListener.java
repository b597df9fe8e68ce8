/*
 * Relays the ad SDK's dislike selection for one native express ad to the host; every value comes
 * in through the constructor and is only read when the selection arrives.
 */
package com.kc.openset.adapter;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;

/**
 * The dislike choice of a native express ad: the close is tracked (ad type 5) and the ad's view
 * goes to the information listener's onClose.
 */
public class InformationDislikeListener implements TTAdDislike.DislikeInteractionCallback {

    public final TtAdHelper provider;
    public final Activity activity;
    public final String slotId;
    public final String userKey;
    public final String traceId;
    public final OSETInformationListener informationListener;
    public final TTNativeExpressAd ad;

    public InformationDislikeListener(TtAdHelper provider, Activity activity, String slotId, String userKey, String traceId, OSETInformationListener informationListener, TTNativeExpressAd ad) {
        this.provider = provider;
        this.activity = activity;
        this.slotId = slotId;
        this.userKey = userKey;
        this.traceId = traceId;
        this.informationListener = informationListener;
        this.ad = ad;
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // position and enforce are ignored; only the chosen value is logged.
        Logger.debug("TTSDK", "bindInformationListener-onSelected " + value);
        // The selection callback's thread is not assumed to be the UI thread, so both the close
        // report and the host call are posted to the activity's UI thread, in that order.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.sample.example/track/event/close", slotId, activity, userKey, traceId, 5, "chuanshanjia", provider.userId);
                // The host gets the express view read from ad when the task runs, not a view
                // captured at selection time.
                informationListener.onClose(ad.getExpressAdView());
            }
        });
    }
}
