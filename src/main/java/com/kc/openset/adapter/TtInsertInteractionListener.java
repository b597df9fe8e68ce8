/*
 * Receives rendering and interaction events for one interstitial express ad. A successful render
 * shows the ad on the UI thread if the activity is still usable; a render failure or a dead
 * activity ends in loadListener.onerror. Clicks, dismissals and impressions are reported and
 * forwarded to the optional OSETListener on the UI thread. Each instance is tied to the single ad
 * passed to its constructor.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kc.openset.OSETListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;

/**
 * 穿山甲:插屏交互回调
 */
public class TtInsertInteractionListener implements TTNativeExpressAd.AdInteractionListener {

    public final TtAdHelper adManager;
    public final String requestId;//请求id
    public final String sceneId;
    public final String slotId;//广告位id
    public final OSETListener adListener;//广告交互回调
    public final SDKItemLoadListener loadListener;//加载广告回调
    public final Activity activity;
    /**
     * The ad shown when rendering succeeds; it has to be the same ad this listener is attached to,
     * or a render result would display a different ad.
     */
    public final TTNativeExpressAd expressAd;

    public TtInsertInteractionListener(TtAdHelper adManager, Activity activity, String slotId, String sceneId, String requestId, OSETListener adListener, SDKItemLoadListener loadListener, TTNativeExpressAd ttNativeExpressAd) {
        this.adManager = adManager;
        this.activity = activity;
        this.slotId = slotId;
        this.sceneId = sceneId;
        this.requestId = requestId;
        this.adListener = adListener;
        this.loadListener = loadListener;
        this.expressAd = ttNativeExpressAd;
    }

    @Override
    //点击回调
    public void onAdClicked(View view, int type) {
        Logger.debug("TTSDK", "bindInsertListener-onAdClicked");
        // Posting to the UI thread keeps the click report and the host's onClick on the main
        // thread; adListener may be null, in which case only the report is sent.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://collector.example/track/event/click", slotId, activity, sceneId, requestId, 2, "chuanshanjia", adManager.userId);
                if (adListener != null) {
                    adListener.onClick();
                }
            }
        });

    }

    @Override
    //关闭广告回调
    public void onAdDismiss() {
        Logger.debug("TTSDK", "bindInsertListener-onAdDismiss");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://collector.example/track/event/close", slotId, activity, sceneId, requestId, 2, "chuanshanjia", adManager.userId);
                if (adListener != null) {
                    adListener.onClose();
                }
            }
        });

    }

    @Override
    //曝光回调
    public void onAdShow(View view, int type) {
        Logger.debug("TTSDK", "bindInsertListener-onAdShow");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://collector.example/track/event/imp", slotId, activity, sceneId, requestId, 2, "chuanshanjia", adManager.userId);
                if (adListener != null) {
                    adListener.onShow();
                }
            }
        });

    }

    @Override
    //广告渲染失败
    public void onRenderFail(final View view, final String message, final int code) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Render failures are logged but, unlike load errors, not sent to the error
                // collector; the caller only sees loadListener.onerror.
                LogUtil.appendAndLogError(LogUtil.builder("bindInsertListener-onRenderFail code:B ").append(code).append("---message--"), message, "TTSDK");
                loadListener.onerror();
            }
        });

    }

    @Override
    //广告渲染成功
    public void onRenderSuccess(View view, float width, float height) {
        Logger.debug("TTSDK", "bindInsertListener-onRenderSuccess");
        // The activity is checked again when rendering finishes, because rendering is started only
        // after loading and the page may have closed in between. isDestroyed is consulted only on
        // API 17 and later.
        if (activity == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) || activity.isFinishing()) {
            loadListener.onerror();
            Logger.debug("TTSDK", "bindInsertListener-onRenderSuccess activity已销毁");
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Showing needs the activity as host and runs on the UI thread.
                expressAd.showInteractionExpressAd(activity);
            }
        });
    }
}
