/*
 * Handles a reward cache load that returned no data. It tracks a fixed error field instead of an
 * SDK code, logs the ad position, then reports onFail for the request, all through its
 * KsRewardLoadCallback.
 */
package com.kc.openset.adapter;

import com.kc.openset.util.LogUtil;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.log.Logger;

public class NoDataErrorTask implements Runnable{
    public final KsRewardLoadCallback loadCallback;

    public NoDataErrorTask(KsRewardLoadCallback loadCallback){
        this.loadCallback=loadCallback;
    }

    @Override
    public void run() {
        TrackReporter.trackError("http://track.adplatform.example/error/log", loadCallback.sceneId, loadCallback.context, loadCallback.requestId, loadCallback.adKey, 4, "kuaishou", "ks_shuju_null", loadCallback.adapter.userId);
        Logger.error("showRewardVideoError", LogUtil.builder("广告位id=").append(loadCallback.sceneId).append("---code:K---code:message:数据为空").toString());
        loadCallback.loadListener.onFail(loadCallback.requestId);
    }
}
