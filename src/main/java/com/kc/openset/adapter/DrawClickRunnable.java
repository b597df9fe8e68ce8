/*
 * Runs on the manager's handler after a draw ad click. It sends a click tracking event with the
 * loader's slot, source and request tag, then gives the ad's express view to the draw listener.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;

public class DrawClickRunnable implements Runnable {
    public final DrawAdListener adListener;

    public DrawClickRunnable(DrawAdListener adListener) {
        this.adListener = adListener;
    }


    @Override
    public void run() {

        TrackReporter.trackEvent("http://track.sample.example/track/event/click", adListener.loader.slotId, adListener.loader.activity, adListener.loader.source, adListener.loader.requestTag, 6, "gromore", adListener.loader.manager.userId);

        adListener.loader.drawListener.onAdClicked(adListener.ad.getExpressView());
    }
}
