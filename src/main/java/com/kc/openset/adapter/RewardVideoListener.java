/*
 * Receives reward video callbacks from the Tencent SDK for one loadRewardVideo call. A successful
 * load marks the shared loadFlag cell, tracks success and hands the ad to the cache listener.
 * Expose, video complete, reward, click, close and error are posted to the main thread through
 * tencentAds.mainHandler as runnables that read this object's fields. The flag lets
 * RewardErrorRunnable tell load failures from playback failures.
 */
package com.kc.openset.adapter;

import android.content.Context;

import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;
import com.kc.openset.config.Constants;
import com.kc.openset.log.Logger;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class RewardVideoListener implements RewardVideoADListener {

    /**
     * A one-element array, so loadRewardVideo and the runnables share one mutable flag; it starts
     * false and only onADLoad sets it.
     */
    public final boolean[] loadFlag;
    /**
     * Typed as Context, not Activity, which is why the callbacks post to mainHandler instead of
     * calling runOnUiThread.
     */
    public final Context activity;
    public final String posId;
    public final String requestId;
    public final String adKey;
    /**
     * When true, exposure also reports the reward init.
     */
    public final boolean initReport;
    public final AdLoadCacheListener cacheListener;
    public final TencentAds tencentAds;
    /**
     * The ad this listener loads, handed to the cache listener on load.
     */
    public RewardVideoAD rewardAd;

    public RewardVideoListener(TencentAds tencentAds, boolean[] loadFlag, String posId, Context activity, String requestId, String adKey, AdLoadCacheListener cacheListener, boolean initReport) {
        this.tencentAds = tencentAds;
        this.loadFlag = loadFlag;
        this.posId = posId;
        this.activity = activity;
        this.requestId = requestId;
        this.adKey = adKey;
        this.cacheListener = cacheListener;
        this.initReport = initReport;
    }

    @Override
    public void onVideoCached() {
        Logger.debug("TencentSDK", "showRewardVideo-onVideoCached-cache");
    }

    @Override
    public void onADLoad() {
        // 广告加载成功
        Logger.debug("TencentSDK","showRewardVideo-onADLoad-cache");
        // Set before onSuccess, so any error after this point is treated as a playback error.
        loadFlag[0] = true;
        TrackReporter.trackEvent("http://track.adserver.example/track/event/request_success", posId, activity, requestId, adKey, 4, "guangdiantong", tencentAds.userId);
        // Runs on the callback thread; onLoad follows only when a video listener is set.
        cacheListener.onSuccess(tencentAds, rewardAd, "guangdiantong", requestId);
        if (tencentAds.videoListener!=null) {
            tencentAds.videoListener.onLoad();
        }
    }

    @Override
    public void onVideoComplete() {
        Logger.debug("TencentSDK","showRewardVideo-onVideoComplete-cache");
        tencentAds.mainHandler.post(new RewardVideoCompleteRunnable(this));
    }

    @Override
    public void onADExpose() {
        Logger.debug("TencentSDK","showRewardVideo-onADExpose-cache");

        tencentAds.mainHandler.post(new RewardExposeRunnable(this));
    }

    @Override
    public void onReward(Map<String, Object> map) {
        // 广告达到激励条件回调
        Logger.debug("TencentSDK", LogUtil.builder("showRewardVideo-onReward-cache key=").append(TrackReporter.getRewardKey(requestId)).toString());
        // Verification runs on the callback thread before the reward result is posted, and only
        // when rewardTrackEnabled is set on TencentAds.
        if (tencentAds.rewardTrackEnabled) {
            TrackReporter.verifyReward(activity.getApplicationContext(), tencentAds.userId, requestId, Constants.appKey, adKey);
        }
        tencentAds.mainHandler.post(new RewardResultRunnable(this));
    }

    @Override
    public void onADShow() {
        // 广告页面曝光回调
        Logger.debug("TencentSDK","showRewardVideo-onADShow-cache");
        // Show is forwarded directly, not posted to the main thread.
        if (tencentAds.videoListener!=null) {
            tencentAds.videoListener.onShow();
        }
    }

    @Override
    public void onADClick() {
        // 广告点击回调
        Logger.debug("TencentSDK","showRewardVideo-onADClick-cache");
        tencentAds.mainHandler.post(new GdtRewardClickRunnable(this));
    }

    @Override
    public void onADClose() {
        // 广告关闭回调
        Logger.debug("TencentSDK","showRewardVideo-onADClose-cache");
        tencentAds.mainHandler.post(new GdtRewardCloseRunnable(this));
    }

    @Override
    public void onError(AdError adError) {
        // 广告加载和展示的报错回调
        tencentAds.mainHandler.post(new RewardErrorRunnable(this, adError));
    }
}
