/*
 * Reports the interactions of one Kuaishou feed view. Show and click are only tracked, with ad
 * type 5 and source "kuaishou"; the host is not called for them. A dislike is tracked as a close
 * and then passes this same view to OSETInformationListener.onClose, so the host learns which of
 * its feed views was dismissed. All tracking and callbacks are posted to the UI thread through
 * activity.runOnUiThread.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.view.View;

import com.kc.openset.OSETInformationListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;
import com.kwad.sdk.api.KsFeedAd;

/**
 * Interaction events of one Kuaishou feed view: show and click are tracked, the dislike is tracked
 * as a close and hands the view to the host's onClose, all on the UI thread.
 */
public class FeedInteractionListener implements KsFeedAd.AdInteractionListener {
    /**
     * Every event uses the same posId, requestId and promoteId, so one instance serves exactly one
     * view.
     */
    public final KsAdAdapter adapter;
    public final Activity activity;
    public final String promoteId;
    /**
     * The view handed to the host on dislike is the one this listener was built for, not one
     * looked up when the event arrives.
     */
    public final View view;
    public final String requestId;
    public final String posId;
    public final OSETInformationListener listener;

    public FeedInteractionListener(KsAdAdapter adapter, Activity activity, String promoteId, View view, String requestId, String posId, OSETInformationListener listener) {
        this.adapter = adapter;
        this.activity = activity;
        this.promoteId = promoteId;
        this.view = view;
        this.requestId = requestId;
        this.posId = posId;
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        Logger.debug("KSSDK", "showInformation-onAdClicked");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adplatform.example/track/event/click", posId, activity, requestId, promoteId, 5, "kuaishou", adapter.userId);
            }
        });
    }

    @Override
    public void onAdShow() {
        Logger.debug("KSSDK", "showInformation-onAdShow");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adplatform.example/track/event/imp", posId, activity, requestId, promoteId, 5, "kuaishou", adapter.userId);
            }
        });
    }

    @Override
    public void onDislikeClicked() {
        Logger.debug("KSSDK", "showInformation-onDislikeClicked");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adplatform.example/track/event/close", posId, activity, requestId, promoteId, 5, "kuaishou", adapter.userId);
                // The close is tracked first, then the host gets the view; listener is called
                // without a null check, so it must be set.
                listener.onClose(view);
            }
        });
    }
}
