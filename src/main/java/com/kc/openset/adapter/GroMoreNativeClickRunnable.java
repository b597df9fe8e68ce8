/*
 * Reports a click on a GroMore feed (information) ad with ad type 5 and source "gromore"; there is
 * no host call.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

// 信息流点击: OSETInformationListener has no click callback, so only the report goes out.
public class GroMoreNativeClickRunnable implements Runnable {
    public final GroMoreNativeExpressListener callback;

    public GroMoreNativeClickRunnable(GroMoreNativeExpressListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The application context is passed rather than the activity itself, and appKey comes
        // before posId, the order the GroMore reward runnables also use.
        TrackReporter.trackEvent("http://track.mediation.example/track/event/click", callback.adId, callback.activity.getApplicationContext(),
                callback.appKey, callback.posId, 5, "gromore", callback.manager.userId);
    }
}
