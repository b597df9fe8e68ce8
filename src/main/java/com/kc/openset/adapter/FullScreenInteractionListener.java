/*
 * Turns the Pangle full-screen video callbacks of one request into tracking events and
 * OSETVideoListener calls. Every callback posts its work to the UI thread. Show, click and close
 * each send an event with ad type 3 and source "chuanshanjia" before the host call, while video
 * completion is not tracked. Close and completion both hand the host the key that
 * TrackReporter.getRewardKey returns for sceneId.
 */
package com.kc.openset.adapter;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;

/**
 * 穿山甲:全屏视频交互回调. Events are tracked with ad type 3 and passed to videoListener on the UI
 * thread; close and video end carry the reward key of the request.
 */
public class FullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    /**
     * Supplies only the userId used in tracking.
     */
    public final TtAdHelper adManager;
    public final String slotId;//广告位id
    public final String sceneId;
    public final String requestId;//请求id
    /**
     * It is called without null checks, so it must be non-null.
     */
    public final OSETVideoListener videoListener;
    public final Activity activity;

    public FullScreenInteractionListener(TtAdHelper adManager, Activity activity, String slotId, String sceneId, String requestId, OSETVideoListener videoListener) {
        this.adManager = adManager;
        this.activity = activity;
        this.slotId = slotId;
        this.sceneId = sceneId;
        this.requestId = requestId;
        this.videoListener = videoListener;
    }

    @Override
    //曝光回调
    public void onAdShow() {
        Logger.debug("TTSDK", "bindFullVideo-onAdShow");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://collector.example/track/event/imp", slotId, activity, sceneId, requestId, 3, "chuanshanjia", adManager.userId);
                // One exposure gives the host two calls, onShow then onVideoStart, in that order.
                videoListener.onShow();
                videoListener.onVideoStart();
            }
        });
    }

    @Override
    //点击回调
    public void onAdVideoBarClick() {
        Logger.debug("TTSDK", "bindFullVideo-onAdVideoBarClick");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://collector.example/track/event/click", slotId, activity, sceneId, requestId, 3, "chuanshanjia", adManager.userId);
                videoListener.onClick();
            }
        });
    }

    @Override
    //关闭广告回调
    public void onAdClose() {
        Logger.debug("TTSDK", "bindFullVideo-onAdClose");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://collector.example/track/event/close", slotId, activity, sceneId, requestId, 3, "chuanshanjia", adManager.userId);
                // The key is derived from sceneId, the same value sent as the fourth tracking
                // argument, so close and completion give the host the same key for this ad.
                videoListener.onClose(TrackReporter.getRewardKey(sceneId));
            }
        });
    }

    @Override
    //视频播放完成回调
    public void onVideoComplete() {
        Logger.debug("TTSDK", "bindFullVideo-onVideoComplete");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Completion only notifies the host; no tracking event is sent.
                videoListener.onVideoEnd(TrackReporter.getRewardKey(sceneId));
            }
        });
    }
}
