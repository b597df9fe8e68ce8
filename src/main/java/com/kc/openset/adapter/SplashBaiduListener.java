/*
 * Connects Baidu splash-ad events to tracking reports and to an optional OSETListener, with
 * failures sent to SDKItemLoadListener. In every trackEvent and trackError call, sessionId and
 * extra fill the positions where the reward listeners pass userKey and traceId. There is no
 * timeout guard, so each callback is handled on its own. Click, dismiss, present and failure are
 * posted to the UI thread; load is tracked on the callback thread and notifies no listener. The
 * cache callbacks and landing-page close only log.
 */
package com.kc.openset.adapter;

import android.app.Activity;

import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.kc.openset.OSETListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;

public class SplashBaiduListener implements SplashInteractionListener {
    /**
     * Only its userId is read, to tag every report.
     */
    public final BaiduAdapter loader;
    public final String adSlotId;
    public final Activity activity;
    public final String sessionId;
    public final String extra;
    public final SDKItemLoadListener loadListener;
    public final OSETListener listener;

    public SplashBaiduListener(BaiduAdapter loader, String adSlotId, Activity activity, String sessionId, String extra, SDKItemLoadListener loadListener, OSETListener listener) {
        this.loader = loader;
        this.adSlotId = adSlotId;
        this.activity = activity;
        this.sessionId = sessionId;
        this.extra = extra;
        this.loadListener = loadListener;
        this.listener = listener;
    }

    @Override
    public void onADLoaded() {
        Logger.debug("BDSDK", "loadSplash-onADLoaded");
        // A successful load is reported but reaches neither loadListener nor listener.
        TrackReporter.trackEvent("http://track.adhost.example/track/event/request_success", adSlotId, activity, sessionId, extra, 0, "baidu", loader.userId);
    }

    @Override
    public void onAdCacheFailed() {
        Logger.debug("BDSDK", "loadSplash-onAdCacheFailed");
    }

    @Override
    public void onAdCacheSuccess() {
        Logger.debug("BDSDK", "loadSplash-onAdCacheSuccess");
    }

    @Override
    public void onAdClick() {
        Logger.debug("BDSDK", "loadSplash-onAdClick");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adhost.example/track/event/click", adSlotId, activity, sessionId, extra, 0, "baidu", loader.userId);
                // listener is optional, so each forward to it is guarded; loadListener is used
                // only on failure.
                if (listener != null) {
                    listener.onClick();
                }
            }
        });

    }

    @Override
    public void onAdDismissed() {
        Logger.debug("BDSDK", "loadSplash-onAdDismissed");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adhost.example/track/event/close", adSlotId, activity, sessionId, extra, 0, "baidu", loader.userId);
                if (listener != null) {
                    // A dismissal is tracked as a close before the host's onClose.
                    listener.onClose();
                }
            }
        });

    }

    @Override
    public void onAdFailed(String reason) {
        // The failure string reason is used both as the reported error code and as the logged message.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackError("http://track.adhost.example/error/log", adSlotId, activity, sessionId, extra, 0, "baidu", reason, loader.userId);
                LogUtil.appendAndLogError(LogUtil.builder("loadSplash-onAdFailed广告位id=").append(adSlotId).append("---code:BD"), reason, "BDSDK");
                // onerror is called only after the failure has been tracked and logged, inside the
                // same UI-thread runnable.
                loadListener.onerror();
            }
        });
    }

    @Override
    public void onAdPresent() {
        Logger.debug("BDSDK", "loadSplash-onAdPresent");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Presentation is what counts as the impression, followed by the host's onShow.
                TrackReporter.trackEvent("http://track.adhost.example/track/event/imp", adSlotId, activity, sessionId, extra, 0, "baidu", loader.userId);
                if (listener != null) {
                    listener.onShow();
                }
            }
        });
    }

    @Override
    public void onLpClosed() {
        // Closing the landing page is only logged and neither tracked nor forwarded.
        Logger.debug("BDSDK", "loadSplash-onLpClosed");
    }
}
