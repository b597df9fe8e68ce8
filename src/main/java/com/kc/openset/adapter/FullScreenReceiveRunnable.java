package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Run on the UI thread when a GDT full-screen ad is received: request_success is tracked, then
 * the caller and the host hear of the load.
 */
public class FullScreenReceiveRunnable implements Runnable {
    public final InterstitialListener interstitialListener;

    public FullScreenReceiveRunnable(InterstitialListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.adserver.example/track/event/request_success", interstitialListener.posId, interstitialListener.activity, interstitialListener.requestId, interstitialListener.adKey, 3, "guangdiantong", interstitialListener.tencentAds.userId);
        // loadListener hears of the load before the host and is not null-checked, so it must be
        // set. videoListener may be null.
        interstitialListener.loadListener.onLoad("guangdiantong");
        if (interstitialListener.videoListener != null) {
            interstitialListener.videoListener.onLoad();
        }
    }
}
