/*
 * Responds to the user's dislike choice on an express banner by removing the banner's view,
 * tracking a close and passing the close to the host. All three steps run together on the
 * activity's UI thread, using the references that the helper supplied when it bound the banner.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kc.openset.OSETListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;

/**
 * 穿山甲:banner关闭(不感兴趣)回调. The banner leaves the container, the close is tracked with ad
 * type 1 and passed to the OSETListener.
 */
public class BannerDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final TtAdHelper helper;
    public final Activity activity;
    public final String adSlotId;
    public final String userKey;
    public final String traceId;
    public final ViewGroup container;
    public final OSETListener listener;
    public final TTNativeExpressAd ad;

    public BannerDislikeListener(TtAdHelper helper, Activity activity, String adSlotId, String userKey, String traceId, ViewGroup container, OSETListener listener, TTNativeExpressAd ad) {
        this.helper = helper;
        this.activity = activity;
        this.adSlotId = adSlotId;
        this.userKey = userKey;
        this.traceId = traceId;
        this.container = container;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        Logger.debug("TTSDK", "bindBannerListener-onSelected " + value);
        // The view change must happen on the UI thread, so the whole sequence is posted there
        // whatever thread the callback arrives on.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The banner is removed first, so it is already gone from the container when the
                // host receives onClose.
                container.removeView(ad.getExpressAdView());
                // helper.userId is read when the dislike happens, not when this listener was
                // built.
                TrackReporter.trackEvent("http://track.adsdk.example/track/event/close", adSlotId, activity, userKey, traceId, 1, "chuanshanjia", helper.userId);
                listener.onClose();
            }
        });
    }
}
