/*
 * Runs the load-success step for a Sigmob full-screen video with the shared
 * SigMobInterstitialListener's ids, reported with ad type 3. The item listener is told first, with
 * the network name sigmob, and only then the host's video listener; neither is null-checked.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * The Sigmob full-screen video loaded: tracked, then the item listener and the host hear of it.
 */
public class InterstitialLoadSuccessRunnable implements Runnable {
    public final SigMobInterstitialListener interstitialListener;

    public InterstitialLoadSuccessRunnable(SigMobInterstitialListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://events.adservice.example/track/event/request_success", interstitialListener.adId,
                interstitialListener.activity,
                interstitialListener.sceneId,
                interstitialListener.posId, 3,
                "sigmob", interstitialListener.adManager.userId);
        interstitialListener.itemListener.onLoad("sigmob");
        interstitialListener.videoListener.onLoad();
    }
}
