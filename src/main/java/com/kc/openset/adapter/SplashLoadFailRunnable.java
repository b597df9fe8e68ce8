/*
 * Posted to the UI thread when a SigMob splash fails to load. It reports the error code with the
 * request's ids, logs it and calls onerror on the item listener, not on the caller's splash
 * listener.
 */
package com.kc.openset.adapter;

import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;
import com.sigmob.windad.WindAdError;

public class SplashLoadFailRunnable implements Runnable {
    public final SigMobSplashListener splashListener;
    public final WindAdError windAdError;

    public SplashLoadFailRunnable(SigMobSplashListener splashListener, WindAdError windAdError) {
        this.splashListener = splashListener;
        this.windAdError = windAdError;
    }

    @Override
    public void run() {
        // The error code is sent as a string, made by concatenating it with an empty string.
        TrackReporter.trackError("http://events.adservice.example/error/log", splashListener.adId,
                splashListener.activity,
                splashListener.sceneId, splashListener.posId, 0,
                "sigmob", windAdError.getErrorCode() + "",
                splashListener.adManager.userId);
        Logger.error("SigMobSDK","showSplash-onSplashAdLoadFail " + "广告位id=" + splashListener.adId + "---code:E " + windAdError.getErrorCode() + "---message:" + windAdError.getMessage());
        splashListener.itemListener.onerror();
    }
}
