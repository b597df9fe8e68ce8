/*
 * Runs on the main thread for a reward video error from the cache load path. It reports the error
 * with type code 4 and logs it, then picks who to notify based on whether the ad had loaded.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;
import com.kc.openset.log.Logger;
import com.qq.e.comm.util.AdError;

public class RewardErrorRunnable implements Runnable {
    public final RewardVideoListener outer;
    public final AdError adError;

    public RewardErrorRunnable(RewardVideoListener outer, AdError adError) {
        this.outer = outer;
        this.adError = adError;
    }

    @Override
    public void run() {
        TrackReporter.trackError("http://track.adserver.example/error/log", outer.posId, outer.activity, outer.requestId, outer.adKey, 4, "guangdiantong", "" + adError.getErrorCode(), outer.tencentAds.userId);

        Logger.error("TencentSDK", LogUtil.builder("showRewardVideo-onError-cache 广告位id=").append(outer.posId).append("---code:A ").append(adError.getErrorCode()).append("---message:").append(adError.getErrorMsg()).toString());
        // onADLoad sets loadFlag[0], so true means a playback error for videoListener and false
        // means the load failed, so the cache listener gets onFail with the requestId.
        if (outer.loadFlag[0]) {
            if (outer.tencentAds.videoListener!=null) {
                // Code 12 gives "视频播放错误 code=12 message=<msg>"; with no video listener the error
                // is only tracked and logged.
                outer.tencentAds.videoListener.onError("S70004", String.format("%s code=%s message=%s", "视频播放错误", adError.getErrorCode(), adError.getErrorMsg()));
            }
        }else{
            outer.cacheListener.onFail(outer.requestId);
        }
    }
}
