/*
 * Runs on the thread that posts it and reads every id from the shared SigMobInterstitialListener;
 * the report carries ad type 3, and videoListener is called without a null check, so it must be
 * set before a click can arrive.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Reports a click on the Sigmob full-screen video, then tells the host.
 */
public class InterstitialClickRunnable implements Runnable {
    public final SigMobInterstitialListener interstitialListener;

    public InterstitialClickRunnable(SigMobInterstitialListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://events.adservice.example/track/event/click", interstitialListener.adId,
                interstitialListener.activity,
                interstitialListener.sceneId,
                interstitialListener.posId, 3,
                "sigmob", interstitialListener.adManager.userId);
        interstitialListener.videoListener.onClick();
    }
}
