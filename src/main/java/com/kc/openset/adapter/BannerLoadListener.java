/*
 * Receives the result of a Pangle express banner load and turns it into one of three outcomes: an
 * SDK error handled by BannerErrorTask, a failure reported to the SDKItemLoadListener, or a banner
 * on its way to the screen. On success, a request_success event is tracked and the first ad is
 * bound to the container and listeners through TtAdHelper.bindBannerListener. Only then is the ad
 * rendered. The view reaches the container later, from BannerInteractionListener.onRenderSuccess.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.Build;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kc.openset.OSETListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;

import java.util.List;

/**
 * 穿山甲:banner加载回调. The first ad gets its listeners bound and is rendered; it goes into the
 * container when it has rendered (BannerInteractionListener).
 */
public class BannerLoadListener implements TTAdNative.NativeExpressAdListener {
    public final TtAdHelper helper;
    public final Activity activity;
    public final String adSlotId;
    public final String userKey;
    public final String traceId;
    public final SDKItemLoadListener loadListener;
    public final ViewGroup container;
    public final OSETListener listener;

    public BannerLoadListener(TtAdHelper helper, Activity activity, String adSlotId, String userKey, String traceId, SDKItemLoadListener loadListener, ViewGroup container, OSETListener listener) {
        this.helper = helper;
        this.activity = activity;
        this.adSlotId = adSlotId;
        this.userKey = userKey;
        this.traceId = traceId;
        this.loadListener = loadListener;
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        // SDK load errors go to BannerErrorTask on the UI thread, together with this listener's
        // fields.
        activity.runOnUiThread(new BannerErrorTask(this, code, message));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // By Java precedence this reads: activity is null, or (API 17 or above and destroyed), or
        // finishing. isDestroyed exists only from API 17, hence the version guard. A null activity
        // short-circuits before any call is made on it.
        if (activity == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed() || activity.isFinishing()) {
            Logger.debug("TTSDK", "showBanner-onNativeExpressAdLoad activity已销毁");
            loadListener.onerror();
        } else if (ads == null || ads.size() == 0) {
            Logger.error("TTSDK", "showBanner-onNativeExpressAdLoad 广告数据为空");
            loadListener.onerror();
        } else {
            Logger.debug("TTSDK", "showBanner-onNativeExpressAdLoad");
            TrackReporter.trackEvent("http://track.adsdk.example/track/event/request_success", adSlotId, activity, userKey, traceId, 1, "chuanshanjia", helper.userId);
            // Only ads.get(0) is used; any further ads in the list are ignored. Binding comes
            // before render() so the render outcome has a listener to receive it.
            helper.bindBannerListener(activity, traceId, userKey, ads.get(0), container, listener, loadListener, adSlotId);
            ads.get(0).render();
        }
    }
}
