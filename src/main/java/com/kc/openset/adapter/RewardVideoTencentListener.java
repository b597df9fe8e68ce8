/*
 * Bridges Tencent reward-video callbacks to this SDK's tracking reports and its
 * SDKItemLoadListener and OSETVideoListener. Unlike the Kuaishou listener, it holds no timeout
 * flag or timer. Instead, onADLoad refuses the load when the host activity is gone. Click, close,
 * exposure, error, reward and completion are posted to the UI thread; onADLoad and onADShow call
 * the host directly on the callback's own thread. Reward verification depends on
 * loader.rewardTrackEnabled, and the reward-init request depends on reportInit.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.Build;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.config.Constants;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * 激励视频
 */
public class RewardVideoTencentListener implements RewardVideoADListener {
    /**
     * Read for userId and rewardTrackEnabled; this listener never writes to it.
     */
    public final TencentAds loader;
    public final Activity activity;
    public final SDKItemLoadListener loadListener;
    public final String adSlotId;
    public final String userKey;
    public final String traceId;
    public final OSETVideoListener videoListener;
    public final boolean reportInit;

    public RewardVideoTencentListener(TencentAds loader, Activity activity, SDKItemLoadListener loadListener, String adSlotId, String userKey, String traceId, OSETVideoListener videoListener, boolean reportInit) {
        this.loader = loader;
        this.activity = activity;
        this.loadListener = loadListener;
        this.adSlotId = adSlotId;
        this.userKey = userKey;
        this.traceId = traceId;
        this.videoListener = videoListener;
        this.reportInit = reportInit;
    }

    @Override
    public void onADClick() {
        Logger.debug("TencentSDK", "showRewardVideo-onADClick");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The click is tracked before the host callback in the same runnable.
                TrackReporter.trackEvent("http://track.adhost.example/track/event/click", adSlotId, activity, userKey, traceId, 4, "guangdiantong", loader.userId);
                videoListener.onClick();
            }
        });
    }

    @Override
    public void onADClose() {
        Logger.debug("TencentSDK", "showRewardVideo-onADClose");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adhost.example/track/event/close", adSlotId, activity, userKey, traceId, 4, "guangdiantong", loader.userId);
                videoListener.onClose(TrackReporter.getRewardKey(userKey));
            }
        });
    }

    @Override
    public void onADExpose() {
        Logger.debug("TencentSDK", "showRewardVideo-onADExpose");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Exposure is what counts as the impression here and is where the reward-init
                // request may be sent. The host's onVideoStart follows both reports.
                TrackReporter.trackEvent("http://track.adhost.example/track/event/imp", adSlotId, activity, userKey, traceId, 4, "guangdiantong", loader.userId);
                if (reportInit) {
                    TrackReporter.reportRewardInit(activity.getApplicationContext(), "https://api.adhost.example/reward/ad/init", userKey, Constants.appKey, traceId, loader.userId);
                }
                videoListener.onVideoStart();
            }
        });
    }

    @Override
    public void onADLoad() {
        // The null check comes first so the other checks never run on a null activity. isDestroyed
        // is only called from API 17 (JELLY_BEAN_MR1) upward, while isFinishing is checked on
        // every level. A dead activity yields onerror with no success event.
        if (activity == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) || activity.isFinishing()) {
            Logger.error("TencentSDK", "showRewardVideo-onADLoad activity已销毁");
            loadListener.onerror();
            return;
        }
        Logger.debug("TencentSDK", "showRewardVideo-onADLoad");
        TrackReporter.trackEvent("http://track.adhost.example/track/event/request_success", adSlotId, activity, userKey, traceId, 4, "guangdiantong", loader.userId);
        // Called on the SDK callback thread rather than posted, with loadListener notified before
        // videoListener.
        loadListener.onLoad("guangdiantong");
        videoListener.onLoad();
    }

    @Override
    public void onADShow() {
        Logger.debug("TencentSDK", "showRewardVideo-onADShow");
        // onShow is called directly, with no tracking; the impression and onVideoStart come from
        // onADExpose.
        videoListener.onShow();
    }

    @Override
    public void onError(AdError adError) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The numeric error code is converted to a string for the report, and both code
                // and message are logged.
                TrackReporter.trackError("http://track.adhost.example/error/log", adSlotId, activity, userKey, traceId, 4, "guangdiantong", adError.getErrorCode() + "", loader.userId);
                Logger.error("TencentSDK", "showRewardVideo-onError code:A" + adError.getErrorCode() + "---message:" + adError.getErrorMsg());
                loadListener.onerror();
            }
        });
    }

    @Override
    public void onReward(Map<String, Object> map) {
        // Verification is sent from the callback thread before the UI post, only when the loader's
        // rewardTrackEnabled flag is set.
        if (loader.rewardTrackEnabled) {
            Logger.debug("TencentSDK", "showRewardVideo-onReward 服务器验证");
            TrackReporter.verifyReward(activity.getApplicationContext(), loader.userId, userKey, Constants.appKey, traceId);
        }
        Logger.debug("TencentSDK", "showRewardVideo-onReward key=" + TrackReporter.getRewardKey(userKey));
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                videoListener.onReward(TrackReporter.getRewardKey(userKey));
                TrackReporter.trackEvent("http://track.adhost.example/track/event/reward", adSlotId, activity, userKey, traceId, 4, "guangdiantong", loader.userId);
            }
        });
    }

    @Override
    public void onVideoCached() {
        Logger.debug("TencentSDK", "showRewardVideo-onVideoCached");
    }

    @Override
    public void onVideoComplete() {
        Logger.debug("TencentSDK", "showRewardVideo-onVideoComplete");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Completion passes the same getRewardKey(userKey) value that onReward and onClose
                // receive.
                videoListener.onVideoEnd(TrackReporter.getRewardKey(userKey));
            }
        });
    }
}
