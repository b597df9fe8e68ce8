package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Run on the UI thread when a GDT full-screen ad is exposed: the impression is tracked, then the
 * host's onShow runs.
 */
public class FullScreenExposureRunnable implements Runnable {
    public final InterstitialListener interstitialListener;

    public FullScreenExposureRunnable(InterstitialListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    @Override
    public void run() {
        // The impression is reported before the null check. Unlike the 穿山甲 full-screen path,
        // onVideoStart is not called from here.
        TrackReporter.trackEvent("http://track.adserver.example/track/event/imp", interstitialListener.posId, interstitialListener.activity, interstitialListener.requestId, interstitialListener.adKey, 3, "guangdiantong", interstitialListener.tencentAds.userId);
        if (interstitialListener.videoListener != null) {
            interstitialListener.videoListener.onShow();
        }
    }
}
