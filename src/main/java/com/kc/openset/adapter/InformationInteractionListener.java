/*
 * Each SDK callback moves onto the activity's UI thread before anything is reported or forwarded;
 * the fields set in the constructor are shared by every callback and by InformationRenderFailTask.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;

/**
 * Interaction callbacks of one native express ad. Show and click are only tracked (ad type 5);
 * the render result goes to the information listener with the ad's view.
 */
public class InformationInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    /**
     * Supplies only the userId attached to each report.
     */
    public final TtAdHelper provider;
    public final Activity activity;
    public final String userKey;
    public final String slotId;
    public final String traceId;
    /**
     * Target of the render outcomes; it is called without a null check, so it must be set.
     */
    public final OSETInformationListener informationListener;

    public InformationInteractionListener(TtAdHelper provider, Activity activity, String userKey, String slotId, String traceId, OSETInformationListener informationListener) {
        this.provider = provider;
        this.activity = activity;
        this.userKey = userKey;
        this.slotId = slotId;
        this.traceId = traceId;
        this.informationListener = informationListener;
    }

    /**
     * view and type are ignored; the report uses slotId, userKey and traceId from the constructor.
     */
    @Override
    public void onAdClicked(View view, int type) {
        Logger.debug("TTSDK", "bindInformationListener-onAdClicked");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.sample.example/track/event/click", slotId, activity, userKey, traceId, 5, "chuanshanjia", provider.userId);
            }
        });
    }

    @Override
    public void onAdShow(View view, int type) {
        Logger.debug("TTSDK", "bindInformationListener-onAdShow");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.sample.example/track/event/imp", slotId, activity, userKey, traceId, 5, "chuanshanjia", provider.userId);
            }
        });
    }

    /**
     * Failure handling lives in InformationRenderFailTask, which receives this listener so it can
     * read the same ids and host listener, plus the code, message and failing view.
     */
    @Override
    public void onRenderFail(View view, String message, int code) {
        activity.runOnUiThread(new InformationRenderFailTask(this, code, message, view));
    }

    /**
     * view is final so the UI-thread task can capture it; width and height are not used.
     */
    @Override
    public void onRenderSuccess(final View view, float width, float height) {
        Logger.debug("TTSDK", "bindInformationListener-onRenderSuccess");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                informationListener.onRenderSuess(view);
            }
        });
    }
}
