/*
 * Turns each OpenDsp banner callback into a runnable posted to adItem.mainHandler, so reporting
 * and host notification happen on that handler's thread; each runnable gets this listener and
 * reads the ids and both listeners from it.
 */
package com.kc.openset.adapter;

import android.app.Activity;

import com.kc.openset.OSETListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.od.util.ODListener;

/**
 * OpenDsp banner events (AdItem.showBannerAd), each posted to adItem.mainHandler as a Banner*Runnable.
 */
public class OpenDspBannerListener implements ODListener {
    public final AdItem adItem;
    public final Activity activity;
    public final String adId;
    public final String posId;
    public final String promoteId;
    public final OSETListener listener;
    public final SDKItemLoadListener loadListener;

    public OpenDspBannerListener(AdItem adItem, Activity activity, String adId, String posId, String promoteId, OSETListener listener, SDKItemLoadListener loadListener) {
        this.adItem = adItem;
        this.activity = activity;
        this.adId = adId;
        this.posId = posId;
        this.promoteId = promoteId;
        this.listener = listener;
        this.loadListener = loadListener;
    }

    /**
     * Show, click and close are logged on the SDK's thread before posting, so the log line can
     * come before the event is handled.
     */
    @Override
    public void onShow() {
        Logger.debug("OpenDspSDK", "showBanner-onShow");
        adItem.mainHandler.post(new BannerShowRunnable(this));
    }

    @Override
    public void onClick() {
        Logger.debug("OpenDspSDK", "showBanner-onClick");
        adItem.mainHandler.post(new BannerClickRunnable(this));
    }

    @Override
    public void onClose() {
        Logger.debug("OpenDspSDK", "showBanner-onClose");
        adItem.mainHandler.post(new BannerCloseRunnable(this));
    }

    /**
     * A no-fill or error is not logged here; the code and message travel in BannerErrorRunnable.
     */
    @Override
    public void onNo(int code, String message) {
        adItem.mainHandler.post(new BannerErrorRunnable(this, code, message));
    }
}
