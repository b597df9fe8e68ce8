/*
 * Runs on the main thread after a reward video fails to play. It tracks the SDK's code and extra
 * code, logs them, then reports a fixed error to the adapter's video listener when one is set.
 */
package com.kc.openset.adapter;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.util.LogUtil;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.log.Logger;

public class VideoPlayErrorTask implements Runnable {
    public final RewardInteractionListener interactionListener;
    public final int code;
    public final int subCode;

    public VideoPlayErrorTask(RewardInteractionListener interactionListener, int code, int subCode){
        this.interactionListener=interactionListener;
        this.code=code;
        this.subCode=subCode;
    }

    @Override
    public void run() {
        // The error field joins both codes with a space; code 2 and subCode 15 give "2 15".
        TrackReporter.trackError("http://track.adplatform.example/error/log", interactionListener.loadCallback.sceneId, interactionListener.loadCallback.context, interactionListener.loadCallback.requestId, interactionListener.loadCallback.adKey, 4, "kuaishou", code + " " + subCode, interactionListener.loadCallback.adapter.userId);
        Logger.error("KSSDK", LogUtil.builder("showRewardVideo-onVideoPlayError-cache 广告位id=").append(interactionListener.loadCallback.sceneId).append("---code:K").append(code).append("---code:message:").append(subCode).toString());
        OSETVideoListener videoListener = interactionListener.loadCallback.adapter.videoListener;
        if(videoListener!=null){
            // The caller gets this fixed code and message; the SDK codes reach only tracking and
            // the log.
            videoListener.onError("S70004", "视频播放错误");
        }
    }
}
