/*
 * Relays playback events of a cached YM reward ad to the app's video listener on the
 * YmRewardLoader. It reads position, context, session, channel and server-callback settings from
 * the YmRewardLoadListener that created it. Most events report type-4 tracking with source
 * "juliym". The video listener is looked up and null-checked at each event, so a listener set on
 * the loader after loading still receives later events. Reward keys here are derived from the
 * session id.
 */
package com.kc.openset.adapter;

import com.iBookStar.YmRewardAd;
import com.kc.openset.config.Constants;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.log.Logger;

public class YmRewardInteractionListener implements YmRewardAd.RewardAdInteractionListener {



    /**
     * Holds all per-load state, including the loader it came from.
     */
    private final YmRewardLoadListener loadListener;

    public YmRewardInteractionListener(YmRewardLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * 广告点击事件
     */
    @Override
    public void onAdClick() {
        Logger.debug( "YMSDK", "loadReward-onAdClick-cache" );
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/click", loadListener.posId, loadListener.context, loadListener.sessionId , loadListener.channelId, 4,"juliym",loadListener.loader.userId);
        // The null check lets an ad be loaded into the cache before any app listener is attached.
        if (loadListener.loader.videoListener != null) {
            loadListener.loader.videoListener.onClick();
        }
    }

    /**
     * 广告关闭事件
     */
    @Override
    public void onAdClose() {
        Logger.debug( "YMSDK", "loadReward-onAdClose-cache" );
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/close", loadListener.posId, loadListener.context, loadListener.sessionId,   loadListener.channelId, 4,"juliym",loadListener.loader.userId);
        if (loadListener.loader.videoListener != null) {
            // The reward key is derived from sessionId, so close, video end and reward carry the
            // same key.
            loadListener.loader.videoListener.onClose(TrackReporter.getRewardKey(loadListener.sessionId));
        }
    }

    /**
     * 广告播完事件
     */
    @Override
    public void onAdComplete() {
        // Completion is forwarded but not tracked.
        Logger.debug( "YMSDK", "loadReward-onAdComplete-cache" );
        if (loadListener.loader.videoListener != null) {
            loadListener.loader.videoListener.onVideoEnd(TrackReporter.getRewardKey(loadListener.sessionId));
        }
    }

    /**
     * 广告展示错误事件
     */
    @Override
    public void onAdError() {
        Logger.debug( "YMSDK", "loadReward-onAdError-cache" );
        // Play errors use the fixed code "S70004" for both tracking and the app callback.
        TrackReporter.trackError("http://track.adplatform.example/error/log", loadListener.posId, loadListener.context, loadListener.sessionId,  loadListener.channelId, 4,"juliym","S70004",loadListener.loader.userId);
        if (loadListener.loader.videoListener != null) {
            loadListener.loader.videoListener.onError("S70004", "视频播放错误");
        }
    }

    /**
     * 广告展示事件
     */
    @Override
    public void onAdShow() {
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/imp", loadListener.posId, loadListener.context, loadListener.sessionId,  loadListener.channelId, 4,"juliym",loadListener.loader.userId);
        Logger.debug( "YMSDK", "loadReward-onAdShow-cache" );
        // This flag was captured when loadCache ran. The verification in onRewardVerify instead
        // reads loader.serverCallbackEnabled at the time of the event, so the two checks can
        // differ.
        if (loadListener.serverCallbackEnabled) {
            TrackReporter.reportRewardInit(loadListener.context.getApplicationContext(), "https://api.adplatform.example/reward/ad/init", loadListener.sessionId, Constants.appKey, loadListener.channelId, loadListener.loader.userId);
        }
        if (loadListener.loader.videoListener != null) {
            loadListener.loader.videoListener.onShow();
            loadListener.loader.videoListener.onVideoStart();
        }
    }

    /**
     * 广告跳过事件
     */
    @Override
    public void onAdSkipped() {
        Logger.debug( "YMSDK", "loadReward-onAdSkipped-cache" );
        // A skip is tracked but not forwarded to the app.
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/skip", loadListener.posId, loadListener.context, loadListener.sessionId,   loadListener.channelId, 4,"juliym",loadListener.loader.userId);
    }

    /**
     * 奖励验证事件
     */
    @Override
    public void onRewardVerify() {
        Logger.debug( "YMSDK", "loadReward-onRewardVerify-cache key="+ TrackReporter.getRewardKey(loadListener.sessionId));
        // Verification is sent on the calling thread before the reward is dispatched.
        if (loadListener.loader.serverCallbackEnabled) {
            Logger.debug( "YMSDK" , "loadReward-onRewardVerify-cache 服务器回调");
            TrackReporter.verifyReward(loadListener.context.getApplicationContext(),loadListener.loader.userId, loadListener.sessionId, Constants.appKey, loadListener.channelId);
        }
        // Reward tracking and onReward run later, on the loader handler's Looper thread. The null
        // check inside sees the listener as it is at that time.
        loadListener.loader.handler.post(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adplatform.example/track/event/reward", loadListener.posId, loadListener.context, loadListener.sessionId,   loadListener.channelId, 4,"juliym",loadListener.loader.userId);
                if (loadListener.loader.videoListener!=null){
                    loadListener.loader.videoListener.onReward(TrackReporter.getRewardKey(loadListener.sessionId));
                }
            }
        });
    }

}
