/*
 * Posted to the UI thread when a SigMob interstitial fails during playback, it does the same work
 * as the load-error runnable: error report, log, and onerror on the item listener.
 */
package com.kc.openset.adapter;

import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;
import com.sigmob.windad.WindAdError;

public class InterstitialPlayErrorRunnable implements Runnable {
    public final SigMobInterstitialListener interstitialListener;
    public final WindAdError windAdError;

    public InterstitialPlayErrorRunnable(SigMobInterstitialListener interstitialListener, WindAdError windAdError) {
        this.interstitialListener = interstitialListener;
        this.windAdError = windAdError;
    }

    @Override
    public void run() {
        TrackReporter.trackError("http://events.adservice.example/error/log", interstitialListener.adId,
                interstitialListener.activity,
                interstitialListener.sceneId,
                interstitialListener.posId, 3,
                "sigmob", windAdError.getErrorCode() + "",
                interstitialListener.adManager.userId);
        Logger.error("SigMobSDK","showFullVideo-onInterstitialAdClosed " + "广告位id=" + interstitialListener.adId + "---code:E " + windAdError.getErrorCode() + "---message:" + windAdError.getMessage());
        // Playback errors go to the item listener, not to the video listener, so the caller
        // receives them through the same call as a failed load.
        interstitialListener.itemListener.onerror();
    }
}
