/*
 * Posted to the main thread by CacheRewardListener.onNo. It tracks an error with the code as text
 * and logs the SDK message, then reports failure with the listener's key. The cache listener is
 * called without a null check, so it must be non-null; under loadReward the failure becomes
 * loadListener.onerror.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;

public class OpenDspRewardErrorRunnable implements Runnable{
    public final CacheRewardListener cacheListener;
    public final int code;
    public final String message;
    public OpenDspRewardErrorRunnable(CacheRewardListener cacheListener, int code, String message) {
        this.cacheListener = cacheListener;
        this.code = code;
        this.message = message;
    }
    @Override
    public void run() {
        TrackReporter.trackError("http://track.adplatform.example/error/log", cacheListener.posId, cacheListener.context, cacheListener.key, cacheListener.adId, 4, cacheListener.adItem.adSource, LogUtil.concat(new StringBuilder(), code, ""), cacheListener.adItem.userId);
        LogUtil.appendAndLogError(LogUtil.builder("showReward-onNo-cache 广告位id=").append(cacheListener.posId).append("---code:S ").append(code).append("---message:"), message, "OpenDspSDK");
        cacheListener.listener.onFail(cacheListener.key);
    }
}
