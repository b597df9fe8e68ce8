/*
 * Starts YM reward-video ad loads in two modes. loadCache feeds a cache listener through
 * YmRewardLoadListener. loadReward loads for direct use through YmDirectRewardLoadListener, and
 * showRewardAd later shows the ad. The public fields are shared mutable state that the listeners
 * read at callback time.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.iBookStar.YmRewardAd;
import com.iBookStar.YmScene;
import com.iBookStar.views.YmConfig;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.track.TrackReporter;

public class YmRewardLoader {
    public YmRewardAd rewardAd;
    /**
     * Sent with every tracking call, both here and from the listeners.
     */
    public String userId;
    /**
     * Set by the caller; the listeners null-check it before each use.
     */
    public OSETVideoListener videoListener;
    /**
     * A no-argument Handler binds to the Looper of the thread that builds this object, and
     * construction throws if that thread has no Looper.
     */
    public Handler handler = new Handler();
    /**
     * Read by YmRewardInteractionListener for reward verification. loadCache's parameter of the
     * same name goes to the load listener, not to this field.
     */
    public boolean serverCallbackEnabled ;

    //YM 激励视频广告
    public void loadCache(final Context context, boolean serverCallbackEnabled, final String key, final String adPlace, final String uuid, final AdLoadCacheListener listener){
        YmScene mYmScene = new YmScene.Builder().setPosId(adPlace).build();
        YmConfig.getLoadManager().loadRewardAd(mYmScene, new YmRewardLoadListener(this, adPlace, context, key, uuid, listener, serverCallbackEnabled));
        // The request is tracked after loadRewardAd has been called.
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request", adPlace, context, key,   uuid, 4,"juliym",userId);
    }

    //YM 激励视频广告，加载后由showRewardAd(activity, rewardAd)展示
    public void loadReward(Activity activity, boolean initOnShow, String key, String adPlace, String uuid, OSETVideoListener videoListener, SDKItemLoadListener loadListener) {
        YmScene mYmScene = new YmScene.Builder().setPosId(adPlace).build();
        YmConfig.getLoadManager().loadRewardAd(mYmScene, new YmDirectRewardLoadListener(this, adPlace, activity, key, uuid, loadListener, videoListener, initOnShow));
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request", adPlace, activity, key, uuid, 4, "juliym", userId);
    }

    public void showRewardAd(Activity activity, YmRewardAd rewardAd) {
        // A null ad is ignored without any callback.
        if (rewardAd != null) {
            rewardAd.showRewardAd(activity);
        }
    }

}
