/*
 * Sends no report, unlike the other Sigmob steps; the host's onVideoEnd gets the reward key
 * derived from sceneId, and videoListener must be set since it is called without a null check.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * The Sigmob full-screen video played to its end.
 */
public class InterstitialPlayEndRunnable implements Runnable {
    public final SigMobInterstitialListener interstitialListener;

    public InterstitialPlayEndRunnable(SigMobInterstitialListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    @Override
    public void run() {
        interstitialListener.videoListener.onVideoEnd(TrackReporter.getRewardKey(interstitialListener.sceneId));
    }
}
