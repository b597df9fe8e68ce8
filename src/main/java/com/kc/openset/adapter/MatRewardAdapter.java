/*
 * Bridges a MAT reward-video ad's callbacks to the host app. Each MATRewardListener event reports
 * a type-4 tracking event with source "fp", tagged with the loader's position key and user id,
 * then forwards to the OSETVideoListener. Load outcomes also go to the SDKItemLoadListener. Every
 * field is final and set once in the constructor. The FpRewardLoader's posIdKey, userId and
 * serverCallbackEnabled are read at each callback, so later changes to the loader take effect.
 */
package com.kc.openset.adapter;

import android.app.Activity;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.config.Constants;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.kc.openset.sdk.mat.MATRewardListener;

//MAT 激励视频广告回调
public class MatRewardAdapter implements MATRewardListener {

    public final  FpRewardLoader loader;
    public final OSETVideoListener videoListener;
    public final Activity activity;
    public final  String posId;
    public final  String sessionId;
    /**
     * When true, onShow also sends a reward-init report with Constants.appKey between the
     * impression tracking and onVideoStart.
     */
    public final boolean initOnShow;
    /**
     * Hears only the load outcome: onLoad("fp") on success, onerror() on failure.
     */
    public final SDKItemLoadListener loadListener;


    public MatRewardAdapter(FpRewardLoader loader, OSETVideoListener videoListener, Activity activity, String posId, String sessionId, boolean initOnShow, SDKItemLoadListener loadListener) {
        this.loader = loader;
        this.videoListener = videoListener;
        this.activity = activity;
        this.posId = posId;
        this.sessionId = sessionId;
        this.initOnShow =initOnShow;
        this.loadListener = loadListener;
    }


    @Override
    public void onClick() {
        // Tracking uses loader.posIdKey as the position, while the posId field takes the session
        // slot. The reward key is also derived from posId.
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/click", loader.posIdKey, activity, posId, sessionId, 4, "fp",loader.userId);
        videoListener.onClick();
        Logger.debug("FPSDK", "loadReward-onClick");
    }

    @Override
    public void onClose() {
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/close", loader.posIdKey, activity, posId, sessionId, 4, "fp",loader.userId);
        // The close event carries the same posId-derived reward key that onReward and onVideoEnd
        // pass, so the app can match the three events.
        videoListener.onClose(TrackReporter.getRewardKey(posId));
        Logger.debug("FPSDK", "loadReward-onClose");
    }

    @Override
    public void onError(String code, String message) {
        // The code is tracked as received but logged with an "fp" prefix; for example, code "1001"
        // logs as "code:fp1001".
        TrackReporter.trackError("http://track.adplatform.example/error/log", loader.posIdKey, activity, posId, sessionId, 4, "fp",code ,loader.userId);
        Logger.error("FPSDK", "loadReward-onError code:fp" + code + "---message:" + message);
        loadListener.onerror() ;
    }

    @Override
    public void onLoad() {
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request_success", loader.posIdKey, activity, posId, sessionId, 4, "fp",loader.userId);
        // The load listener is told before the video listener on success.
        loadListener.onLoad("fp");
        videoListener.onLoad();
        Logger.debug("FPSDK", "loadReward-onLoad");
    }

    @Override
    public void onShow() {
        // The app sees onShow before the impression is tracked, and onVideoStart comes last, after
        // the optional reward-init report.
        videoListener.onShow();
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/imp", loader.posIdKey, activity, posId, sessionId, 4, "fp",loader.userId);
        if (initOnShow) {
            TrackReporter.reportRewardInit(activity.getApplicationContext()
                    , "https://api.adplatform.example/reward/ad/init", posId, Constants.appKey, sessionId, loader.userId);
        }
        videoListener.onVideoStart();
        Logger.debug("FPSDK", "loadReward-onShow");
    }

    @Override
    public void onVideoEnd() {
        // Server-side reward verification runs on the calling thread, and only when the loader's
        // flag is set.
        if(loader.serverCallbackEnabled) {
            TrackReporter.verifyReward(activity.getApplicationContext(), loader.userId, posId, Constants.appKey,  sessionId);
        }
         // Activity.runOnUiThread runs the block at once when already on the UI thread and queues
         // it otherwise. So onReward precedes onVideoEnd only when this callback arrives on the UI
         // thread.
         activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                videoListener.onReward(TrackReporter.getRewardKey(posId));
                TrackReporter.trackEvent("http://track.adplatform.example/track/event/reward", loader.posIdKey, activity, posId, sessionId, 4, "fp",loader.userId);
            }
        });
        videoListener.onVideoEnd(TrackReporter.getRewardKey(posId));
        Logger.debug("FPSDK", "loadReward-onVideoEnd key="+TrackReporter.getRewardKey(posId));
    }
}
