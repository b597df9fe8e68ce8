/*
 * Receives the GroMore reward-video load callbacks for one request and turns them into tracking
 * reports and calls on the caller's listeners. Success is reported only once the video is cached,
 * and only while the activity is still usable. The ad is then bound through the manager, and the
 * listeners are told on the manager's handler. A load failure reports the error code, logs it and
 * calls onerror on the item listener.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.Build;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;

public  class GroMoreRewardLoadCallback implements GMRewardedAdLoadCallback {
    public final Activity activity;
    public final String sceneId;
    public final String posId;
    public final String adId;
    public final SDKItemLoadListener itemListener;
    public final GroMoreAdManager manager;
    public final boolean serverVerify;
    /**
     * Optional: its only use is behind a null check, so callers may pass null.
     */
    public final OSETVideoListener videoListener;

    public GroMoreRewardLoadCallback(GroMoreAdManager manager, String adId, Activity activity, String sceneId,
                                     String posId, SDKItemLoadListener itemListener, boolean serverVerify,
                                     OSETVideoListener videoListener) {
        this.manager = manager;
        this.adId = adId;
        this.activity = activity;
        this.sceneId = sceneId;
        this.posId = posId;
        this.itemListener = itemListener;
        this.serverVerify = serverVerify;
        this.videoListener = videoListener;
    }

    @Override
    public void onRewardVideoAdLoad() {
        // Only logged: readiness is signalled from onRewardVideoCached, not here.
        Logger.debug("GroMoreSDK","showRewardVideo-onRewardVideoAdLoad");
    }

    @Override
    public void onRewardVideoCached() {
        Logger.debug("GroMoreSDK","showRewardVideo-onRewardVideoCached");
        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices skip it through
        // the short-circuit and rely on isFinishing alone. A null, destroyed or finishing activity
        // goes to the else branch.
        if (null != activity && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed()) && !activity.isFinishing()) {
            manager.handler.post(new Runnable() {
                @Override
                public void run() {
                    //广告请求成功 【请求】
                    TrackReporter.trackEvent("http://events.adservice.example/track/event/request_success",adId, activity, sceneId, posId, 4, "gromore", manager.userId);
                    // Order matters: the reward ad is handed to the manager before onLoad fires, so
                    // a listener that shows immediately finds it ready.
                    manager.bindRewardAd(activity, serverVerify, sceneId, posId, manager.rewardAd, videoListener ,itemListener, adId);
                    itemListener.onLoad("gromore");
                    if (videoListener != null) {
                        videoListener.onLoad();
                    }
                }
            });
        }else {
            // Unlike the success path, this runs directly on the callback's thread, without
            // posting to the handler.
            itemListener.onerror();
        }
    }

    @Override
    public void onRewardVideoLoadFail(final AdError adError) {
        // Reporting and onerror are posted to the manager's handler so listener code runs on that
        // handler's thread; adError is final so the anonymous runnable can capture it.
        manager.handler.post(new Runnable() {
            @Override
            public void run() {
                //激励视频广告加载失败
                //广告请求失败 【错误】
                TrackReporter.trackError("http://events.adservice.example/error/log" ,adId, activity,
                        sceneId, posId, 4, "gromore",
                        adError.code+"", manager.userId);
                Logger.debug("GroMoreSDK", "showRewardVideo-onRewardVideoLoadFail " + "广告位id=" + adId + "---code:G " + adError.code + "---message:" + 'B' + adError.message);
                itemListener.onerror();
            }
        });
    }
}
