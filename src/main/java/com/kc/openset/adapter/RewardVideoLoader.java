/*
 * Handles the result of loading a reward video. On success, if the activity is still usable, it
 * moves to the activity's UI thread. There it reports request success, wires the ad's interaction
 * events through the provider, stores the ad as the provider's mttRewardVideoAd, and signals both
 * the load listener and the video listener. On error it tracks, logs and calls onerror on the UI
 * thread. The two cached callbacks only log.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.Build;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;

public class RewardVideoLoader implements TTAdNative.RewardVideoAdListener {
    public final TtAdHelper provider;
    public final Activity activity;
    public final String slotId;
    public final String userKey;
    public final String traceId;
    public final SDKItemLoadListener loadListener;
    public final boolean autoReport;
    public final OSETVideoListener videoListener;

    public RewardVideoLoader(TtAdHelper provider, Activity activity, String slotId, String userKey,
                             String traceId, SDKItemLoadListener loadListener, boolean autoReport, OSETVideoListener videoListener) {
        this.provider = provider;
        this.activity = activity;
        this.slotId = slotId;
        this.userKey = userKey;
        this.traceId = traceId;
        this.loadListener = loadListener;
        this.autoReport = autoReport;
        this.videoListener = videoListener;
    }

    @Override
    public void onError(final int code, final String message) {
        // runOnUiThread runs the block at once if the caller is already on the UI thread;
        // otherwise it queues the block there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                TrackReporter.trackError("http://track.sample.example/error/log", slotId, activity, userKey, traceId, 4, "chuanshanjia", code + "", provider.userId);

                LogUtil.appendAndLogError(new StringBuilder("showRewardVideo-onError-cache 广告位id=").append(slotId).append("---code:B ").append(code).append("---message:B"), message, "TTSDK");

                loadListener.onerror();
            }
        });
    }

    @Override
    public void onRewardVideoAdLoad(final TTRewardVideoAd ttRewardVideoAd) {
        // On devices below API 17 only isFinishing is consulted. On this path onerror runs
        // directly and nothing is tracked.
        if (activity == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed() || activity.isFinishing()) {
            loadListener.onerror();
            Logger.error("TTSDK", "showRewardVideo-onRewardVideoAdLoad-cache 广告加载成功，但activity已销毁。");
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                TrackReporter.trackEvent("http://track.sample.example/track/event/request_success", slotId, activity, userKey, traceId, 4, "chuanshanjia", provider.userId);

                // The listener is bound before the ad is stored and before onLoad. By the time a
                // caller hears of the load, the provider already holds a fully wired ad.
                provider.bindRewardListener(activity, autoReport, userKey, traceId, ttRewardVideoAd, videoListener, loadListener, slotId);
                // This replaces any ad the provider kept from an earlier load.
                provider.mttRewardVideoAd = ttRewardVideoAd;
                loadListener.onLoad("chuanshanjia");

                // videoListener gets no null check here, so this loader needs a non-null one.
                videoListener.onLoad();


                Logger.error("TTSDK", "onRewardVideoAdLoad-cache 广告加载成功并上报");
            }
        });

    }

    @Override
    public void onRewardVideoCached() {
        Logger.debug("TTSDK", "showRewardVideo-onRewardVideoCached-cache");
    }

    @Override
    public void onRewardVideoCached(final TTRewardVideoAd ttRewardVideoAd) {
        Logger.debug("TTSDK", "showRewardVideo-onRewardVideoCached-cache ttRewardVideoAd = " + ttRewardVideoAd);
    }


}
