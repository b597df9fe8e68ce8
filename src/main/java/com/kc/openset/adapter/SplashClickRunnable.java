/*
 * Tracks a Sigmob splash click with ad type 0 and the manager's userId, then calls the splash
 * listener's onClick.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

/**
 * Reports a Sigmob splash click, then tells the host.
 */
public class SplashClickRunnable implements Runnable {
    public final SigMobSplashListener splashListener;

    public SplashClickRunnable(SigMobSplashListener splashListener) {
        this.splashListener = splashListener;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://events.adservice.example/track/event/click", splashListener.adId,
                splashListener.activity,
                splashListener.sceneId, splashListener.posId, 0,
                "sigmob", splashListener.adManager.userId);
        // There is no null check here, unlike the reward runnables, so the splash listener must be
        // set before this runs.
        splashListener.listener.onClick();
    }
}
