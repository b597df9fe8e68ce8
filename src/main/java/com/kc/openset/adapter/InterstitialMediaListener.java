/*
 * Listens to interstitial video playback events from the Tencent SDK; loadFullScreenAd sets it
 * next to InterstitialListener. Every callback logs under the "TencentSDK" tag. Only completion
 * does more: it posts a VideoCompleteRunnable, holding this object and so its activity and
 * videoListener fields, to the activity's UI thread. Errors are logged with code and message but
 * are not forwarded.
 */
package com.kc.openset.adapter;

import android.app.Activity;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.util.LogUtil;
import com.kc.openset.log.Logger;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

public class InterstitialMediaListener implements UnifiedInterstitialMediaListener {

    public final Activity activity;
    public final OSETVideoListener videoListener;

    //tencentAds implicitly as outer reference
    public InterstitialMediaListener(TencentAds tencentAds, Activity activity, OSETVideoListener videoListener) {
        // The TencentAds argument is not stored; only activity and videoListener are kept for the
        // completion runnable.
        this.activity = activity;
        this.videoListener = videoListener;
    }

    @Override
    public void onVideoInit() {
        // 视频素材加载完成，准备播放
        Logger.debug("TencentSDK","showFullScreen-onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        // 视频开始加载
        Logger.debug("TencentSDK","showFullScreen-onVideoLoading");
    }

    @Override
    public void onVideoReady(long duration) {
        // 视频加载完成以后的回调，参数是视频的时长
        Logger.debug("TencentSDK","showFullScreen-onVideoReady");
    }

    @Override
    public void onVideoStart() {
        // 视频开始播放
        Logger.debug("TencentSDK","showFullScreen-onVideoStart");
    }

    @Override
    public void onVideoPause() {
        // 视频暂停
        Logger.debug("TencentSDK","showFullScreen-onVideoPause");
    }

    @Override
    public void onVideoComplete() {
        // 视频播放完成
        Logger.debug("TencentSDK","showFullScreen-onVideoComplete");
        // Requires a non-null activity, since completion goes through activity.runOnUiThread.
        activity.runOnUiThread(new VideoCompleteRunnable(this));
    }

    /**
     * Video errors stop here: they are logged at debug level as, for example,
     * "showFullScreen-onVideoError code=12 message=<msg>", and no listener is told.
     */
    @Override
    public void onVideoError(AdError adError) {
        // 视频错误回调
        Logger.debug("TencentSDK", LogUtil.builder("showFullScreen-onVideoError code=").append(adError.getErrorCode()).append(" message=").append(adError.getErrorMsg()).toString());
    }

    @Override
    public void onVideoPageOpen() {
        // 视频打开页面回调
        Logger.debug("TencentSDK","showFullScreen-onVideoPageOpen");
    }

    @Override
    public void onVideoPageClose() {
        // 视频关闭页面回调
        Logger.debug("TencentSDK","showFullScreen-onVideoPageClose");
    }
}
