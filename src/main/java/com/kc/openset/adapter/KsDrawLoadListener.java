/*
 * Handles the result of a draw video ad request. For each loaded KsDrawAd it builds a View and
 * wires the ad's interaction events to tracking reports and to an OSETDrawInformationListener,
 * then hands all the views to drawListener.loadSuccess. Empty data, SDK load errors and video play
 * errors all end in loadListener.onerror. The two error cases post their report and callback to
 * the UI thread. The fields are fixed at construction and shared by every per-ad listener, which
 * reads ksAdManager.userId when each event fires.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import com.kc.openset.OSETDrawInformationListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.List;

public class KsDrawLoadListener implements KsLoadManager.DrawAdListener {

    /**
     * Read only for its userId, which every tracking and error report includes.
     */
    public final KsAdAdapter ksAdManager;
    public final String slotId;//广告位id
    public final String requestId;//请求id
    public final String sceneId;
    public final SDKItemLoadListener loadListener;//加载广告回调
    public final OSETDrawInformationListener drawListener;
    /**
     * Used to create each ad view, to post error handling to the UI thread, and as an argument to
     * every report.
     */
    public final Activity activity;

    public KsDrawLoadListener(KsAdAdapter ksAdManager, Activity activity, String slotId, String sceneId, String requestId, SDKItemLoadListener loadListener, OSETDrawInformationListener drawListener) {
        this.ksAdManager = ksAdManager;
        this.activity = activity;
        this.slotId = slotId;
        this.sceneId = sceneId;
        this.requestId = requestId;
        this.loadListener = loadListener;
        this.drawListener = drawListener;
    }

    /**
     * 广告加载成功回调
     *
     * @param list 广告对象列表
     */
    @Override
    public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
        // A null first element also counts as no data, and the load fails.
        if (list == null || list.isEmpty() || list.get(0) == null) {
            Logger.error("KSSDK", "loadDrawVideo-onDrawAdLoad code: K广告数据为空");
            loadListener.onerror();
            return;
        }

        // The request-success report is sent once per batch, before any view is built, and only
        // after the first element proved non-null.
        TrackReporter.trackEvent("http://collector.example/track/event/request_success", slotId, activity, sceneId, requestId, 6, "kuaishou", ksAdManager.userId);
        // drawViews keeps the SDK list order, so the i-th view given to loadSuccess belongs to the
        // i-th ad.
        final List<View> drawViews = new ArrayList<>();
        for (final KsDrawAd drawAd : list) {
            // The view is held in a final local so the click handler below can mark exactly this
            // view; the show and click forwards call getDrawView again instead of reusing it.
            final View drawView = drawAd.getDrawView(activity);
            drawViews.add(drawView);
            drawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Logger.debug("KSSDK", "loadDrawVideo-onAdClicked ");
                    // 每个视图只上报一次点击
                    if (drawView.getTag() == null) {
                        TrackReporter.trackEvent("http://collector.example/track/event/click", slotId, activity, sceneId, requestId, 6, "kuaishou", ksAdManager.userId);
                        drawView.setTag("asdfasfd");
                    }
                    drawListener.onAdClicked(drawAd.getDrawView(activity));
                }

                @Override
                public void onAdShow() {
                    Logger.debug("KSSDK", "loadDrawVideo-onAdShow ");
                    // Impressions are not de-duplicated the way clicks are; every onAdShow sends a
                    // report.
                    TrackReporter.trackEvent("http://collector.example/track/event/imp", slotId, activity, sceneId, requestId, 6, "kuaishou", ksAdManager.userId);
                    drawListener.onAdShow(drawAd.getDrawView(activity));
                }

                @Override
                public void onVideoPlayEnd() {
                    Logger.debug("KSSDK", "loadDrawVideo-onVideoPlayEnd ");
                    drawListener.onVideoAdComplete();
                }

                @Override
                public void onVideoPlayError() {
                    // A playback error is handled like a load failure: the error report carries
                    // code "0" and loadListener.onerror runs on the UI thread, even though the
                    // views were already delivered through loadSuccess.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TrackReporter.trackError("http://collector.example/error/log", slotId, activity, sceneId, requestId, 6, "kuaishou", "0", ksAdManager.userId);
                            Logger.error("KSSDK", "loadDrawVideo-onVideoPlayError code:K 视频播放错误");
                            loadListener.onerror();
                        }
                    });
                }

                @Override
                public void onVideoPlayPause() {
                    Logger.debug("KSSDK", "loadDrawVideo-onVideoPlayPause ");
                    drawListener.onVideoAdPaused();
                }

                @Override
                public void onVideoPlayResume() {
                    Logger.debug("KSSDK", "loadDrawVideo-onVideoPlayResume ");
                    drawListener.onVideoAdContinuePlay();
                }

                @Override
                public void onVideoPlayStart() {
                    Logger.debug("KSSDK", "loadDrawVideo-onVideoPlayStart ");
                    drawListener.onVideoAdStartPlay();
                }
            });
        }
        // Called after every ad in the list has its view created and its listener attached, so the
        // caller receives views whose events are already wired.
        drawListener.loadSuccess(drawViews);

    }

    /**
     * 广告加载失败回调
     *
     * @param code ：错误的返回码
     * @param message ：错误的异常描述
     */
    @Override
    public void onError(final int code, final String message) {
        // The integer code is sent to the error collector as text and is also written to the log
        // with the message.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackError("http://collector.example/error/log", slotId, activity, sceneId, requestId, 6, "kuaishou", LogUtil.builder("").append(code).toString(), ksAdManager.userId);
                LogUtil.appendAndLogError(LogUtil.builder("loadDrawVideo-onError code: K广告数据请求失败").append(code), message, "KSSDK");
                loadListener.onerror();
            }
        });
    }
}
