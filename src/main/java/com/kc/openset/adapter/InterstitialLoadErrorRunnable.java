/*
 * Runs on the UI thread after a SigMob interstitial load error: it reports the error code with the
 * listener's request data, logs it and calls onerror on the item listener.
 */
package com.kc.openset.adapter;

import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;
import com.sigmob.windad.WindAdError;

public class InterstitialLoadErrorRunnable implements Runnable {

    public final SigMobInterstitialListener interstitialListener;
    public final WindAdError windAdError;

    public InterstitialLoadErrorRunnable(SigMobInterstitialListener interstitialListener, WindAdError windAdError) {
        this.interstitialListener = interstitialListener;
        this.windAdError = windAdError;
    }

    @Override
    public void run() {
        // Every request detail is read back from the listener that created this runnable, and
        // userId from its manager at run time; the error code becomes a string by concatenation.
        TrackReporter.trackError("http://events.adservice.example/error/log", interstitialListener.adId,
                interstitialListener.activity,
                interstitialListener.sceneId,
                interstitialListener.posId, 3,
                "sigmob", windAdError.getErrorCode()+"",
                interstitialListener.adManager.userId);
        Logger.error("SigMobSDK","showFullVideo-onInterstitialAdClosed " + "广告位id=" + interstitialListener.adId + "---code:E " + windAdError.getErrorCode() + "---message:" + windAdError.getMessage());
        interstitialListener.itemListener.onerror();
    }
}
