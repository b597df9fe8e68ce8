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
 * Relays GroMore rewarded-video callbacks to the host's video listener and reports each event;
 * listener calls and reports run on the host's main handler.
 */
public class GroMoreRewardListener implements GMRewardedAdListener {
    //api埋点所需参数
    public final Context context;
    public final String key;
    public final String placementId;
    public final String extra;
    public final boolean serverVerify;
    public final GroMoreAdManager host;
    /**
     * The serverVerify passed here decides the reward-init request at show time, while
     * onRewardVerify reads host.serverRewardEnabled instead, so the two can disagree.
     */
    public GroMoreRewardListener(GroMoreAdManager host,String placementId, Context context, String key, String extra, boolean serverVerify) {
        this.host = host;
        this.placementId = placementId;
        this.context = context;
        this.key = key;
        this.extra = extra;
        this.serverVerify = serverVerify;
    }
    @Override
    public void onRewardClick() {
        Logger.debug("GroMoreSDK","bindRewardVideo-onRewardClick");
        // The video listener may be unset or replaced, so it is read and null-checked inside the
        // posted task, not at callback time.
        host.handler.post(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adnet.example/track/event/click",placementId,context,key,extra,4,"gromore",host.userId);
                if (host.videoListener != null){
                    host.videoListener.onClick();
                }
            }
        });
    }

    @Override
    public void onRewardVerify(@NonNull RewardItem rewardItem) {
        Logger.debug("GroMoreSDK","bindRewardVideo-onRewardVerify"+"---key="+TrackReporter.getRewardKey(key));
        // Server verification is sent from the SDK callback thread before the main-thread post, so
        // it does not wait on the publisher's onReward.
        if (host.serverRewardEnabled) {
            Logger.debug("GroMoreSDK","bindRewardVideo-onRewardVerify"+"---服务器验证");
            TrackReporter.verifyReward(context, host.userId,key, Constants.appKey,extra);
        }
        // The publisher's onReward is called before the reward event is reported, the reverse of
        // click and close.
        host.handler.post(new Runnable() {
            @Override
            public void run() {
                if (host.videoListener != null){
                    host.videoListener.onReward(TrackReporter.getRewardKey(key));
                }
                TrackReporter.trackEvent("http://track.adnet.example/track/event/reward",placementId,context,key,extra,4,"gromore",host.userId);
            }
        });
    }

    @Override
    public void onRewardedAdClosed() {
        Logger.debug("GroMoreSDK","bindRewardVideo-onRewardedAdClosed");
        host.handler.post(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adnet.example/track/event/close",placementId,context,key,extra,4,"gromore",host.userId);
                if (host.videoListener != null){
                    host.videoListener.onClose(TrackReporter.getRewardKey(key));
                }
            }
        });
    }

    @Override
    public void onRewardedAdShow() {
        Logger.debug("GroMoreSDK","bindRewardVideo-onRewardedAdShow");
        host.handler.post(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adnet.example/track/event/imp",placementId,context,key,extra,4,"gromore",host.userId);
                if (host.videoListener != null){
                    host.videoListener.onShow();
                    host.videoListener.onVideoStart();
                }
                // A non-empty userId is appended as a query parameter, e.g. key "abc" and userId
                // "u1" give "abc?userId=u1"; null or "" sends the bare key.
                if (serverVerify){
                    TrackReporter.requestRewardInit("https://api.adnet.example/reward/ad/init",host.userId == null || host.userId.equals("") ? key : key + "?userId=" + host.userId);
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
        // Unlike the other events, skip is reported directly on the SDK callback thread, without
        // the main handler.
        TrackReporter.trackEvent("http://track.adnet.example/track/event/skip",placementId,context,key,extra,4,"gromore",host.userId);
    }

    @Override
    public void onVideoComplete() {
        Logger.debug("GroMoreSDK","bindRewardVideo-onVideoComplete");
        host.handler.post(new Runnable() {
            @Override
            public void run() {
                if (host.videoListener != null){
                    host.videoListener.onVideoEnd(TrackReporter.getRewardKey(key));
                }
            }
        });
    }

    @Override
    public void onVideoError() {
        Logger.debug("GroMoreSDK","bindRewardVideo-onVideoError");
        host.handler.post(new Runnable() {
            @Override
            public void run() {
                if (host.videoListener != null){
                    // Playback errors reach the publisher and the error log with the fixed code
                    // S70004.
                    host.videoListener.onError("S70004","视频播放错误");
                }
                TrackReporter.trackError("http://track.adnet.example/error/log",placementId,context,key,extra,4,"gromore","S70004",host.userId);
            }
        });
    }
}
