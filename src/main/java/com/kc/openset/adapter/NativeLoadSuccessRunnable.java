/*
 * Runs the GroMore feed load-success step with the shared NativeLoadCallback's ids, reported with
 * ad type 5 through the activity's application context.
 */
package com.kc.openset.adapter;

import android.view.View;

import com.kc.openset.track.TrackReporter;

import java.util.List;

// 信息流加载成功: one report per batch, then the whole batch of views to the host.
public class NativeLoadSuccessRunnable implements Runnable {
    public final NativeLoadCallback callback;
    public final List<View> views;

    public NativeLoadSuccessRunnable(NativeLoadCallback callback, List<View> views) {
        this.callback = callback;
        this.views = views;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.mediation.example/track/event/request_success", callback.adId, callback.activity.getApplicationContext(),
                callback.appKey, callback.posId, 5, "gromore", callback.manager.userId);
        // The list is passed as received, so the host gets the same List instance this runnable
        // was built with.
        callback.infoListener.loadSuccess(views);
    }
}
