/*
 * Relays the click, show and render callbacks of one Pangle (穿山甲) express banner to the host. Each
 * callback posts its work through activity.runOnUiThread, so tracking, host calls and view changes
 * all run on the UI thread. Show and click first send a tracking event with ad type 1 and source
 * "chuanshanjia", then call the OSETListener. A successful render swaps the rendered view into the
 * container, and a failed render goes to BannerRenderFailTask with its code and message.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kc.openset.OSETListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;

/**
 * 穿山甲:banner交互回调. A rendered banner replaces what the container holds; show and click are
 * tracked with ad type 1 and passed to the OSETListener on the UI thread.
 */
public class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    /**
     * These fields are fixed at construction, so every event of this banner carries the same slot,
     * user key, trace id and user id.
     */
    public final TtAdHelper helper;
    public final Activity activity;
    public final String adSlotId;
    public final String userKey;
    public final String traceId;
    public final OSETListener listener;
    public final SDKItemLoadListener loadListener;
    public final ViewGroup container;

    public BannerInteractionListener(TtAdHelper helper, Activity activity, String adSlotId, String userKey, String traceId, OSETListener listener, SDKItemLoadListener loadListener, ViewGroup container) {
        this.helper = helper;
        this.activity = activity;
        this.adSlotId = adSlotId;
        this.userKey = userKey;
        this.traceId = traceId;
        this.listener = listener;
        this.loadListener = loadListener;
        this.container = container;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Logger.debug("TTSDK", "bindBannerListener-onAdClicked");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The click is reported before the host hears of it; listener is called without a
                // null check, so it must be set.
                TrackReporter.trackEvent("http://track.adsdk.example/track/event/click", adSlotId, activity, userKey, traceId, 1, "chuanshanjia", helper.userId);
                listener.onClick();
            }
        });
    }

    @Override
    public void onAdShow(View view, int type) {
        Logger.debug("TTSDK", "bindBannerListener-onAdShow");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adsdk.example/track/event/imp", adSlotId, activity, userKey, traceId, 1, "chuanshanjia", helper.userId);
                listener.onShow();
            }
        });
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        activity.runOnUiThread(new BannerRenderFailTask(this, code, message));
    }

    /**
     * view is final so that the posted Runnable can capture it.
     */
    @Override
    public void onRenderSuccess(final View view, float width, float height) {
        Logger.debug("TTSDK", "bindBannerListener-onRenderSuccess");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing first leaves the container holding only this banner, so any view it
                // held before is replaced rather than kept beside the new one.
                container.removeAllViews();
                container.addView(view);
            }
        });
    }
}
