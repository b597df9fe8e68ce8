/*
 * Handles Baidu express interstitial callbacks by loading and showing in one step: once onADLoaded
 * sees a live activity it reports request success and calls show on the ad it was given. Exposure,
 * click, close and the two failure callbacks are reported with type code 2 and source "baidu".
 * Exposure, click and failures are posted to the UI thread, while close runs on the calling
 * thread. Within this class the load listener is only told about failures, through onerror, and
 * the optional OSETListener receives show, click and close. The cache, download, landing-page and
 * exposure-failure callbacks only log.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.Build;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.kc.openset.OSETListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.log.Logger;

public class BaiduInterstitialListener implements ExpressInterstitialListener {
    public final BaiduAdapter adapter;
    public final Activity activity;
    public final SDKItemLoadListener loadListener;
    public final String posId;
    public final String promoteId;
    public final String extraId;
    /**
     * The ad displayed from onADLoaded, held so that a finished load goes straight to display.
     */
    public final ExpressInterstitialAd interstitialAd;
    /**
     * Optional; each forward to it is null-checked.
     */
    public final OSETListener listener;

    public BaiduInterstitialListener(BaiduAdapter adapter, Activity activity, SDKItemLoadListener loadListener, String posId, String promoteId, String extraId, ExpressInterstitialAd interstitialAd, OSETListener listener) {
        this.adapter = adapter;
        this.activity = activity;
        this.loadListener = loadListener;
        this.posId = posId;
        this.promoteId = promoteId;
        this.extraId = extraId;
        this.interstitialAd = interstitialAd;
        this.listener = listener;
    }

    @Override
    public void onADExposed() {
        Logger.debug("BDSDK", "showInsert-onADExposed");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://report.adnet.example/track/event/imp", posId, activity, promoteId, extraId, 2, "baidu", adapter.userId);
                if (listener != null) {
                    listener.onShow();
                }
            }
        });


    }

    @Override
    public void onADExposureFailed() {
        Logger.debug("BDSDK", "showInsert-onADExposureFailed");
    }

    @Override
    public void onADLoaded() {
        Logger.debug("BDSDK", "showInsert-onADLoaded");
        // Runs before any reporting, so a destroyed or finishing activity turns the load into
        // onerror and the ad is never shown. isDestroyed is consulted only on API 17 and later;
        // isFinishing is checked otherwise.
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {

                Logger.debug("BDSDK", "showInsert-onADLoaded activity已销毁");
                loadListener.onerror();
                return;

            } else if (activity.isFinishing()) {
                Logger.debug("BDSDK", "showInsert-onADLoaded activity已销毁");
                loadListener.onerror();
                return;
            }
        }
            if (activity == null) {

                Logger.debug("BDSDK", "showInsert-onADLoaded activity已销毁");
                loadListener.onerror();
                return;
        }
        // Unlike the other reports this one is sent directly on the callback thread, and it is
        // issued before show is called.
        TrackReporter.trackEvent("http://report.adnet.example/track/event/request_success", posId, activity, promoteId, extraId, 2, "baidu", adapter.userId);
        interstitialAd.show();

    }

    @Override
    public void onAdCacheFailed() {
        Logger.debug("BDSDK", "showInsert-onADExposureFailed");
    }

    @Override
    public void onAdCacheSuccess() {
        Logger.debug("BDSDK", "showInsert-onADExposureFailed");
    }

    @Override
    public void onAdClick() {
        Logger.debug("BDSDK", "showInsert-onAdClick");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://report.adnet.example/track/event/click", posId, activity, promoteId, extraId, 2, "baidu", adapter.userId);
                if (listener != null) {
                    listener.onClick();
                }

            }
        });


    }

    @Override
    public void onAdClose() {
        Logger.debug("BDSDK", "showInsert-onAdClose");
        // Not wrapped in runOnUiThread, so the report and onClose run on whichever thread Baidu
        // calls back on.
        TrackReporter.trackEvent("http://report.adnet.example/track/event/close", posId, activity, promoteId, extraId, 2, "baidu", adapter.userId);
        if (listener != null) {
            listener.onClose();
        }
    }

    @Override
    public void onAdFailed(int code, String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The numeric code is turned into a string by concatenation; the message reaches
                // only the log.
                TrackReporter.trackError("http://report.adnet.example/error/log", posId, activity, promoteId, extraId, 2, "baidu", code + "", adapter.userId);
                Logger.error("BDSDK", "showInsert-onAdFailed 广告位id=" + posId + "---code:BD" + code + "---message:" + message);
                loadListener.onerror();
            }
        });

    }

    @Override
    public void onLpClosed() {
        Logger.debug("BDSDK", "showInsert-onADExposureFailed");
    }

    @Override
    public void onNoAd(int code, String message) {
        // A no-fill is handled exactly like onAdFailed: error report, log, then onerror.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackError("http://report.adnet.example/error/log", posId, activity, promoteId, extraId, 2, "baidu", code + "", adapter.userId);
                Logger.error("BDSDK", "showInsert-onNoAd 广告位id=" + posId + "---code:BD" + code + "---message:" + message);
                loadListener.onerror();
            }
        });

    }

    @Override
    public void onVideoDownloadFailed() {
        Logger.debug("BDSDK", "showInsert-onADExposureFailed");
    }

    @Override
    public void onVideoDownloadSuccess() {
        Logger.debug("BDSDK", "showInsert-onADExposureFailed");
    }
}
