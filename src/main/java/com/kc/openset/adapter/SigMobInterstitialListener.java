/*
 * Receives SigMob interstitial callbacks for one loadFullVideo request and keeps that request's
 * ids, activity and listeners so the runnables it creates can report and notify. Most callbacks
 * log and move their work onto the activity's UI thread through a matching runnable; the preload
 * callbacks only log. Load success is forwarded only while the activity is still usable; otherwise
 * the item listener receives onerror.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.Build;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;

/*
 *  全屏广告
 */
public class SigMobInterstitialListener implements WindInterstitialAdListener {
    public final SDKItemLoadListener itemListener;
    public final String adId;
    public final String sceneId;
    public final String posId;
    public final Activity activity;
    public final OSETVideoListener videoListener;
    /**
     * The runnables read userId from this manager when reporting.
     */
    public final SigMobAdManager adManager;

    public SigMobInterstitialListener(SigMobAdManager sigMobAdManager, Activity activity, SDKItemLoadListener itemLoadListener,
                                      String adId, String sceneId, String posId, OSETVideoListener videoListener) {
        this.adManager = sigMobAdManager;
        this.activity = activity;
        this.itemListener = itemLoadListener;
        this.adId = adId;
        this.sceneId = sceneId;
        this.posId = posId;
        this.videoListener = videoListener;
    }


    @Override
    public void onInterstitialAdClicked(String placementId) {
        Logger.debug("SigMobSDK","showFullVideo-onInterstitialAdClicked s=" + placementId);
        // runOnUiThread runs the runnable at once if already on the UI thread; otherwise it is
        // posted there.
        activity.runOnUiThread(new InterstitialClickRunnable(this));
    }

    @Override
    public void onInterstitialAdClosed(String placementId) {
        Logger.debug("SigMobSDK","showFullVideo-onInterstitialAdClosed s="+ placementId);
        activity.runOnUiThread(new InterstitialClosedRunnable(this));
    }

    @Override
    public void onInterstitialAdLoadError(WindAdError windAdError, String placementId) {
        activity.runOnUiThread(new InterstitialLoadErrorRunnable(this, windAdError));
    }

    @Override
    public void onInterstitialAdLoadSuccess(String placementId) {
        // isDestroyed is consulted only from API 17 on. A null, destroyed or finishing activity is
        // reported as an error instead of a load.
        if (null != activity && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed()) && !activity.isFinishing()) {
            Logger.debug("SigMobSDK","showFullVideo-onInterstitialAdLoadSuccess s=" + placementId);
            activity.runOnUiThread(new InterstitialLoadSuccessRunnable(this));
        }else {
            // This branch calls onerror on the callback's thread, without a hop to the UI thread.
            itemListener.onerror();
            Logger.debug("SigMobSDK","showFullVideo-onInterstitialAdLoadSuccess activity已销毁");
        }
    }

    @Override
    public void onInterstitialAdPlayEnd(String placementId) {
        Logger.debug("SigMobSDK","showFullVideo-onInterstitialAdPlayEnd s=" + placementId);
        activity.runOnUiThread(new InterstitialPlayEndRunnable(this));
    }

    @Override
    public void onInterstitialAdPlayError(WindAdError windAdError, String placementId) {
        // Load and play errors use separate runnable types that do the same report, log and
        // onerror.
        activity.runOnUiThread(new InterstitialPlayErrorRunnable(this, windAdError));
    }

    @Override
    public void onInterstitialAdPlayStart(String placementId) {
        Logger.debug("SigMobSDK","showFullVideo-onInterstitialAdPlayStart s=" +placementId);
        activity.runOnUiThread(new InterstitialPlayStartRunnable(this));
    }

    @Override
    public void onInterstitialAdPreLoadFail(String placementId) {
        // Preload results are logged only; the caller learns of the load through
        // onInterstitialAdLoadSuccess or onInterstitialAdLoadError.
        Logger.debug("SigMobSDK","showFullVideo-onInterstitialAdPreLoadFail s=" + placementId);
    }

    @Override
    public void onInterstitialAdPreLoadSuccess(String placementId) {
        Logger.debug("SigMobSDK","showFullVideo-onInterstitialAdPreLoadSuccess s=" + placementId);
    }
}
