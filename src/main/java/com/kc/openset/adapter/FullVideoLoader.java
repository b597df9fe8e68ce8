/*
 * Handles the outcome of a full-screen video load. When the ad loads and the activity is still
 * usable, it posts a request-success report to the manager's handler. That runnable then binds the
 * ad held in the manager's fullVideoAd field to the video listener and signals the load listener
 * and the video listener. A failed load posts an error report, a log line and onerror to the same
 * handler, and the cached callback only logs.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.Build;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;

public class FullVideoLoader implements GMFullVideoAdLoadCallback {

    public final GroMoreAdManager manager;
    public final String slotId;
    public final Activity activity;
    public final String agentId;
    public final String key;
    public final SDKItemLoadListener loadListener;
    public final OSETVideoListener videoListener;



    public FullVideoLoader(GroMoreAdManager manager, String slotId, Activity activity, String agentId, String key, SDKItemLoadListener loadListener, OSETVideoListener videoListener) {
        this.manager = manager;
        this.slotId = slotId;
        this.activity = activity;
        this.agentId = agentId;
        this.key = key;
        this.loadListener = loadListener;
        this.videoListener = videoListener;
    }

    @Override
    public void onFullVideoAdLoad() {
        Logger.debug("GroMoreSDK", "showFullVideo-onFullVideoAdLoad");
        // Same liveness check as the other loaders. Here onerror is called directly, without
        // posting, and nothing is tracked.
        if (activity == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed() || activity.isFinishing()) {
            loadListener.onerror();
            Logger.debug("GroMoreSDK", "showFullVideo-onFullVideoAdLoad activity已销毁");
            return;
        }
        manager.handler.post(new Runnable() {
            @Override
            public void run() {

                TrackReporter.trackEvent("http://track.sample.example/track/event/request_success", slotId, activity, agentId, key, 3, "gromore", manager.userId);

                // The ad is taken from the manager's fullVideoAd field because this callback
                // carries no ad. Binding before onLoad means the video listener is attached by the
                // time the load is announced.
                manager.bindFullVideoAd(activity, agentId, key, manager.fullVideoAd, videoListener, slotId);

                loadListener.onLoad("gromore");

                // videoListener is optional on this path and is the only listener given a null
                // check.
                if (videoListener != null) {
                    videoListener.onLoad();
                }
            }
        });
    }

    @Override
    public void onFullVideoCached() {
        Logger.debug("GroMoreSDK", "showFullVideo-onFullVideoCached");
    }

    @Override
    public void onFullVideoLoadFail(final AdError adError) {

        manager.handler.post(new Runnable() {
            @Override
            public void run() {

                TrackReporter.trackError("http://track.sample.example/error/log", slotId, activity, agentId, key, 3, "gromore", adError.code + "", manager.userId);

                LogUtil.appendAndLogError(new StringBuilder("showFullVideo-showFullVideoError---广告位id=").append(slotId).append("---code:G ").append(adError.code).append("---message:B"), adError.message, "GroMoreSDK");
                loadListener.onerror();

            }
        });
    }
}
