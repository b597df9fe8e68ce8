/*
 * Runs on the main thread after a reward load fails. It reports the code and logs the ad id, code
 * and message, then calls the cache listener's onFail with appKey, which holds the requestId that
 * loadRewardAd passed in.
 */
package com.kc.openset.adapter;

import com.bytedance.msdk.api.AdError;
import com.kc.openset.util.LogUtil;
import com.kc.openset.track.TrackReporter;

// 激励视频加载失败
public class RewardLoadFailRunnable implements Runnable {
    public final RewardLoadCallback callback;
    public final AdError error;

    public RewardLoadFailRunnable(RewardLoadCallback callback, AdError error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        TrackReporter.trackError("http://track.mediation.example/error/log", callback.adId, callback.activity, callback.appKey,
                callback.posId, 4, "gromore", error.code + "", callback.manager.userId);
        LogUtil.appendAndLogError(new StringBuilder("showRewardVideo-onRewardVideoLoadFail 广告位id=").append(callback.adId)
                .append("---code:G ").append(error.code).append("---message:B"), error.message, "GroMoreSDK");
        callback.listener.onFail(callback.appKey);
    }
}
