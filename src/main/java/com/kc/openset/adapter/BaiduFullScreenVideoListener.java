/*
 * Relays Baidu full-screen video callbacks to an optional OSETVideoListener and a required
 * SDKItemLoadListener. Load success, impression, click, close and failure each send a tracking
 * report with type code 3, source "baidu" and the adapter's userId. Each of these callbacks
 * switches to the activity's UI thread with runOnUiThread before reporting and forwarding, so the
 * caller's listeners run on the main thread. onAdLoaded first checks that the activity is still
 * alive and turns a dead activity into a load error. Skip, video download and playback-completion
 * callbacks only write a debug log.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.Build;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.log.Logger;

public class BaiduFullScreenVideoListener implements FullScreenVideoAd.FullScreenVideoAdListener {
    /**
     * Only read for userId, which every tracking report carries.
     */
    public final BaiduAdapter adapter;
    public final Activity activity;
    public final String posId;
    public final String promoteId;
    public final String extraId;
    /**
     * Optional; every forward to it is guarded by a null check.
     */
    public final OSETVideoListener videoListener;
    /**
     * Called without a null check on both the success and failure paths, so it must be non-null.
     */
    public final SDKItemLoadListener loadListener;

    public BaiduFullScreenVideoListener(BaiduAdapter adapter, Activity activity, String posId, String promoteId, String extraId, OSETVideoListener videoListener, SDKItemLoadListener loadListener) {
        this.adapter = adapter;
        this.activity = activity;
        this.posId = posId;
        this.promoteId = promoteId;
        this.extraId = extraId;
        this.videoListener = videoListener;
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClick() {
        Logger.debug("BDSDK", "loadFullScreen-onAdClick");
        // runOnUiThread runs at once when already on the main thread and otherwise posts to it, so
        // the report and onClick may happen after this method has returned.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://report.adnet.example/track/event/click", posId, activity, promoteId, extraId, 3, "baidu", adapter.userId);
                if (videoListener != null) {
                    videoListener.onClick();

                }
            }
        });

    }

    @Override
    public void onAdClose(float progress) {
        Logger.debug("BDSDK", "loadFullScreen-onAdClose");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://report.adnet.example/track/event/close", posId, activity, promoteId, extraId, 3, "baidu", adapter.userId);
                if (videoListener != null) {
                    // The close progress is dropped; the caller always receives an empty string.
                    videoListener.onClose("");
                }
            }
        });

    }

    @Override
    public void onAdFailed(String error) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Baidu's error text is passed in the slot where the other listeners pass a
                // numeric code.
                TrackReporter.trackError("http://report.adnet.example/error/log", posId, activity, promoteId, extraId, 3, "baidu", error, adapter.userId);
                Logger.error("BDSDK", "loadFullScreen-onAdFailed 广告位id=" + posId + "---code:BD" + error);
                loadListener.onerror();
            }
        });

    }

    @Override
    public void onAdLoaded() {
        // This check runs on the callback thread before anything is posted, so a destroyed or
        // finishing activity gets onerror and no request_success report. isDestroyed exists only
        // from API 17; below that only isFinishing is consulted, and on newer devices isFinishing
        // is still checked when the activity is not destroyed.
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                loadListener.onerror();
                Logger.debug("BDSDK", "loadFullScreen-onAdLoaded activity已销毁");
                return;
            } else if (activity.isFinishing()) {
                loadListener.onerror();
                Logger.debug("BDSDK", "loadFullScreen-onAdLoaded activity已销毁");
                return;
            }

            }
        if (activity == null) {
            loadListener.onerror();
            Logger.debug("BDSDK", "loadFullScreen-onAdLoaded activity已销毁");
            return;
        }
        Logger.debug("BDSDK", "loadFullScreen-onAdLoaded");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://report.adnet.example/track/event/request_success", posId, activity, promoteId, extraId, 3, "baidu", adapter.userId);
                // The load listener learns the source name before the caller's own onLoad is
                // invoked.
                loadListener.onLoad("baidu");
                if (videoListener != null) {
                    videoListener.onLoad();
                }
            }
        });

    }

    @Override
    public void onAdShow() {
        Logger.debug("BDSDK", "loadFullScreen-onAdShow");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://report.adnet.example/track/event/imp", posId, activity, promoteId, extraId, 3, "baidu", adapter.userId);
                if (videoListener != null) {
                    // Baidu's impression is reported to the caller as both onShow and
                    // onVideoStart.
                    videoListener.onShow();
                    videoListener.onVideoStart();
                }
            }
        });


    }

    @Override
    public void onAdSkip(float progress) {
        // Skips are not forwarded; the caller only hears the later close.
        Logger.debug("BDSDK", "loadFullScreen-onAdSkip");
    }

    @Override
    public void onVideoDownloadFailed() {
        Logger.debug("BDSDK", "loadFullScreen-onVideoDownloadFailed");
    }

    @Override
    public void onVideoDownloadSuccess() {
        Logger.debug("BDSDK", "loadFullScreen-onVideoDownloadSuccess");
    }

    @Override
    public void playCompletion() {
        Logger.debug("BDSDK", "loadFullScreen-playCompletion");
    }
}
