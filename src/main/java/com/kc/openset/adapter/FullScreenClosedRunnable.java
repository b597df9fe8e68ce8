package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Run on the UI thread when a GDT full-screen ad is closed: the close is tracked, then the host's
 * onClose runs (a full-screen ad has no reward key).
 */
public class FullScreenClosedRunnable implements Runnable {
    public final InterstitialListener interstitialListener;

    public FullScreenClosedRunnable(InterstitialListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    @Override
    public void run() {
        // The close is reported whether or not a host listener is set.
        TrackReporter.trackEvent("http://track.adserver.example/track/event/close", interstitialListener.posId, interstitialListener.activity, interstitialListener.requestId, interstitialListener.adKey, 3, "guangdiantong", interstitialListener.tencentAds.userId);
        if (interstitialListener.videoListener != null) {
            // An empty string goes where the reward videos pass their reward key.
            interstitialListener.videoListener.onClose("");
        }
    }
}
