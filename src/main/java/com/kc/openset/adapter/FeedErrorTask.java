/*
 * Reports a failed feed load when run. It records the error with the tracker, logs it, then calls
 * onerror on the item load listener, taking every id and listener from the FeedLoadCallback that
 * created it.
 */
package com.kc.openset.adapter;

import com.kc.openset.util.LogUtil;
import com.kc.openset.track.TrackReporter;

public class FeedErrorTask implements Runnable {
    public final FeedLoadCallback feedLoadCallback;
    public final int code;
    public final String message;

    public FeedErrorTask(FeedLoadCallback feedLoadCallback, int code, String message){
        this.feedLoadCallback=feedLoadCallback;
        this.code=code;
        this.message=message;
    }

    @Override
    public void run() {
        // Tracking and logging come before onerror, so both are recorded even if the listener's
        // handler throws.
        TrackReporter.trackError("http://track.adplatform.example/error/log", feedLoadCallback.sceneId, feedLoadCallback.activity, feedLoadCallback.posId, feedLoadCallback.promoteId, 5, "kuaishou", LogUtil.concat(new StringBuilder(), code, ""), feedLoadCallback.adapter.userId);
        LogUtil.appendAndLogInfo(LogUtil.builder("showInformation-onError 广告位id=").append(feedLoadCallback.sceneId).append("---code:K").append(code).append("---message:"), message, "KSSDK");
        feedLoadCallback.loadListener.onerror();
    }
}
