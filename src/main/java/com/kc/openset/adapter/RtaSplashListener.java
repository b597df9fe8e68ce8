package com.kc.openset.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.kc.openset.OSETListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;

/**
 * Acts on the RTA answer for a splash (RtaReporter.requestRta): when the platform bids for this
 * device, its OpenDsp splash of the answered key is shown in the container for adId, reporting to
 * listener and loadListener as every splash does; otherwise loadListener.onerror.
 */
public class RtaSplashListener {
    public final OSETListener listener;
    public final SDKItemLoadListener loadListener;
    public final String adId;

    public RtaSplashListener(RtaReporter reporter, OSETListener listener, SDKItemLoadListener loadListener, String adId) {
        this.listener = listener;
        this.loadListener = loadListener;
        this.adId = adId;
    }

    public void onRtaHit(Activity activity, ViewGroup container, String key, String requestId) {
        Logger.debug("RTA", "requestRta-hit advertId=" + adId + " key=" + key);
        // A fresh AdItem with source opendsp shows the splash. The key comes from the RTA answer,
        // not from this listener.
        new AdItem().setAdSource("opendsp").showSplash(activity, requestId, key, adId, container, listener, loadListener);
    }

    public void onRtaMiss(String message) {
        Logger.debug("RTA", "requestRta-miss advertId=" + adId + " " + message);
        // A miss reaches only loadListener; listener gets no call.
        loadListener.onerror();
    }
}
