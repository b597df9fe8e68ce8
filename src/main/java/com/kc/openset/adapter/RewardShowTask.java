/*
 * Runs on the UI thread when a reward video starts showing. It tracks a show event, then raises
 * onShow followed by onVideoStart on the publisher's video listener. When this listener's
 * serverVerify flag is set, it also reports the reward init to the server.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;
import com.kc.openset.config.Constants;
import com.kc.openset.log.Logger;

public class RewardShowTask implements Runnable {
    public final TtRewardInteractionListener outer;

    public RewardShowTask(TtRewardInteractionListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        TrackReporter.trackEvent("http://track.adsdk.example/track/event/imp", outer.adSlotId, outer.activity, outer.userKey, outer.traceId, 4, "chuanshanjia", outer.helper.userId);
        outer.videoListener.onShow();
        outer.videoListener.onVideoStart();
        Logger.debug("TTSDK", "bindRewardVideo-onAdShow-cache");
        // This reads the listener's own serverVerify, whereas
        // TtRewardInteractionListener.onRewardVerify checks helper.serverVerify.
        if (outer.serverVerify) {
            TrackReporter.reportRewardInit(outer.activity.getApplicationContext(), "https://api.adsdk.example/reward/ad/init", outer.userKey, Constants.appKey, outer.traceId, outer.helper.userId);
        }
    }
}
