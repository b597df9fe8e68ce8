package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

// 信息流展示: OSETInformationListener has no show callback, so only the report goes out.
public class NativeShowRunnable implements Runnable {
    public final GroMoreNativeExpressListener callback;

    public NativeShowRunnable(GroMoreNativeExpressListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The application context is passed rather than the activity; callback.activity must be
        // non-null to get it.
        TrackReporter.trackEvent("http://track.mediation.example/track/event/imp", callback.adId, callback.activity.getApplicationContext(),
                callback.appKey, callback.posId, 5, "gromore", callback.manager.userId);
    }
}
