/*
 * Receives the result of a draw feed load and turns each returned ad into an express view for the
 * draw listener. On failure it posts an error report, a log line and the load listener's onerror
 * to the manager's handler. On success it first checks that the activity is still usable and sends
 * one request-success event. It then attaches a video listener and a DrawAdListener to each ad,
 * renders it, and posts all the views in one loadSuccess call. DrawAdListener and its runnables
 * read this loader's final fields later, so those values must stay the same for as long as any ad
 * from the batch is live.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.kc.openset.OSETDrawInformationListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class DrawFeedLoader implements GMDrawAdLoadCallback {

    public final GroMoreAdManager manager;
    public final Activity activity;
    public final SDKItemLoadListener loadListener;
    public final String slotId;
    public final String source;
    public final String requestTag;
    public final OSETDrawInformationListener drawListener;

    public DrawFeedLoader(GroMoreAdManager manager, Activity activity, SDKItemLoadListener loadListener,
                   String slotId, String source, String requestTag, OSETDrawInformationListener drawListener) {
        this.manager = manager;
        this.activity = activity;
        this.loadListener = loadListener;
        this.slotId = slotId;
        this.source = source;
        this.requestTag = requestTag;
        this.drawListener = drawListener;
    }


    @Override
    public void onAdLoadFail(final AdError adError) {
        // Tracking, logging and onerror all run inside the posted runnable, so they happen on the
        // manager's handler thread, not on the caller's thread.
        manager.handler.post(new Runnable() {
            @Override
            public void run() {

                // The error code is sent as its decimal string, so code 20001 is sent as "20001".
                TrackReporter.trackError("http://track.sample.example/error/log", slotId, activity, source, requestTag, 6, "gromore", adError.code + "", manager.userId);

                LogUtil.appendAndLogError(new StringBuilder("showDrawFeed-onAdLoadFail---广告位id=").append(slotId).append("---code:G ").append(adError.code).append("--message:B"), adError.message, "GroMoreSDK");
                loadListener.onerror();
            }
        });
    }

    @Override
    public void onAdLoadSuccess(List<GMDrawAd> list) {
        // Because && binds tighter than ||, the test reads: no activity, or (API 17 or later and
        // destroyed), or finishing. isDestroyed only exists from API 17, so older devices rely on
        // isFinishing alone. This path calls onerror directly, without posting to the handler.
        if (activity == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed() || activity.isFinishing()) {
            loadListener.onerror();
            Logger.warn("GroMoreSDK", "showDrawFeed-onAdLoadSuccess---Activity已销毁");
            return;
        }
        // A null or empty batch fails the load, without tracking.
        if (list == null || list.isEmpty()) {
            Logger.warn("GroMoreSDK", "showDrawFeed-onAdLoadSuccess---code:G 数量为0");
            loadListener.onerror();
            return;
        }
        // Request success is reported once per batch, before any ad is set up or rendered.
        TrackReporter.trackEvent("http://track.sample.example/track/event/request_success", slotId, activity, source, requestTag, 6, "gromore", manager.userId);
        // Views are added in list order, so the view at index i belongs to list.get(i).
        final List<View> viewList = new ArrayList<>();
        for (GMDrawAd gmDrawAd : list) {
            // Each video event is posted to the handler, so the draw listener's video callbacks
            // run on that thread. Progress updates are only logged.
            gmDrawAd.setVideoListener(new GMVideoListener() {
                @Override
                public void onVideoStart() {
                    Logger.debug("GroMoreSDK", "showDrawFeed-onVideoStart");
                    manager.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            drawListener.onVideoAdStartPlay();
                        }
                    });
                }


                @Override
                public void onVideoPause() {
                    Logger.debug("GroMoreSDK", "showDrawFeed-onVideoPause");
                    manager.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            drawListener.onVideoAdPaused();
                        }
                    });
                }

                @Override
                public void onVideoResume() {
                    Logger.debug("GroMoreSDK", "showDrawFeed-onVideoResume");
                    manager.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            drawListener.onVideoAdContinuePlay();
                        }
                    });
                }

                @Override
                public void onVideoCompleted() {
                    Logger.debug("GroMoreSDK", "showDrawFeed-onVideoCompleted");
                    manager.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            drawListener.onVideoAdComplete();
                        }
                    });
                }

                @Override
                public void onVideoError(@NonNull AdError adError) {
                    LogUtil.appendAndLogError(new StringBuilder("showDrawFeed-onVideoError---广告位id=").append(slotId).append("---code:G ").append(adError.code).append("--message:B"), adError.message, "GroMoreSDK");
                    // Unlike the other video callbacks, this one logs and calls onerror on the
                    // calling thread and sends no tracking.
                    loadListener.onerror();
                }

                @Override
                public void onProgressUpdate(long current, long duration) {
                    Logger.debug("GroMoreSDK", "showDrawFeed-onProgressUpdate");
                }
            });

            // The listener holds this loader and the ad, so its click and show runnables can reach
            // the slot data, the draw listener and the ad's express view.
            gmDrawAd.setDrawAdListener(new DrawAdListener(this, gmDrawAd));

            viewList.add(gmDrawAd.getExpressView());
            // No render result is awaited; loadSuccess is posted as soon as every ad has been
            // asked to render.
            gmDrawAd.render();

        }
        // One loadSuccess call delivers every view, so a batch of 3 ads gives the listener a list
        // of 3 views.
        manager.handler.post(new Runnable() {
            @Override
            public void run() {
                drawListener.loadSuccess(viewList);
            }
        });

    }
}
