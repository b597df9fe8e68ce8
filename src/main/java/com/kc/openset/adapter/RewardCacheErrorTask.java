/*
 * Handles a failed reward video preload. It reports the error with type 4, the same type
 * loadCachedRewardVideoAd uses for its request event, logs the code and message, and reports the
 * failure for this userKey to the cache load listener.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;

public class RewardCacheErrorTask implements Runnable {
    public final RewardCacheListener outer;
    public final int code;
    public final String message;

    public RewardCacheErrorTask(RewardCacheListener outer, int code, String message) {
        this.outer = outer;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        TrackReporter.trackError("http://track.adsdk.example/error/log", outer.adSlotId, outer.context, outer.userKey, outer.traceId, 4, "chuanshanjia", code + "", outer.helper.userId);
        LogUtil.appendAndLogError(LogUtil.builder("showRewardVideo-onError-cache 广告位id=").append(outer.adSlotId).append("---code:B ").append(code).append("---message:B"), message, "TTSDK");
        // onFail is keyed by userKey, the same value sent as the user key in the tracking calls.
        outer.loadListener.onFail(outer.userKey);
    }
}
