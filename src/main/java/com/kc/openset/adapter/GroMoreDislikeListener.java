/*
 * Handles the dislike menu of a GroMore native ad: only a chosen reason has an effect, sending a
 * close report and handing the ad's express view to the publisher's information listener on the
 * owner's handler, while the other three callbacks only log.
 */
package com.kc.openset.adapter;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;

public class GroMoreDislikeListener implements GMDislikeCallback {
    public final String adId;
    public final Activity activity;
    public final String key;
    public final String extra;
    public final OSETInformationListener infoListener;
    public final GroMoreAdManager owner;
    public final GMNativeAd nativeAd;
    /**
     * Holds everything the close report and onClose need, because onSelected itself receives only
     * the chosen position and text.
     */
    public GroMoreDislikeListener(GroMoreAdManager owner, String adId, Activity activity, String key, String extra, OSETInformationListener infoListener, GMNativeAd nativeAd) {
        this.owner = owner;
        this.adId = adId;
        this.activity = activity;
        this.key = key;
        this.extra = extra;
        this.infoListener = infoListener;
        this.nativeAd = nativeAd;
    }
    @Override
    public void onCancel() {
        Logger.debug("GroMoreSDK","bindInformationDislike-onCancel");
    }

    @Override
    public void onRefuse() {
        Logger.debug("GroMoreSDK","bindInformationDislike-onRefuse");
    }

    @Override
    public void onSelected(int position, @Nullable String value) {
        Logger.debug("GroMoreSDK","bindInformationDislike-onSelected");
        // The report and onClose run on owner.handler's thread, whichever thread delivered the
        // selection; position and value are never read, so every reason closes the ad in the same
        // way.
        owner.handler.post(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adnet.example/track/event/close",adId,activity.getApplicationContext(),key,extra,5,"gromore",owner.userId);
                infoListener.onClose(nativeAd.getExpressView());
            }
        });
    }

    @Override
    public void onShow() {
        Logger.debug("GroMoreSDK","bindInformationDislike-onShow");
    }
}
