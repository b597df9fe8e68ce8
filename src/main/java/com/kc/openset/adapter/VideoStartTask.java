/*
 * Runs on the main thread when a reward video starts. It may report the reward init, then records
 * an impression, then tells the adapter's video listener that the ad is shown and the video has
 * started.
 */
package com.kc.openset.adapter;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.config.Constants;
import com.kc.openset.track.TrackReporter;

public class VideoStartTask implements Runnable {
    public final RewardInteractionListener interactionListener;

    public VideoStartTask(RewardInteractionListener interactionListener){
        this.interactionListener=interactionListener;
    }

    @Override
    public void run() {
        // initOnShow comes from the load call; when it is true, the init report is sent here,
        // before the impression is tracked.
        if (interactionListener.loadCallback.initOnShow) {
            TrackReporter.reportRewardInit(interactionListener.loadCallback.context.getApplicationContext(), "https://api.adplatform.example/reward/ad/init", interactionListener.loadCallback.requestId, Constants.appKey, interactionListener.loadCallback.adKey, interactionListener.loadCallback.adapter.userId);
        }
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/imp", interactionListener.loadCallback.sceneId, interactionListener.loadCallback.context, interactionListener.loadCallback.requestId, interactionListener.loadCallback.adKey, 4, "kuaishou", interactionListener.loadCallback.adapter.userId);
        OSETVideoListener videoListener = interactionListener.loadCallback.adapter.videoListener;
        if(videoListener!=null){
            // onShow comes before onVideoStart, and neither runs when no video listener is set.
            videoListener.onShow();
            interactionListener.loadCallback.adapter.videoListener.onVideoStart();
        }
    }
}
