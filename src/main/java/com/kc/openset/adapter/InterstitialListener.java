/*
 * Receives interstitial callbacks from the Tencent SDK for one loadFullScreenAd call and forwards
 * them to openset. Receipt is checked against the activity's state before anything is queued.
 * Exposure, click, close and no-ad are posted to the activity's UI thread as runnables that read
 * this object's fields. Video caching goes straight to the video listener, while render, open and
 * left-application only log.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.Build;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

public class InterstitialListener  implements UnifiedInterstitialADListener {

    public final Activity activity;
    public final SDKItemLoadListener loadListener;
    public final String posId;
    public final String requestId;
    public final String adKey;
    public final OSETVideoListener videoListener;
    public final TencentAds tencentAds;

    public InterstitialListener(TencentAds tencentAds, Activity activity, SDKItemLoadListener loadListener, String posId, String requestId, String adKey, OSETVideoListener videoListener) {
        this.tencentAds = tencentAds;
        this.activity = activity;
        this.loadListener = loadListener;
        this.posId = posId;
        this.requestId = requestId;
        this.adKey = adKey;
        this.videoListener = videoListener;
    }

    @Override
    public void onADReceive() {
        // Activity.isDestroyed exists only from API 17, so older devices check isFinishing alone;
        // a null, destroyed or finishing activity is treated as a load failure.
        if (activity == null || ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) || activity.isFinishing())) {
            // Runs on the callback thread, not posted, and returns before the download-confirm
            // handler is set or any receive runnable is queued.
            loadListener.onerror();
            Logger.error("TencentSDK","showFullScreen-onADReceive activity已销毁");
            return;
        }
        Logger.debug("TencentSDK","showFullScreen-onADReceive");
        // Reads tencentAds.interstitialAd at callback time, which is the ad from the latest
        // loadFullScreenAd call.
        tencentAds.interstitialAd.setDownloadConfirmListener(new com.kc.openset.tools.DownloadConfirmHandler());
        activity.runOnUiThread(new FullScreenReceiveRunnable(this));
    }

    @Override
    public void onVideoCached() {
        Logger.debug("TencentSDK","showFullScreen-onVideoCached");
        // Caching is reported to the caller as onVideoStart; with no video listener it is only
        // logged.
        if (videoListener!=null) {
            videoListener.onVideoStart();
        }
    }

    @Override
    public void onRenderSuccess() {
        // 插屏广告渲染成功回调
        Logger.debug("TencentSDK","showFullScreen-onRenderSuccess");
    }

    @Override
    public void onRenderFail() {
        // 插屏广告渲染失败回调
        Logger.debug("TencentSDK","showFullScreen-onRenderFail");
    }

    @Override
    public void onADExposure() {
        // 插屏广告曝光回调
        Logger.debug("TencentSDK","showFullScreen-onADExposure");
        activity.runOnUiThread(new FullScreenExposureRunnable(this));
    }

    @Override
    public void onADClicked() {
        // 插屏广告点击回调
        Logger.debug("TencentSDK","showFullScreen-onADClicked");
        activity.runOnUiThread(new FullScreenClickRunnable(this));
    }

    @Override
    public void onADLeftApplication() {
        // 插屏广告离开应用回调
        Logger.debug("TencentSDK","showFullScreen-onADLeftApplication");
    }

    @Override
    public void onADClosed() {
        // 插屏广告关闭回调
        Logger.debug("TencentSDK","showFullScreen-onADClosed");
        activity.runOnUiThread(new FullScreenClosedRunnable(this));
    }

    @Override
    public void onNoAD(AdError adError) {
        // 插屏广告拉取失败
        activity.runOnUiThread(new FullScreenNoAdRunnable(this,adError));
    }

    @Override
    public void onADOpened() {
        Logger.debug("TencentSDK","showFullScreen-onADOpened");
    }
}
