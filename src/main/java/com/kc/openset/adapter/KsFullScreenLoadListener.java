/*
 * Loading fails on an SDK error or an empty list and otherwise stores the first ad in the adapter.
 * onFullScreenVideoAdLoad and onSkippedVideo run on the SDK's calling thread; every other callback
 * is posted to the activity's UI thread before it reports or notifies the host.
 */
package com.kc.openset.adapter;

import android.app.Activity;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/**
 * 快手全屏视频加载与交互回调：the first loaded ad is kept in KsAdAdapter.fullScreenAd for
 * showFullAd, with this object as its interaction listener. Every event is tracked with type 3 and
 * forwarded to the host on the UI thread.
 */
public class KsFullScreenLoadListener implements KsLoadManager.FullScreenVideoAdListener, KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final KsAdAdapter ksAdManager;
    public final Activity activity;
    public final String slotId;//广告位id
    public final String sceneId;//请求id
    public final String requestId;
    public final SDKItemLoadListener loadListener;
    public final OSETVideoListener videoListener;

    public KsFullScreenLoadListener(KsAdAdapter ksAdManager, Activity activity, String slotId, String sceneId, String requestId, SDKItemLoadListener loadListener, OSETVideoListener videoListener) {
        this.ksAdManager = ksAdManager;
        this.activity = activity;
        this.slotId = slotId;
        this.sceneId = sceneId;
        this.requestId = requestId;
        this.loadListener = loadListener;
        this.videoListener = videoListener;
    }

    /**
     * Builds the URL by appending the event name, so track("imp") reports to .../track/event/imp
     * with ad type 3 and the kuaishou tag.
     */
    private void track(String event) {
        TrackReporter.trackEvent("http://collector.example/track/event/" + event, slotId, activity, sceneId, requestId, 3, "kuaishou", ksAdManager.userId);
    }

    /**
     * The code goes to the error report as a decimal string and into the log with a K prefix; then
     * only the item load listener is told, not the host video listener.
     */
    @Override
    public void onError(final int code, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackError("http://collector.example/error/log", slotId, activity, sceneId, requestId, 3, "kuaishou", "" + code, ksAdManager.userId);
                Logger.error("KSSDK", "showFullScreen-onError 广告位id=" + slotId + "---code:K" + code + "---message:" + message);
                loadListener.onerror();
            }
        });
    }

    /**
     * Runs directly on the SDK's thread, unlike the error path, so the host's onLoad is not moved
     * to the UI thread here.
     */
    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
        // A null or empty list counts as a failure that is logged and passed to the load listener
        // but, unlike onError, not sent to the error log.
        if (list == null || list.size() == 0) {
            Logger.error("KSSDK", "showFullScreen-onFullScreenVideoAdLoad code:K 获取广告数量为0");
            loadListener.onerror();
            return;
        }
        track("request_success");
        // Only the first ad is kept; any further ads in the list are dropped, and a later load
        // replaces the stored one.
        ksAdManager.fullScreenAd = list.get(0);
        // Binding this object makes the playback callbacks below fire for the stored ad.
        ksAdManager.fullScreenAd.setFullScreenVideoAdInteractionListener(this);
        loadListener.onLoad("kuaishou");
        videoListener.onLoad();
    }

    @Override
    public void onVideoPlayStart() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                track("imp");
                videoListener.onShow();
                videoListener.onVideoStart();
            }
        });
    }

    @Override
    public void onAdClicked() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                track("click");
                videoListener.onClick();
            }
        });
    }

    /**
     * The host gets an empty string instead of a reward key on both video end and close.
     */
    @Override
    public void onVideoPlayEnd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                videoListener.onVideoEnd("");
            }
        });
    }

    /**
     * Skip is only reported; it stays on the SDK's thread and the host is not told.
     */
    @Override
    public void onSkippedVideo() {
        track("skip");
    }

    @Override
    public void onPageDismiss() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                track("close");
                videoListener.onClose("");
            }
        });
    }

    /**
     * The two ints are joined with a space for the error report, e.g. code 3 and extra 7 give "3
     * 7"; the host always gets the fixed code S70004.
     */
    @Override
    public void onVideoPlayError(final int code, final int extra) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackError("http://collector.example/error/log", slotId, activity, sceneId, requestId, 3, "kuaishou", code + " " + extra, ksAdManager.userId);
                videoListener.onError("S70004", "视频播放错误");
            }
        });
    }
}
