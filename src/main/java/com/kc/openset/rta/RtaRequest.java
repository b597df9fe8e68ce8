package com.kc.openset.rta;

import android.app.Activity;
import android.view.ViewGroup;

import com.kc.openset.adapter.RtaSplashListener;

/**
 * What an RTA request needs once its answer comes: the splash's activity and container, and the
 * listener that acts on the answer.
 */
public class RtaRequest {
    /**
     * Plain mutable fields. They are set before the request goes out and read later by RtaCallback
     * on the UI thread.
     */
    public RtaSplashListener listener;
    public Activity activity;
    public ViewGroup container;
}
