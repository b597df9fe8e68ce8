/*
 * Handles a banner load result. On success it checks that the activity is still alive and that the
 * manager still holds a banner. It then reports a request success, binds the display listener
 * through the manager and puts the banner view into the container. On failure it hands off to
 * BannerLoadFailRunnable on the main thread. It reads manager.bannerAd, not a banner passed in, so
 * the banner it shows is whichever one loadBannerAd created last.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.kc.openset.OSETListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;

public class BannerLoadCallback implements GMBannerAdLoadCallback {
    public final GroMoreAdManager manager;
    public final String adId;
    public final Activity activity;
    public final String posId;
    public final String appKey;
    public final SDKItemLoadListener loadListener;
    public final ViewGroup container;
    public final OSETListener listener;

    public BannerLoadCallback(GroMoreAdManager manager, String adId, Activity activity, String posId, String appKey,
                             SDKItemLoadListener loadListener, ViewGroup container, OSETListener listener) {
        this.manager = manager;
        this.adId = adId;
        this.activity = activity;
        this.posId = posId;
        this.appKey = appKey;
        this.loadListener = loadListener;
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        Logger.info("GroMoreSDK", "showBanner-onAdLoaded");
        // A null, destroyed or finishing activity ends here with onerror. isDestroyed is called
        // only on API 17 and up, and short-circuiting keeps isFinishing from being called on a
        // null activity.
        if(activity == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) || activity.isFinishing()){
            if(loadListener != null){
                loadListener.onerror();
            }
            Logger.info("GroMoreSDK", "showBanner-onAdLoaded" + "---activity已销毁");
            return;
        }

        // Returns without notifying any listener and without sending the success report.
        if(manager.bannerAd == null){
            Logger.info("GroMoreSDK", "showBanner-onAdLoaded" + " 广告数据为空");
            return;
        }
        TrackReporter.trackEvent("http://track.mediation.example/track/event/request_success", adId, activity, posId, appKey,
                1, "gromore", manager.userId);

        //缓存加载完毕，可以展示广告
        manager.bindBannerAd(activity, appKey, posId, manager.bannerAd , container, listener, loadListener, adId);

        // The display listener is already bound at this point, before the view is attached. A
        // banner that is not ready, or that returns a null view, leaves the container untouched.
        if (manager.bannerAd.isReady()) {
            View v = manager.bannerAd.getBannerView(); //得到view后添加到容器中
            if (v != null) {
                // Clearing first leaves exactly one banner view in the container when a reload
                // lands in the same container.
                container.removeAllViews();
                container.addView(v);
            }
        }

    }

    @Override
    public void onAdFailedToLoad(@NonNull AdError adError) {
        // Failure work moves to the main looper, where BannerLoadFailRunnable handles it.
        manager.handler.post(new BannerLoadFailRunnable(this, adError));
    }
}
