/*
 * Reads its ids from the shared SigMobInterstitialListener and tags the impression report with ad
 * type 3. The two host calls run back to back on the same thread, so a host sees onShow before
 * onVideoStart; videoListener is not null-checked and must be set.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * The Sigmob full-screen video started: its impression is tracked, then the host hears onShow and onVideoStart.
 */
public class InterstitialPlayStartRunnable implements Runnable {
    public final SigMobInterstitialListener interstitialListener;

    public InterstitialPlayStartRunnable(SigMobInterstitialListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://events.adservice.example/track/event/imp", interstitialListener.adId,
                interstitialListener.activity,
                interstitialListener.sceneId,
                interstitialListener.posId, 3,
                "sigmob", interstitialListener.adManager.userId);
        interstitialListener.videoListener.onShow();
        interstitialListener.videoListener.onVideoStart();
    }
}
