/*
 * Receives the result of a YM reward-ad load started by YmRewardLoader.loadCache. A failure is
 * tracked and reported to the cache listener under the session id. A success hands the ad to the
 * cache listener, tells the loader's video listener if one is set, and attaches a
 * YmRewardInteractionListener that reads this object's fields during playback.
 */
package com.kc.openset.adapter;

import android.content.Context;

import com.iBookStar.YmLoadManager;
import com.iBookStar.YmRewardAd;
import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;
import com.kc.openset.log.Logger;

public class YmRewardLoadListener implements YmLoadManager.RewardAdListener {
    public final YmRewardLoader loader;
    public final String posId;
    public final Context context;
    public final String sessionId;
    public final String channelId;
    /**
     * The cache listener, told of success or failure keyed by sessionId.
     */
    public final AdLoadCacheListener loadListener;
    /**
     * Captured at load time; decides whether a show sends the reward-init report.
     */
    public final boolean serverCallbackEnabled;

    public YmRewardLoadListener(YmRewardLoader loader, String posId, Context context, String sessionId, String channelId, AdLoadCacheListener loadListener, boolean serverCallbackEnabled) {
        this.loader = loader;
        this.posId = posId;
        this.context = context;
        this.sessionId = sessionId;
        this.channelId = channelId;
        this.loadListener = loadListener;
        this.serverCallbackEnabled = serverCallbackEnabled;
    }

    @Override
    public void onError(int code, String message) {
        TrackReporter.trackError("http://track.adplatform.example/error/log", posId, context, sessionId ,   channelId, 4,"juliym",""+code,loader.userId);
        // The log line reads "code:YM" followed by the code and then the message.
        LogUtil.appendAndLogError(new StringBuilder("loadReward-onError-cache 广告位id=").append(posId).append("---code:YM ").append(code).append("---message:"), message, "YMSDK");
        // The failure is keyed by sessionId so the cache can match it to its request.
        loadListener.onFail(sessionId);
    }

    @Override
    public void onRewardAdLoad(YmRewardAd rewardAd) {
        Logger.debug("YMSDK" ,"loadReward-onRewardAdLoad-cache");
        // The cache listener receives the loader, the ad, the "juliym" source and the session id.
        loadListener.onSuccess(loader,rewardAd,"juliym" ,sessionId);
        if (loader.videoListener !=null){
            loader.videoListener.onLoad();
        }
        // The interaction listener is attached only after the cache and the app have been told of
        // the load.
        rewardAd.setRewardAdInteractionListener(new YmRewardInteractionListener(this));
    }


}
