/*
 * Handles the dislike window of one Baidu express feed ad. Opening and closing the window are only
 * logged. Choosing a reason counts as closing the ad: a close event with ad type 5 and source
 * "baidu" is tracked, and the ad's view from expressResponse is passed to
 * OSETInformationListener.onClose, both on the UI thread.
 */
package com.kc.openset.adapter;

import android.app.Activity;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;

/**
 * The dislike choice on a Baidu feed ad closes it: the close is tracked and the ad's view goes to
 * the information listener's onClose, on the UI thread.
 */
public class ExpressDislikeListener implements ExpressResponse.ExpressDislikeListener {
    public final BaiduAdapter adapter;
    public final Activity activity;
    public final String traceId;
    public final String key;
    public final String adId;
    public final OSETInformationListener infoListener;
    public final ExpressResponse expressResponse;

    public ExpressDislikeListener(BaiduAdapter adapter, Activity activity, String traceId, String key, String adId, OSETInformationListener infoListener, ExpressResponse expressResponse) {
        this.adapter = adapter;
        this.activity = activity;
        this.traceId = traceId;
        this.key = key;
        this.adId = adId;
        this.infoListener = infoListener;
        this.expressResponse = expressResponse;
    }

    @Override
    public void onDislikeWindowShow() {
        Logger.info("BDSDK", "showInformation-onDislikeWindowShow");
    }

    @Override
    public void onDislikeItemClick(String reason) {
        // The reason is only logged; it is not sent with the tracking event.
        Logger.info("BDSDK", "showInformation-onDislikeItemClick " + reason);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The close is reported before the host is told, and the view handed over is the
                // one held by expressResponse since construction.
                TrackReporter.trackEvent("http://track.adnet.example/track/event/close", traceId, activity, key, adId, 5, "baidu", adapter.userId);
                infoListener.onClose(expressResponse.getExpressAdView());
            }
        });
    }

    @Override
    public void onDislikeWindowClose() {
        Logger.info("BDSDK", "showInformation-onDislikeWindowClose");
    }
}
