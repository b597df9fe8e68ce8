/*
 * Connects one rendered Baidu express feed ad to the host. A click or an exposure sends a tracking
 * event. A render failure sends an error log and tells the information listener, while a render
 * success only tells the listener. Each of these first moves onto the activity's UI thread; a
 * union click is only logged. The adapter supplies the fields, so every event of this ad carries
 * the same trace id, key and ad id.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;

/**
 * Events of one rendered Baidu feed ad (BaiduAdapter.renderExpressAd): exposure and click are
 * tracked, render results go to the information listener, all on the UI thread.
 */
public class BaiduExpressInteractionListener implements ExpressResponse.ExpressInteractionListener {
    /**
     * The adapter's userId is read at each tracking call, so the value current when the event
     * happens is sent.
     */
    public final BaiduAdapter adapter;
    public final Activity activity;
    public final String key;
    public final ExpressResponse expressResponse;
    public final String traceId;
    public final String adId;
    public final OSETInformationListener infoListener;

    public BaiduExpressInteractionListener(BaiduAdapter adapter, Activity activity, String key, ExpressResponse expressResponse, String traceId, String adId, OSETInformationListener infoListener) {
        this.adapter = adapter;
        this.activity = activity;
        this.key = key;
        this.expressResponse = expressResponse;
        this.traceId = traceId;
        this.adId = adId;
        this.infoListener = infoListener;
    }

    @Override
    public void onAdClick() {
        Logger.info("BDSDK", "showInformation-onAdClick");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The click is tracked with ad type 5 and source baidu; the information listener
                // is not told about clicks.
                TrackReporter.trackEvent("http://track.adnet.example/track/event/click", traceId, activity, key, adId, 5, "baidu", adapter.userId);
            }
        });
    }

    @Override
    public void onAdExposed() {
        Logger.info("BDSDK", "showInformation-onAdExposed");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adnet.example/track/event/imp", traceId, activity, key, adId, 5, "baidu", adapter.userId);
            }
        });
    }

    @Override
    public void onAdRenderFail(final View view, final String reason, final int code) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The numeric code is sent as a string and logged with a BD prefix; for example,
                // code 403 is logged as "BD403".
                TrackReporter.trackError("http://track.adnet.example/error/log", traceId, activity, key, adId, 5, "baidu", code + "", adapter.userId);
                Logger.error("BDSDK", "showInformation-onAdRenderFail 广告位id=" + traceId + "---code:BD" + code + "---message:" + reason);
                infoListener.onRenderFail(view);
            }
        });
    }

    @Override
    public void onAdRenderSuccess(final View view, float width, float height) {
        Logger.info("BDSDK", "showInformation-onAdRenderSuccess");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                infoListener.onRenderSuess(view);
            }
        });
    }

    /**
     * This is only logged: neither tracked nor passed to the listener.
     */
    @Override
    public void onAdUnionClick() {
        Logger.info("BDSDK", "showInformation-onAdUnionClick");
    }
}
