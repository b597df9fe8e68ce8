package com.kc.openset.adapter;

import android.app.Activity;
import android.view.View;

import com.kc.openset.OSETInformationListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.track.TrackReporter;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Load callback of a Kuaishou config feed (KsAdAdapter.loadFeedAd). Each ad's view gets its
 * interaction listener through bindFeedInteraction and the views go to the host in one loadSuccess
 * call; errors and an empty result go to FeedErrorTask on the UI thread.
 */
public class FeedLoadCallback implements KsLoadManager.FeedAdListener {
    public final KsAdAdapter adapter;
    public final Activity activity;
    public final String sceneId;
    public final String posId;
    public final String promoteId;
    public final SDKItemLoadListener loadListener;
    public final OSETInformationListener listener;

    public FeedLoadCallback(KsAdAdapter adapter, Activity activity, String sceneId, String posId, String promoteId, SDKItemLoadListener loadListener, OSETInformationListener listener) {
        this.adapter = adapter;
        this.activity = activity;
        this.sceneId = sceneId;
        this.posId = posId;
        this.promoteId = promoteId;
        this.loadListener = loadListener;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        // SDK errors and an empty result both end in FeedErrorTask on the UI thread.
        activity.runOnUiThread(new FeedErrorTask(this, code, message));
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> list) {
        if (list == null || list.size() == 0) {
            // A null or empty list is reported as code 0, and no request_success is tracked.
            activity.runOnUiThread(new FeedErrorTask(this, 0, "数据为空"));
            return;
        }
        // posId is the request id here and sceneId the Kuaishou slot, as loadFeedAd reports them.
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request_success", sceneId, activity, posId, promoteId, 5, "kuaishou", adapter.userId);
        List<View> views = new ArrayList<>();
        for (KsFeedAd feedAd : list) {
            // Each view is bound before it is added, so every view the host receives already has
            // its interaction listener.
            View view = feedAd.getFeedView(activity);
            adapter.bindFeedInteraction(activity, promoteId, sceneId, view, feedAd, listener, posId);
            views.add(view);
        }
        // One loadSuccess for the whole batch, in the SDK's order. Unlike the error path, this
        // call is not posted to the UI thread.
        listener.loadSuccess(views);
    }
}
