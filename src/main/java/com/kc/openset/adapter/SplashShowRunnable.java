package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * The splash is loaded and shown in one step, so its show reports both request_success and imp,
 * then tells the host.
 */
public class SplashShowRunnable implements Runnable {
    public final SigMobSplashListener splashListener;

    public SplashShowRunnable(SigMobSplashListener splashListener) {
        this.splashListener = splashListener;
    }

    @Override
    public void run() {
        // request_success is queued before imp, and both are queued before the host hears onShow.
        TrackReporter.trackEvent("http://events.adservice.example/track/event/request_success", splashListener.adId,
                splashListener.activity,
                splashListener.sceneId, splashListener.posId, 0,
                "sigmob", splashListener.adManager.userId);
        TrackReporter.trackEvent("http://events.adservice.example/track/event/imp", splashListener.adId,
                splashListener.activity,
                splashListener.sceneId, splashListener.posId, 0,
                "sigmob", splashListener.adManager.userId);
        splashListener.listener.onShow();
    }
}
