/*
 * Each result first checks the timeout flag shared with the timer; a result that beats the timer
 * cancels it so the flag can no longer be set. Failures then run on adapter.mainHandler, while a
 * successful load is handled directly on the SDK's thread.
 */
package com.kc.openset.adapter;

import android.content.Context;
import android.os.CountDownTimer;

import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

/**
 * Load callback of a cached Kuaishou reward video (KsAdAdapter.loadRewardAd). Once the 6 s timer
 * has set isTimeOut[0], results are only logged; otherwise the timer is cancelled and the first ad
 * goes to the cache listener with its interaction listener bound, or the failure goes to a task on
 * the main handler.
 */
public class KsRewardLoadCallback implements KsLoadManager.RewardVideoAdListener {
    public final KsAdAdapter adapter;
    /**
     * One-element array so the timer and this callback can share a mutable flag; only index 0 is
     * read.
     */
    public final boolean[] isTimeOut;
    public final CountDownTimer timer;
    public final String sceneId;
    public final Context context;
    public final String requestId;
    public final String adKey;
    public final AdLoadCacheListener loadListener;
    public final boolean initOnShow;

    public KsRewardLoadCallback(KsAdAdapter adapter, boolean[] isTimeOut, CountDownTimer timer, String sceneId, Context context, String requestId, String adKey, AdLoadCacheListener loadListener, boolean initOnShow) {
        this.adapter = adapter;
        this.isTimeOut = isTimeOut;
        this.timer = timer;
        this.sceneId = sceneId;
        this.context = context;
        this.requestId = requestId;
        this.adKey = adKey;
        this.loadListener = loadListener;
        this.initOnShow = initOnShow;
    }

    @Override
    public void onError(int code, String message) {
        if (isTimeOut[0]) {
            Logger.debug("KSSDK", "showRewardVideo-onError-cache 请求快手广告已超时 广告位id=" + sceneId + "---code:K" + code);
            return;
        }
        // Cancelled before any handling so the timer cannot later flag a timeout for a request
        // that already answered.
        timer.cancel();
        // The error goes to RewardErrorTask together with this callback, which carries the ids it
        // needs.
        adapter.mainHandler.post(new RewardErrorTask(this, code, message));
    }

    /**
     * Nothing happens on this callback; loaded ads are taken only from onRewardVideoAdLoad.
     */
    @Override
    public void onRewardVideoResult(List<KsRewardVideoAd> list) {
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
        if (isTimeOut[0]) {
            Logger.debug("KSSDK", "showRewardVideo-onRewardVideoAdLoad-cache 请求快手广告已超时");
            return;
        }
        timer.cancel();
        // The timer is already cancelled here, so an empty result counts as a failure, not a
        // timeout.
        if (list == null || list.size() == 0) {
            adapter.mainHandler.post(new NoDataErrorTask(this));
            return;
        }
        Logger.debug("KSSDK", "showRewardVideo-onRewardVideoAdLoad-cache");
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request_success", sceneId, context, requestId, adKey, 4, "kuaishou", adapter.userId);
        KsRewardVideoAd rewardVideoAd = list.get(0);
        // RewardInteractionListener keeps this callback, so later tasks such as KsRewardVerifyTask
        // reach the adapter and the same ids through it.
        rewardVideoAd.setRewardAdInteractionListener(new RewardInteractionListener(this));
        loadListener.onSuccess(adapter, rewardVideoAd, "kuaishou", requestId);
        // adapter.videoListener can be null at this point; the ad is handed to the cache either
        // way.
        if (adapter.videoListener != null) {
            adapter.videoListener.onLoad();
        }
    }
}
