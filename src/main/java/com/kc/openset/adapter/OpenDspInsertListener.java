/*
 * Turns interstitial callbacks from ODListener into tracking events and OSETListener calls,
 * labelled with adItem.adSource and adItem.userId. Every callback posts its work to the activity's
 * UI thread, so tracking and host callbacks run on the main thread. A show sends both the
 * request_success and the impression events. A no-ad result sends an error report and calls
 * loadListener.onerror.
 */
package com.kc.openset.adapter;

import android.app.Activity;

import com.kc.openset.OSETListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.od.util.ODListener;

/**
 * opendsp插屏监听
 */
public class OpenDspInsertListener implements ODListener {

    public final AdItem adItem;
    public final Activity activity;
    public final String adId;
    public final String key;
    public final String traceId;
    public final OSETListener listener;
    public final SDKItemLoadListener loadListener;

    public OpenDspInsertListener(AdItem adItem, Activity activity, String adId, String key, String traceId, OSETListener listener, SDKItemLoadListener loadListener) {
        this.adItem = adItem;
        this.activity = activity;
        this.adId = adId;
        this.key = key;
        this.traceId = traceId;
        this.listener = listener;
        this.loadListener = loadListener;
    }

    @Override
    public void onClick() {
        // Logged on the calling thread before the work moves to the UI thread.
        Logger.debug("OpenDspSDK", "showInsert-onClick");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adnet.example/track/event/click", adId, activity, key, traceId, 2, adItem.adSource, adItem.userId);
                // listener may be null and is then skipped, while loadListener is used without a
                // check in onNo and must be set.
                if (listener != null) {
                    listener.onClick();
                }
            }
        });

    }

    @Override
    public void onClose() {
        Logger.debug("OpenDspSDK", "showInsert-onClose");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adnet.example/track/event/close", adId, activity, key, traceId, 2, adItem.adSource, adItem.userId);
                if (listener != null) {
                    listener.onClose();
                }
            }
        });

    }

    @Override
    public void onNo(final int code, final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // adSource and userId are read from adItem when the runnable runs, not when this
                // listener was built.
                TrackReporter.trackError("http://track.adnet.example/error/log", adId, activity, key, traceId, 2, adItem.adSource, code + "", adItem.userId);
                LogUtil.appendAndLogError(LogUtil.builder("showInsert-onNo 广告位id=").append(adId)
                        .append("---code:S ").append(code).append("---message:"), msg, "OpenDspSDK");
                loadListener.onerror();
            }
        });

    }

    @Override
    public void onShow() {
        Logger.debug("OpenDspSDK", "showInsert-onShow");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // None of the four callbacks here marks a finished load, so request success is
                // recorded at show time, just before the impression.
                TrackReporter.trackEvent("http://track.adnet.example/track/event/request_success", adId, activity, key, traceId, 2, adItem.adSource, adItem.userId);
                TrackReporter.trackEvent("http://track.adnet.example/track/event/imp", adId, activity, key, traceId, 2, adItem.adSource, adItem.userId);
                if (listener != null) {
                    listener.onShow();
                }
            }
        });

    }

}
