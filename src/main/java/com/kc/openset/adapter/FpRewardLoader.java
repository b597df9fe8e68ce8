package com.kc.openset.adapter;

import android.app.Activity;
import android.content.Context;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.model.CacheAdHolder;
import com.kc.openset.sdk.mat.MATRewardVideo;
import com.kc.openset.track.TrackReporter;

/**
 * Full-padding (FP) reward video over the MAT SDK, the cache's last resort once its sequence is
 * exhausted. The MAT video is fetched when shown, so loadReward caches a CacheAdHolder for the
 * request at once; MatRewardAdapter reads videoListener, userId, serverCallbackEnabled and
 * posIdKey (the MAT position, the SS position itself) from here.
 */
public class FpRewardLoader implements SDKItemLoadListener {
    public OSETVideoListener videoListener;
    public String userId;
    public boolean serverCallbackEnabled;
    public String posIdKey;

    public void loadReward(Context context, boolean initOnShow, String requestId, String posId, AdLoadCacheListener listener) {
        // Each load overwrites posIdKey. showCachedReward shows the latest value, not the holder's
        // posId.
        posIdKey = posId;
        // Only the request is tracked here. Ad type 4 marks a reward video and "fp" the source.
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request", posIdKey, context, requestId, posId, 4, "fp", userId);
        // Success is reported at once without a fetch. The holder keeps requestId, posId and
        // initOnShow for the show.
        listener.onSuccess(this, new CacheAdHolder(requestId, posId, initOnShow), "fp", requestId);
    }

    public void showCachedReward(Activity activity, CacheAdHolder holder) {
        MATRewardVideo.show(activity, posIdKey, new MatRewardAdapter(this, videoListener, activity, holder.requestId, holder.posId, holder.initOnShow, this));
    }

    /** The FP ad was already cached when loadReward answered; its fetch at show needs no more. */
    @Override
    public void onLoad(String source) {
    }

    /** The MAT video could not be fetched when shown: a play error for the host. */
    @Override
    public void onerror() {
        // videoListener has to be set before a show. The code and message go to the host as they
        // stand.
        videoListener.onError("S70004", "视频播放错误");
    }
}
