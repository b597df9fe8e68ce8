/*
 * Handles an interstitial express ad request. A successful load with a live activity and a
 * non-empty list reports request success, lets TtAdHelper bind listeners to the first ad, and then
 * asks that ad to render; the display itself comes later from the render callback. SDK errors are
 * reported to the collector and, like a dead activity or an empty list, end in
 * loadListener.onerror.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.Build;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kc.openset.OSETListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;

import java.util.List;

/**
 * 穿山甲:插屏加载回调
 */
public class TtInsertLoadListener implements TTAdNative.NativeExpressAdListener {
    public final TtAdHelper adManager;
    public final String slotId;//广告位id
    public final String requestId;//请求id
    public final String sceneId;
    public final SDKItemLoadListener loadListener;//加载广告回调
    public final Activity activity;
    public final OSETListener adListener;

    public TtInsertLoadListener(TtAdHelper adManager, Activity activity, String slotId, String sceneId, String requestId, SDKItemLoadListener loadListener, OSETListener adListener) {
        this.adManager = adManager;
        this.activity = activity;
        this.slotId = slotId;
        this.sceneId = sceneId;
        this.requestId = requestId;
        this.loadListener = loadListener;
        this.adListener = adListener;
    }

    @Override
    //广告加载失败回调
    public void onError(final int code, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackError("http://collector.example/error/log", slotId, activity, sceneId, requestId, 2, "chuanshanjia", LogUtil.concat(new StringBuilder(), code, ""), adManager.userId);
                LogUtil.appendAndLogError(LogUtil.builder("showInsert-Error 广告位id=").append(slotId).append("---code:B ").append(code).append("---message:B"), message, "TTSDK");
                loadListener.onerror();
            }
        });

    }

    @Override
    //广告加载成功回调
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        Logger.debug("TTSDK", "showInsert-onNativeExpressAdLoad");
        // Checking the activity first means a late result for a closed page fails even when ads
        // came back; isDestroyed is used only on API 17 and later.
        if (activity == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) || activity.isFinishing()) {
            Logger.debug("TTSDK", "showInsert-onNativeExpressAdLoad activity已销毁");
            loadListener.onerror();
            return;
        }
        // A null or empty list fails the load.
        if (ads == null || ads.size() == 0) {
            Logger.debug("TTSDK", "showInsert-onNativeExpressAdLoad 广告数据为空");
            loadListener.onerror();
            return;
        }
        // Request success is reported before rendering, so a later render failure still counts as
        // a successful request in the reports.
        TrackReporter.trackEvent("http://collector.example/track/event/request_success", slotId, activity, sceneId, requestId, 2, "chuanshanjia", adManager.userId);
        // bindExpressListener receives the first ad together with both listeners before render()
        // is called, so whatever it attaches is in place when the render result arrives. Only the
        // first ad in the list is used.
        adManager.bindExpressListener(activity, requestId, sceneId, ads.get(0), adListener, loadListener, slotId);
        ads.get(0).render();
    }
}
