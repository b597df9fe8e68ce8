package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Run on the UI thread when a GDT full-screen ad is clicked: the click is tracked, then the host's
 * onClick runs.
 */
public class FullScreenClickRunnable implements Runnable {
    public final InterstitialListener interstitialListener;

    public FullScreenClickRunnable(InterstitialListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    @Override
    public void run() {
        // Ad type 3 is shared by the GDT full-screen reports. The click is reported even when no
        // video listener is set.
        TrackReporter.trackEvent("http://track.adserver.example/track/event/click", interstitialListener.posId, interstitialListener.activity, interstitialListener.requestId, interstitialListener.adKey, 3, "guangdiantong", interstitialListener.tencentAds.userId);
        if (interstitialListener.videoListener != null) {
            interstitialListener.videoListener.onClick();
        }
    }
}
