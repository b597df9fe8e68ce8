/*
 * Wraps one ad SDK behind entry points for splash, insert, banner, full-screen and reward ads.
 * Each entry point first tracks a request event tagged with adSource and userId, then hands the
 * SDK a listener that holds this AdItem. Reward and full-screen ads are loaded first: a load
 * method stores the SDK object in a field, and a later show call plays it. Cached reward callbacks
 * are posted to mainHandler, and their runnables read videoListener, userId and adSource from this
 * AdItem when they run.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.kc.openset.OSETListener;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.config.Constants;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.od.OpenDsp;
import com.od.banner.ODBannerView;
import com.od.insert.ODInsertView;
import com.od.reward.ODFullScreenVideo;
import com.od.reward.ODRewardVideo;
import com.od.splash.ODSplashView;

public class AdItem {
    /**
     * The cached reward runnables read this when each event fires. Only loadReward assigns it, so
     * events from loadRewardAd reach whichever listener the last loadReward stored, or no listener
     * if none was stored.
     */
    public OSETVideoListener videoListener;
    public String adSource = "opendsp";
    public String userId;
    public boolean needServerVerify;
    public ODRewardVideo rewardAd;
    public ODFullScreenVideo fullScreenAd;
    /**
     * Replaced on each loadRewardAd call. The same object is handed to the cache listener's
     * onSuccess.
     */
    public ODRewardVideo cacheRewardAd;
    /**
     * Bound to the main looper, so SDK callbacks reach listeners on the UI thread whatever thread
     * they arrive on.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public AdItem setAdSource(String source) {
        adSource = source;
        // Any source other than exactly "opendsp" selects the other app key.
        if (adSource.equals("opendsp")) {
            OpenDsp.updateAppKey(Constants.openDspAppKey);
        } else {
            OpenDsp.updateAppKey(Constants.otherDspAppKey);
        }
        return this;
    }

    public void showRewardAd(final Activity activity) {
        Logger.debug("OpenDspSDK", "showRewardAd 进入方法");
        // Does nothing if no reward ad has been loaded (loadReward).
        if (rewardAd != null) {
            rewardAd.showAd(activity);
        }
    }


    public void showSplash(final Activity activity, final String adId, final String key, final String promoteId, ViewGroup container, final OSETListener listener, final SDKItemLoadListener loadListener) {
        // The trailing number differs by ad type: splash passes 0, banner 1, insert 2, full-screen
        // 3 and reward 4. The request is tracked before the SDK call.
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request", key, activity, adId, promoteId, 0, adSource, userId);
        ODSplashView.getInstance().showSplash(activity, container, key, new OpenDspSplashListener(this, activity, key, adId, promoteId, listener, loadListener));
    }

    public void showInsert(final Activity activity, final String adId, final String key, final String promoteId, final OSETListener listener, final SDKItemLoadListener loadListener) {
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request", key, activity, adId, promoteId, 2, adSource, userId);
        ODInsertView.getInstance().showInsert(activity, key, new OpenDspInsertListener(this, activity, key, adId, promoteId, listener, loadListener));
    }

    /**
     * Loads the reward video that showRewardAd shows. Its events take the cached path
     * (CacheRewardListener, reaching videoListener); the load result goes to loadListener.
     */
    public void loadReward(final Activity activity, final boolean init, final String adId, final String key, final String promoteId, final OSETVideoListener listener, final SDKItemLoadListener loadListener) {
        // The listener is stored first so the runnables posted by CacheRewardListener can find it.
        // A new ODRewardVideo replaces any earlier one, so showRewardAd plays only the latest
        // load.
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request", key, activity, adId, promoteId, 4, adSource, userId);
        videoListener = listener;
        rewardAd = new ODRewardVideo();
        // The constructor takes key before adId, so this call puts adId in the listener's key
        // field, promoteId in its adId field and key in its posId field. Its rewardAd stays null
        // here, and this onSuccess never reads the ad.
        rewardAd.showReward(key, new CacheRewardListener(this, adId, activity, promoteId, key, new AdLoadCacheListener() {
            @Override
            public void onSuccess(Object adapter, Object ad, String source, String requestId) {
                loadListener.onLoad(source);
            }

            @Override
            public void onFail(String requestId) {
                loadListener.onerror();
            }

            @Override
            public void onTimeOut() {
            }

            @Override
            public void onTimeOutData(Object adapter, Object ad, String source, String requestId) {
            }
        }, init));
    }

    /**
     * Loads the full-screen video that showFullAd shows.
     */
    public void loadFullScreen(final Activity activity, final String adId, final String key, final String promoteId, final OSETVideoListener listener, final SDKItemLoadListener loadListener) {
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request", key, activity, adId, promoteId, 3, adSource, userId);
        fullScreenAd = new ODFullScreenVideo();
        fullScreenAd.showFullScreen(key, new OpenDspVideoAdapter(this, activity, listener, key, adId, promoteId, loadListener));
    }

    /**
     * The parameter order differs from the other show methods: promoteId and adId come before the
     * container, and key comes after it.
     */
    public void showBannerAd(final Activity activity, final String promoteId, final String adId, ViewGroup container, final String key, final OSETListener dspListener, final SDKItemLoadListener loadListener) {
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request", key, activity, adId, promoteId, 1, adSource, userId);
        ODBannerView.getInstance().showBanner(activity, container, key, new OpenDspBannerListener(this, activity, key, adId, promoteId, dspListener, loadListener)
        );
    }

    public void loadRewardAd(final Context context, final boolean init, final String adId, final String key, final String promoteId, final AdLoadCacheListener listener) {
        TrackReporter.trackEvent("http://track.adplatform.example/track/event/request", key, context, adId, promoteId, 4, adSource, userId);
        cacheRewardAd = new ODRewardVideo();
        // Set before showReward, so the object is in place before any load callback passes it on.
        CacheRewardListener rewardListener = new CacheRewardListener(this, adId, context, promoteId, key, listener, init);
        rewardListener.rewardAd = cacheRewardAd;
        cacheRewardAd.showReward(key, rewardListener);
    }

    /**
     * Plays the instance the caller kept from onSuccess, not cacheRewardAd, so an older cached ad
     * can still be shown after a newer load has replaced the field.
     */
    public void showCachedReward(final Activity activity, ODRewardVideo rewardAdCache) {
        if (rewardAdCache != null) {
            rewardAdCache.showAd(activity);
        }
    }

    public void showFullAd(final Activity activity) {
        Logger.debug("OpenDspSDK", "showFullAd 进入方法");
        if (fullScreenAd != null) {
            fullScreenAd.showAd(activity);
        }
    }
}
