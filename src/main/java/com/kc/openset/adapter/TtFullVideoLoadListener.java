/*
 * Handles a full-screen video ad request. An SDK error is reported and turned into
 * loadListener.onerror. A loaded ad, if the activity is still alive, is reported, bound to the
 * host's OSETVideoListener through TtAdHelper and stored on the helper for later display, then
 * announced through loadListener.onLoad and videoListener.onLoad. Both outcomes run their
 * reporting and callbacks on the UI thread, and the cache callbacks only log.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.Build;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;

/**
 * 穿山甲:全屏视频加载回调
 */
public class TtFullVideoLoadListener implements TTAdNative.FullScreenVideoAdListener {

    /**
     * Supplies userId for reports, wires playback callbacks via bindFullScreenListener, and holds
     * the loaded ad in mTTFullScreenVideoAd.
     */
    public final TtAdHelper adManager;
    public final String slotId;//广告位id
    public final String requestId;//请求id
    public final String sceneId;
    public final SDKItemLoadListener loadListener;//加载广告回调
    public final OSETVideoListener videoListener;
    public final Activity activity;

    public TtFullVideoLoadListener(TtAdHelper adManager, Activity activity, String slotId, String sceneId, String requestId, SDKItemLoadListener loadListener, OSETVideoListener videoListener) {
        this.adManager = adManager;
        this.activity = activity;
        this.slotId = slotId;
        this.sceneId = sceneId;
        this.requestId = requestId;
        this.loadListener = loadListener;
        this.videoListener = videoListener;
    }

    @Override
    //广告加载失败回调
    public void onError(final int code, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackError("http://collector.example/error/log", slotId, activity, sceneId, requestId, 3, "chuanshanjia", LogUtil.concat(new StringBuilder(), code, ""), adManager.userId);
                LogUtil.appendAndLogError(LogUtil.builder("showFullVideo-onError 广告位id=").append(slotId).append("---code:B ").append(code).append("---message:B"), message, "TTSDK");
                loadListener.onerror();
            }
        });

    }

    //全屏视频广告，资源加载完毕回调
    @Override
    public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ttFullScreenVideoAd) {
        // isDestroyed is only available from API 17, so below that isFinishing alone decides. A
        // closed page gets onerror and the loaded ad is dropped without being stored.
        if (activity == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) || activity.isFinishing()) {
            loadListener.onerror();
            Logger.debug("TTSDK", "showFullVideo-onFullScreenVideoAdLoad activity已销毁");
            return;
        }
        Logger.debug("TTSDK", "showFullVideo-onFullScreenVideoAdLoad");
        // The listener is bound and the ad stored on adManager before onLoad is signalled. A
        // caller that shows the video from onLoad therefore finds mTTFullScreenVideoAd already set.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://collector.example/track/event/request_success", slotId, activity, sceneId, requestId, 3, "chuanshanjia", adManager.userId);
                adManager.bindFullScreenListener(activity, sceneId, requestId, ttFullScreenVideoAd, videoListener, slotId);
                adManager.mTTFullScreenVideoAd = ttFullScreenVideoAd;
                // Receives the channel label and runs before videoListener.onLoad, so the loader
                // learns of the success first.
                loadListener.onLoad("chuanshanjia");
                videoListener.onLoad();
            }
        });

    }

    @Override
    //视频缓存成功回调
    public void onFullScreenVideoCached() {
        // Cache completion is only logged; readiness was already signalled from
        // onFullScreenVideoAdLoad without waiting for this.
        Logger.debug("TTSDK", "showFullVideo-onFullScreenVideoCached");
    }

    @Override
    //视频缓存成功回调
    public void onFullScreenVideoCached(final TTFullScreenVideoAd ad) {
        // The ad passed to this overload is only logged and is not compared with the one stored on
        // adManager.
        Logger.debug("TTSDK", "showFullVideo-onFullScreenVideoCached");
    }
}
