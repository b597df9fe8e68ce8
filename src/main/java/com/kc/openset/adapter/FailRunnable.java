/*
 * Carries the failure path of a cached Baidu reward load. It sends an error report with message in
 * the code slot, logs the failure, and tells the RewardCallback's cacheListener that the load for
 * its key failed. Every value it needs comes from the RewardCallback it is built with.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;

/**
 * 失败回调
 */
public class FailRunnable implements Runnable {

    public final RewardCallback rewardCallback;
    public final String message;

    public FailRunnable(RewardCallback rewardCallback, String message) {
        this.rewardCallback = rewardCallback;
        this.message = message;
    }

    @Override
    public void run() {
        TrackReporter.trackError("http://track.adnet.example/error/log", rewardCallback.adId, rewardCallback.context, rewardCallback.key, rewardCallback.traceId, 4, "baidu", message, rewardCallback.adapter.userId);
        LogUtil.appendAndLogError(LogUtil.builder("loadRewardVideo-onAdFailed-cache code:BD"), message, "BDSDK");
        rewardCallback.cacheListener.onFail(rewardCallback.key);
    }

}
