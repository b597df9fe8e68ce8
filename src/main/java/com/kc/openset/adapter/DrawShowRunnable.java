package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

public class DrawShowRunnable implements Runnable {

    public final DrawAdListener adListener;

    public DrawShowRunnable(DrawAdListener adListener) {
        this.adListener = adListener;
    }


    /**
     * Impression tracking comes before the caller's onAdShow, which receives this ad's express
     * view.
     */
    @Override
    public void run() {

        TrackReporter.trackEvent("http://track.sample.example/track/event/imp", adListener.loader.slotId, adListener.loader.activity, adListener.loader.source, adListener.loader.requestTag, 6, "gromore", adListener.loader.manager.userId);

        adListener.loader.drawListener.onAdShow(adListener.ad.getExpressView());
    }
}
