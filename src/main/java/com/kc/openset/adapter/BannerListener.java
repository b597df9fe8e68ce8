/*
 * Bridges banner callbacks from the Tencent ad SDK to openset listeners for one banner created by
 * TencentAds.loadBanner. Each instance keeps the request context: the activity, posId, requestId,
 * adKey and both listeners. Later callbacks use it to report events and route results. No-ad,
 * exposure, close and click are passed to the activity's UI thread as runnables that read these
 * fields back. Receive and left-application run on the calling thread.
 */
package com.kc.openset.adapter;

import android.app.Activity;

import com.kc.openset.OSETListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.log.Logger;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

public class BannerListener implements UnifiedBannerADListener {
    public final Activity activity;
    public final String posId;
    public final String requestId;
    public final String adKey;
    public final SDKItemLoadListener loadListener;
    public final OSETListener listener;
    public final TencentAds tencentAds;

    public BannerListener(TencentAds tencentAds, Activity activity, String posId, String requestId, String adKey, SDKItemLoadListener loadListener, OSETListener listener) {
        this.tencentAds = tencentAds;
        this.activity = activity;
        this.posId = posId;
        this.requestId = requestId;
        this.adKey = adKey;
        this.loadListener = loadListener;
        this.listener = listener;
    }

    @Override
    public void onNoAD(AdError adError) {
        activity.runOnUiThread(new BannerNoAdRunnable(this, adError));
    }

    @Override
    public void onADReceive() {
        Logger.debug("TencentSDK","showBanner-onADReceive");
        // tencentAds.bannerView is read when the callback fires, so it is the view from the most
        // recent loadBanner call on that TencentAds.
        tencentAds.bannerView.setDownloadConfirmListener(new com.kc.openset.tools.DownloadConfirmHandler());

        // Reports success with type code 1, the same code loadBanner uses for the request event,
        // so both events carry the same posId, requestId and adKey.
        TrackReporter.trackEvent("http://track.adserver.example/track/event/request_success", posId, activity, requestId, adKey, 1, "guangdiantong", tencentAds.userId);
    }

    @Override
    public void onADExposure() {
        // 广告展示曝光回调
        Logger.debug("TencentSDK","showBanner-onADExposure");
        activity.runOnUiThread(new BannerExposureRunnable(this));
    }

    @Override
    public void onADClosed() {
        // 广告关闭回调
        Logger.debug("TencentSDK","showBanner-onADClosed");
        activity.runOnUiThread(new BannerClosedRunnable(this));
    }

    @Override
    public void onADClicked() {
        // 广告点击回调
        Logger.debug("TencentSDK","showBanner-onADClicked");
        activity.runOnUiThread(new GdtBannerClickRunnable(this));
    }

    @Override
    public void onADLeftApplication() {
        // 广告离开应用回调
        Logger.debug("TencentSDK","showBanner-onADLeftApplication");
    }
}
