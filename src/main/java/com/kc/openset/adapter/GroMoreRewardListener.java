/*
 * Forwards the events of one GroMore rewarded video to the publisher's video listener and to the
 * tracking endpoints. Most callbacks log at once, then post a task to manager.handler. Each task
 * reads manager.videoListener when it runs and skips it if null, so whichever listener the manager
 * holds at that moment is the one told. The reward check goes to the server only when
 * manager.serverRewardEnabled is set. The show callback can also start a reward-init request.
 */
package com.kc.openset.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.config.Constants;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;

/**
 * Relays GroMore rewarded-video callbacks to the manager's video listener and reports each event;
 * listener calls and reports run on the manager's main handler.
 */
public class GroMoreRewardListener implements GMRewardedAdListener {
    //api埋点所需参数
    public final Context context;
    /**
     * The publisher always receives key after TrackReporter.getRewardKey has mapped it, while the
     * reports, the server check and the reward init get it unchanged.
     */
    public final String key;
    public final String placementId;
    public final String extra;
    public final boolean serverVerify;
    public final GroMoreAdManager manager;
    /**
     * The serverVerify passed here decides the reward-init request at show time, while
     * onRewardVerify reads manager.serverRewardEnabled instead, so the two can disagree.
     */
    public GroMoreRewardListener(GroMoreAdManager manager,String placementId, Context context, String key, String extra, boolean serverVerify) {
        this.manager = manager;
        this.placementId = placementId;
        this.context = context;
        this.key = key;
        this.extra = extra;
        this.serverVerify = serverVerify;
    }
    @Override
    public void onRewardClick() {
        Logger.debug("GroMoreSDK","bindRewardVideo-onRewardClick");
        manager.handler.post(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adnet.example/track/event/click",placementId,context,key,extra,4,"gromore",manager.userId);
                if (manager.videoListener != null){
                    manager.videoListener.onClick();
                }
            }
        });
    }

    @Override
    public void onRewardVerify(@NonNull RewardItem rewardItem) {
        // The server check is sent directly on the callback thread, before the posted task runs;
        // the publisher's onReward follows whether or not the check was sent.
        Logger.debug("GroMoreSDK","bindRewardVideo-onRewardVerify"+"---key="+TrackReporter.getRewardKey(key));
        if (manager.serverRewardEnabled) {
            Logger.debug("GroMoreSDK","bindRewardVideo-onRewardVerify"+"---服务器验证");
            TrackReporter.verifyReward(context, manager.userId,key, Constants.appKey,extra);
        }
        // The publisher hears of the reward before the reward report is sent, the reverse of the
        // order used for click and close.
        manager.handler.post(new Runnable() {
            @Override
            public void run() {
                if (manager.videoListener != null){
                    manager.videoListener.onReward(TrackReporter.getRewardKey(key));
                }
                TrackReporter.trackEvent("http://track.adnet.example/track/event/reward",placementId,context,key,extra,4,"gromore",manager.userId);
            }
        });
    }

    @Override
    public void onRewardedAdClosed() {
        Logger.debug("GroMoreSDK","bindRewardVideo-onRewardedAdClosed");
        // The close report is sent before the publisher's onClose, so a listener that tears down
        // on close cannot stop the report.
        manager.handler.post(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adnet.example/track/event/close",placementId,context,key,extra,4,"gromore",manager.userId);
                if (manager.videoListener != null){
                    manager.videoListener.onClose(TrackReporter.getRewardKey(key));
                }
            }
        });
    }

    @Override
    public void onRewardedAdShow() {
        Logger.debug("GroMoreSDK","bindRewardVideo-onRewardedAdShow");
        manager.handler.post(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adnet.example/track/event/imp",placementId,context,key,extra,4,"gromore",manager.userId);
                if (manager.videoListener != null){
                    // A single show callback gives the publisher both onShow and onVideoStart, in
                    // that order.
                    manager.videoListener.onShow();
                    manager.videoListener.onVideoStart();
                }
                // The reward init tags key with the user: key "abc" with userId "u1" is sent as
                // "abc?userId=u1", while a null or empty userId sends plain "abc".
                if (serverVerify){
                    TrackReporter.requestRewardInit("https://api.adnet.example/reward/ad/init",manager.userId == null || manager.userId.equals("") ? key : key + "?userId=" + manager.userId);
                }
            }
        });
    }

    @Override
    public void onRewardedAdShowFail(@NonNull AdError adError) {
        // A show failure reaches the publisher and the error log as a playback error does.
        Logger.error("GroMoreSDK","bindRewardVideo-onRewardedAdShowFail"
                +"---code:G="+adError.code
                +"---message=" +adError.message);
        onVideoError();
    }

    @Override
    public void onSkippedVideo() {
        Logger.debug("GroMoreSDK","bindRewardVideo-onSkippedVideo");
        // Unlike the other events, the skip report goes out straight from the callback thread
        // without posting, and the publisher is not told of a skip at all.
        TrackReporter.trackEvent("http://track.adnet.example/track/event/skip",placementId,context,key,extra,4,"gromore",manager.userId);
    }

    @Override
    public void onVideoComplete() {
        Logger.debug("GroMoreSDK","bindRewardVideo-onVideoComplete");
        manager.handler.post(new Runnable() {
            @Override
            public void run() {
                // Completion only reaches the publisher; no tracking report is sent for it.
                if (manager.videoListener != null){
                    manager.videoListener.onVideoEnd(TrackReporter.getRewardKey(key));
                }
            }
        });
    }

    @Override
    public void onVideoError() {
        Logger.debug("GroMoreSDK","bindRewardVideo-onVideoError");
        manager.handler.post(new Runnable() {
            @Override
            public void run() {
                if (manager.videoListener != null){
                    // The code S70004 is fixed, so GroMore's own error code from
                    // onRewardedAdShowFail appears only in that method's log line.
                    manager.videoListener.onError("S70004","视频播放错误");
                }
                TrackReporter.trackError("http://track.adnet.example/error/log",placementId,context,key,extra,4,"gromore","S70004",manager.userId);
            }
        });
    }
}
