/*
 * Handles a reward cache load error that carries the SDK's code and message. It tracks the code,
 * logs code and message, then reports onFail with the request id, all through its
 * KsRewardLoadCallback.
 */
package com.kc.openset.adapter;

import com.kc.openset.util.LogUtil;
import com.kc.openset.track.TrackReporter;

public class RewardErrorTask implements Runnable{
    public final KsRewardLoadCallback loadCallback;
    public final int code;
    public final String message;

    public RewardErrorTask(KsRewardLoadCallback loadCallback, int code, String message){
        this.loadCallback=loadCallback;
        this.code=code;
        this.message=message;
    }

    @Override
    public void run() {
        // Unlike NoDataErrorTask, the tracked error field is the SDK code, not a fixed string.
        TrackReporter.trackError("http://track.adplatform.example/error/log", loadCallback.sceneId, loadCallback.context, loadCallback.requestId, loadCallback.adKey, 4, "kuaishou", LogUtil.concat(new StringBuilder(), code, ""), loadCallback.adapter.userId);
        LogUtil.appendAndLogInfo(LogUtil.builder("showRewardVideo-onError-cache 广告位id=").append(loadCallback.sceneId).append("---code:K").append(code).append("---code:message:"), message, "KSSDK");
        loadCallback.loadListener.onFail(loadCallback.requestId);
    }
}
