/*
 * Runs when a cached Baidu reward ad is shown. It records an impression, sends a reward init
 * report when the callback was built with initAfterShow, and then starts the adapter's video
 * callback. Every value is read from the RewardCallback at run time.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;
import com.kc.openset.config.Constants;

public class ShowRunnable implements Runnable {

    public final RewardCallback rewardCallback;

    public ShowRunnable(RewardCallback rewardCallback) {
        this.rewardCallback = rewardCallback;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.adnet.example/track/event/imp", rewardCallback.adId, rewardCallback.context, rewardCallback.key, rewardCallback.traceId, 4, "baidu", rewardCallback.adapter.userId);
        if (rewardCallback.initAfterShow) {
            TrackReporter.reportRewardInit(rewardCallback.context.getApplicationContext(), "https://api.adnet.example/reward/ad/init", rewardCallback.key, Constants.appKey, rewardCallback.traceId, rewardCallback.adapter.userId);
        }
        // The listener is read from the adapter when this runs, so whichever one is assigned at
        // that moment gets onVideoStart; if none is set, only the reports are sent.
        if (rewardCallback.adapter.videoListener != null) {
            rewardCallback.adapter.videoListener.onVideoStart();
        }
    }

}
