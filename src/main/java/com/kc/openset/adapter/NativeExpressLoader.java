/*
 * Handles the result of a native express ad load. Each returned ad is bound to the information
 * listener through the provider, rendered, tagged with its position and stored in the provider's
 * mTTAdList. The views are then handed over in one loadSuccess call on the activity's UI thread.
 * Errors are tracked, logged and sent to the load listener's onerror, also on the UI thread.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressLoader implements TTAdNative.NativeExpressAdListener {

    public final TtAdHelper provider;
    public final Activity activity;
    public final String slotId;
    public final String userKey;
    public final String traceId;
    public final SDKItemLoadListener loadListener;
    public final OSETInformationListener infoListener;


    public NativeExpressLoader(TtAdHelper provider, Activity activity, String slotId, String userKey, String traceId, SDKItemLoadListener loadListener, OSETInformationListener informationListener) {
        this.provider = provider;
        this.activity = activity;
        this.slotId = slotId;
        this.userKey = userKey;
        this.traceId = traceId;
        this.loadListener = loadListener;
        this.infoListener = informationListener;
    }

    @Override
    public void onError(final int code, final String message) {
        // Work is moved to the activity's UI thread, not to a handler, so activity must be
        // non-null when this callback fires.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The integer code is sent as a string, so code -2 is sent as "-2".
                TrackReporter.trackError("http://track.sample.example/error/log", slotId, activity, userKey, traceId, 5, "chuanshanjia", code + "", provider.userId);

                LogUtil.appendAndLogError(new StringBuilder("showInformation-onError广告位id=").append(slotId).append("---code:B ").append(code).append("--message:B"), message, "TTSDK");
                loadListener.onerror();
            }
        });
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {

        Logger.warn("TTSDK", "showInformation-onNativeExpressAdLoad ");

        // A null or empty batch fails the load, without tracking.
        if (list == null || list.size() == 0) {
            Logger.warn("TTSDK", "showInformation-onNativeExpressAdLoad code:B数量为0");
            loadListener.onerror();
            return;
        }

        final List<View> views = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            provider.bindInformationListener(activity, userKey, traceId, list.get(i), infoListener, slotId);
            list.get(i).render();
            // The tag is the ad's index as a string, so the first view gets "0" and the second
            // "1". This lets a view be matched to its place in the batch.
            list.get(i).getExpressAdView().setTag("" + i);
            views.add(list.get(i).getExpressAdView());
            // Ads are kept in the provider's mTTAdList and are not removed here.
            provider.mTTAdList.add(list.get(i));

        }

        // Unlike the empty-batch path, the request-success event and loadSuccess go out only after
        // all views are built, and both run on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                TrackReporter.trackEvent("http://track.sample.example/track/event/request_success", slotId, activity, userKey, traceId, 5, "chuanshanjia", provider.userId);

                infoListener.loadSuccess(views);
            }
        });
    }

}
