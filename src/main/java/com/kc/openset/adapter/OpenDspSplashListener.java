/*
 * Bridges OpenDsp splash callbacks to an optional OSETListener and the item load listener, with
 * every callback posted to the activity's UI thread. Reports use type code 0 and take their source
 * name and userId from the AdItem. Request success is reported at show time alongside the
 * impression. A no-fill sends an error report and calls onerror, which is the only way this class
 * reaches the load listener.
 */
package com.kc.openset.adapter;

import android.app.Activity;

import com.kc.openset.OSETListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.log.Logger;
import com.od.util.ODListener;

public class OpenDspSplashListener implements ODListener {
    /**
     * Supplies adSource and userId for every report, so it must be non-null.
     */
    public final AdItem adItem;
    public final Activity activity;
    public final String posId;
    public final String promoteId;
    public final String extraId;
    /**
     * Optional; each forward to it is null-checked.
     */
    public final OSETListener listener;
    public final SDKItemLoadListener loadListener;

    public OpenDspSplashListener(AdItem adItem, Activity activity, String posId, String promoteId, String extraId, OSETListener listener, SDKItemLoadListener loadListener) {
        this.adItem = adItem;
        this.activity = activity;
        this.posId = posId;
        this.promoteId = promoteId;
        this.extraId = extraId;
        this.listener = listener;
        this.loadListener = loadListener;
    }

    @Override
    public void onClick() {
        Logger.debug("OpenDspSDK", "showSplash-onClick");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://report.adnet.example/track/event/click", posId, activity, promoteId, extraId, 0, adItem.adSource, adItem.userId);
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }

    @Override
    public void onClose() {
        Logger.debug("OpenDspSDK", "showSplash-onClose");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://report.adnet.example/track/event/close", posId, activity, promoteId, extraId, 0, adItem.adSource, adItem.userId);
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
    }

    @Override
    public void onNo(int code, String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The numeric code is stringified for the report; msg only goes to the log.
                TrackReporter.trackError("http://report.adnet.example/error/log", posId, activity, promoteId, extraId, 0, adItem.adSource, code + "", adItem.userId);
                Logger.error("OpenDspSDK", "showSplash-onNo 广告位id=" + posId + "---code:S " + code + "---message:" + msg);
                loadListener.onerror();
            }
        });
    }

    @Override
    public void onShow() {
        Logger.debug("OpenDspSDK", "showSplash-onShow");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Success and impression are sent back to back, in this order, before the caller's
                // onShow.
                TrackReporter.trackEvent("http://report.adnet.example/track/event/request_success", posId, activity, promoteId, extraId, 0, adItem.adSource, adItem.userId);
                TrackReporter.trackEvent("http://report.adnet.example/track/event/imp", posId, activity, promoteId, extraId, 0, adItem.adSource, adItem.userId);
                if (listener != null) {
                    listener.onShow();
                }
            }
        });
    }
}
