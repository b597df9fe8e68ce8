/*
 * Reacts to playback events of a shown reward video, forwards them to the provider's shared
 * videoListener and sends tracking events along the way. Most callbacks post their work to the
 * provider's mainHandler. The server reward check, the skip tracking and the reward-arrived log
 * run on the caller's thread. videoListener is read from the provider when each event arrives, so
 * it follows whichever listener the provider holds at that time, and each use is null-checked.
 * autoReport decides whether an init report goes out on show, and provider.serverVerify decides
 * whether rewards are checked with the server.
 */
package com.kc.openset.adapter;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.config.Constants;
import com.kc.openset.log.Logger;

public class RewardVideoInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final TtAdHelper provider;
    public final String slotId;
    public final Context context;
    public final String userKey;
    public final String traceId;
    public final boolean autoReport;

    public RewardVideoInteractionListener(TtAdHelper provider, String slotId, Context context, String userKey, String traceId, boolean autoReport) {
        this.provider = provider;
        this.slotId = slotId;
        this.context = context;
        this.userKey = userKey;
        this.traceId = traceId;
        this.autoReport = autoReport;
    }


    @Override
    public void onAdShow() {
        provider.mainHandler.post(new Runnable() {
            @Override
            public void run() {

                Logger.debug("TTSDK", "bindRewardVideo-onAdShow-cache");

                TrackReporter.trackEvent("http://track.sample.example/track/event/imp", slotId, context, userKey, traceId, 4, "chuanshanjia", provider.userId);

                // Show and video start are signalled together, show first.
                if (provider.videoListener != null) {
                    provider.videoListener.onShow();
                    provider.videoListener.onVideoStart();
                }
                if (autoReport) {
                    // The init report sends the plain userKey, with no user id appended.
                    TrackReporter.reportRewardInit(context.getApplicationContext(), "https://api.sample.example/reward/ad/init", userKey, Constants.appKey, traceId, provider.userId);
                }
            }
        });
    }

    @Override
    public void onAdVideoBarClick() {
        provider.mainHandler.post(new Runnable() {
            @Override
            public void run() {

                Logger.debug("TTSDK", "bindRewardVideo-onAdVideoBarClick-cache");
                TrackReporter.trackEvent("http://track.sample.example/track/event/click", slotId, context, userKey, traceId, 4, "chuanshanjia", provider.userId);

                if (provider.videoListener != null) {
                    provider.videoListener.onClick();
                }
            }
        });
    }

    @Override
    public void onAdClose() {
        provider.mainHandler.post(new Runnable() {
            @Override
            public void run() {

                Logger.debug("TTSDK", "bindRewardVideo-onAdClose-cache");
                TrackReporter.trackEvent("http://track.sample.example/track/event/close", slotId, context, userKey, traceId, 4, "chuanshanjia", provider.userId);

                if (provider.videoListener != null) {
                    // The close, end and reward callbacks all receive the same key derived from
                    // userKey.
                    provider.videoListener.onClose(TrackReporter.getRewardKey(userKey));
                }
            }
        });
    }

    @Override
    public void onVideoComplete() {

        // Completion is not tracked; it only reaches the video listener.
        provider.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (provider.videoListener != null) {
                    provider.videoListener.onVideoEnd(TrackReporter.getRewardKey(userKey));
                }
                Logger.debug("TTSDK", "bindRewardVideo-onVideoComplete-cache");
            }
        });

    }

    @Override
    public void onVideoError() {
        Logger.debug("TTSDK", "bindRewardVideo-onVideoError-cache");
        provider.mainHandler.post(new Runnable() {
            @Override
            public void run() {

                if (provider.videoListener != null) {
                    // The listener always gets a fixed code and message, because this callback
                    // receives no error details.
                    provider.videoListener.onError("S70004", "视频播放错误");
                }
            }
        });

    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                               String rewardName, int errorCode, String errorMsg) {


        Logger.debug("TTSDK", "bindRewardVideo-onRewardVerify-cache key=" + TrackReporter.getRewardKey(userKey));

        // This runs on the calling thread before the listener is told, whatever rewardVerify is.
        // The amount, name and error arguments are not read.
        if (provider.serverVerify) {
            TrackReporter.verifyReward(context.getApplicationContext(), provider.userId, userKey, Constants.appKey, traceId);
        }

        provider.mainHandler.post(new Runnable() {
            @Override
            public void run() {

                // The listener's onReward is called whatever the rewardVerify value, and the
                // reward tracking event follows it.
                if (provider.videoListener != null) {
                    provider.videoListener.onReward(TrackReporter.getRewardKey(userKey));
                }

                TrackReporter.trackEvent("http://track.sample.example/track/event/reward", slotId, context, userKey, traceId, 4, "chuanshanjia", provider.userId);
            }
        });
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle bundle) {
        // Only logged; reward handling happens in onRewardVerify.
        Logger.debug("TTSDK", "bindRewardVideo-onRewardArrived-cache");

    }

    @Override
    public void onSkippedVideo() {
        Logger.debug("TTSDK", "bindRewardVideo-onSkippedVideo-cache");

        // The skip event is sent directly, not through mainHandler, and the video listener is not
        // told of the skip.
        TrackReporter.trackEvent("http://track.sample.example/track/event/skip", slotId, context, userKey, traceId, 4, "chuanshanjia", provider.userId);
    }

}
