/*
 * Receives SigMob splash callbacks for a loadSplash request and keeps its ids, activity and
 * listeners for the runnables it creates. Click, close, load failure and show each run a matching
 * runnable on the activity's UI thread; load success, show error and skip only log.
 */
package com.kc.openset.adapter;

import android.app.Activity;

import com.kc.openset.OSETListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.WindAdError;

public class SigMobSplashListener implements WindSplashADListener {
    public final String sceneId;
    public final String adId;
    public final String posId;
    public final Activity activity;
    public final SDKItemLoadListener itemListener;
    /**
     * The caller's splash listener; the item listener separately receives onerror on load failure.
     */
    public final OSETListener listener;
    public final SigMobAdManager adManager;

    public SigMobSplashListener(SigMobAdManager adManager, Activity activity, String adId, String sceneId, String posId,
                                OSETListener listener, SDKItemLoadListener itemListener) {
        this.adManager = adManager;
        this.activity = activity;
        this.adId = adId;
        this.sceneId = sceneId;
        this.posId = posId;
        this.listener = listener;
        this.itemListener = itemListener;
    }


    @Override
    public void onSplashAdClick(String placementId) {
        Logger.debug("SigMobSDK","showSplash-onSplashAdClick s=" + placementId );
        activity.runOnUiThread(new SplashClickRunnable(this));
    }

    @Override
    public void onSplashAdClose(String placementId) {
        Logger.debug("SigMobSDK","showSplash-onSplashAdClose s=" + placementId);
        activity.runOnUiThread(new SplashCloseRunnable(this));
    }

    @Override
    public void onSplashAdLoadFail(WindAdError windAdError, String placementId) {
        activity.runOnUiThread(new SplashLoadFailRunnable(this, windAdError));
    }

    @Override
    public void onSplashAdLoadSuccess(String placementId) {
        // Nothing is forwarded on load success: loadAndShow shows the ad itself, and the show is
        // forwarded from onSplashAdShow.
        Logger.debug("SigMobSDK","showSplash-onSplashAdLoadSuccess");
    }

    @Override
    public void onSplashAdShow(String placementId) {
        Logger.debug("SigMobSDK","showSplash-onSplashAdShow s=" +placementId);
        activity.runOnUiThread(new SplashShowRunnable(this));
    }

    @Override
    public void onSplashAdShowError(WindAdError windAdError, String placementId) {
        // A show error reaches neither listener; only the log records its code and message.
        Logger.debug("SigMobSDK","showSplash-onSplashAdShowError code=" + windAdError.getErrorCode() + " message=" + windAdError.getMessage() + " s=" + placementId);
    }

    @Override
    public void onSplashAdSkip(String placementId) {
        // Skips are only logged; no runnable is posted for them.
        Logger.debug("SigMobSDK","showSplash-onSplashAdSkip s=" + placementId);
    }
}
