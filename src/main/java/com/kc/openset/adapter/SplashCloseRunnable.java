/*
 * Tracks the Sigmob splash close with ad type 0 and the manager's userId, then calls onClose on
 * the splash listener.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Reports the Sigmob splash closing, then tells the host.
 */
public class SplashCloseRunnable implements Runnable {
    public final SigMobSplashListener splashListener;

    public SplashCloseRunnable(SigMobSplashListener splashListener) {
        this.splashListener = splashListener;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://events.adservice.example/track/event/close", splashListener.adId,
                splashListener.activity,
                splashListener.sceneId, splashListener.posId, 0,
                "sigmob", splashListener.adManager.userId);
        // There is no null check: the listener must be non-null, or this throws after the close
        // was already tracked.
        splashListener.listener.onClose();
    }
}
