/*
 * Reports and host calls are mostly posted to adapter.handler, and adapter.videoListener is read
 * and null-checked inside each posted task, so the listener present when the task runs is the one
 * notified. Every report carries ad type 4 and the baidu tag.
 */
package com.kc.openset.adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.config.Constants;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;

/**
 * Baidu reward video loaded for the cache (BaiduAdapter.loadRewardVideo). Events go to the
 * adapter's handler; the load hands adapter.loadingRewardAd to the cache listener, and show, click,
 * reward and close reach adapter.videoListener, which the cache may swap before the show.
 */
public class RewardCallback implements RewardVideoAd.RewardVideoAdListener {
    public final BaiduAdapter adapter;
    public final String adId;
    public final Context context;
    public final String key;
    public final String traceId;
    public final boolean initAfterShow;
    public final AdLoadCacheListener cacheListener;

    public RewardCallback(BaiduAdapter adapter, String adId, Context context, String key, String traceId, boolean initAfterShow, AdLoadCacheListener cacheListener) {
        this.adapter = adapter;
        this.adId = adId;
        this.context = context;
        this.key = key;
        this.traceId = traceId;
        this.initAfterShow = initAfterShow;
        this.cacheListener = cacheListener;
    }

    @Override
    public void onAdLoaded() {
        Logger.debug("BDSDK", "loadRewardVideo-onAdLoaded-cache");
        // Read before posting, so the task hands over the ad that was loading when the callback
        // fired, even if the field is replaced before the task runs.
        final RewardVideoAd ad = adapter.loadingRewardAd;
        adapter.handler.post(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adnet.example/track/event/request_success", adId, context, key, traceId, 4, "baidu", adapter.userId);
                // The cache listener receives key as its last argument, and this happens before
                // the host's onLoad.
                cacheListener.onSuccess(adapter, ad, "baidu", key);
                if (adapter.videoListener != null) {
                    adapter.videoListener.onLoad();
                }
            }
        });
    }

    /**
     * FailRunnable gets this callback plus the SDK's reason text.
     */
    @Override
    public void onAdFailed(String reason) {
        adapter.handler.post(new FailRunnable(this, reason));
    }

    /**
     * Unlike the other events, the host's onShow is called right here on the SDK's thread, before
     * ShowRunnable is posted.
     */
    @Override
    public void onAdShow() {
        Logger.debug("BDSDK", "loadRewardVideo-onAdShow-cache");
        if (adapter.videoListener != null) {
            adapter.videoListener.onShow();
        }
        adapter.handler.post(new ShowRunnable(this));
    }

    @Override
    public void onAdClick() {
        Logger.debug("BDSDK", "loadRewardVideo-onAdClick-cache");
        adapter.handler.post(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adnet.example/track/event/click", adId, context, key, traceId, 4, "baidu", adapter.userId);
                if (adapter.videoListener != null) {
                    adapter.videoListener.onClick();
                }
            }
        });
    }

    /**
     * playScale is only logged; the host's onClose gets the reward key derived from key, after the
     * close report.
     */
    @Override
    public void onAdClose(float playScale) {
        Logger.debug("BDSDK", "loadRewardVideo-onAdClose-cache v=" + playScale);
        adapter.handler.post(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adnet.example/track/event/close", adId, context, key, traceId, 4, "baidu", adapter.userId);
                if (adapter.videoListener != null) {
                    adapter.videoListener.onClose(TrackReporter.getRewardKey(key));
                }
            }
        });
    }

    /**
     * Reported directly on the SDK's thread and never forwarded to the host.
     */
    @Override
    public void onAdSkip(float playScale) {
        Logger.debug("BDSDK", "loadRewardVideo-onAdSkip-cache");
        TrackReporter.trackEvent("http://track.adnet.example/track/event/skip", adId, context, key, traceId, 4, "baidu", adapter.userId);
    }

    /**
     * The rewardVerify flag is only logged; the reward is forwarded whatever its value.
     */
    @Override
    public void onRewardVerify(boolean rewardVerify) {
        Logger.debug("BDSDK", "loadRewardVideo-onRewardVerify-cache b=" + rewardVerify);
        // Server-side verification is sent at once on the SDK's thread, only when the adapter's
        // serverVerify is on, using the application context and the global Constants.appKey.
        if (adapter.serverVerify) {
            TrackReporter.verifyReward(context.getApplicationContext(), adapter.userId, key, Constants.appKey, traceId);
        }
        // Inside the task the host hears onReward before the reward report is sent.
        adapter.handler.post(new Runnable() {
            @Override
            public void run() {
                if (adapter.videoListener != null) {
                    adapter.videoListener.onReward(TrackReporter.getRewardKey(key));
                }
                TrackReporter.trackEvent("http://track.adnet.example/track/event/reward", adId, context, key, traceId, 4, "baidu", adapter.userId);
            }
        });
    }

    /**
     * The host's onVideoEnd receives the same reward key as close and reward; nothing is reported.
     */
    @Override
    public void playCompletion() {
        Logger.debug("BDSDK", "loadRewardVideo-playCompletion-cache");
        adapter.handler.post(new Runnable() {
            @Override
            public void run() {
                if (adapter.videoListener != null) {
                    adapter.videoListener.onVideoEnd(TrackReporter.getRewardKey(key));
                }
            }
        });
    }

    /**
     * Video download success and failure are only logged; they neither report nor reach the host.
     */
    @Override
    public void onVideoDownloadSuccess() {
        Logger.debug("BDSDK", "loadRewardVideo-onVideoDownloadSuccess-cache");
    }

    @Override
    public void onVideoDownloadFailed() {
        Logger.debug("BDSDK", "loadRewardVideo-onVideoDownloadFailed-cache");
    }
}
