/*
 * Reads every id from the shared SigMobInterstitialListener and reports with ad type 3 before
 * calling the host; the reward key comes from sceneId, the same field used when the video ends,
 * and videoListener must not be null.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Reports the Sigmob full-screen video closing; the host gets the reward key of the request.
 */
public class InterstitialClosedRunnable implements Runnable {
    public final SigMobInterstitialListener interstitialListener;

    public InterstitialClosedRunnable(SigMobInterstitialListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://events.adservice.example/track/event/close", interstitialListener.adId,
                interstitialListener.activity,
                interstitialListener.sceneId,
                interstitialListener.posId, 3,
                "sigmob", interstitialListener.adManager.userId);
        interstitialListener.videoListener.onClose(TrackReporter.getRewardKey(interstitialListener.sceneId));
    }
}
