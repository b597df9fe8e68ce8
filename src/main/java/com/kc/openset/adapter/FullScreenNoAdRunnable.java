/*
 * Runs on the UI thread when an interstitial load gets no ad. It reports the error with type code
 * 3, logs posId, code and message, then signals failure to the load listener.
 */
package com.kc.openset.adapter;

import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;
import com.kc.openset.log.Logger;
import com.qq.e.comm.util.AdError;

public class FullScreenNoAdRunnable  implements Runnable {

    public final AdError adError;
    public final InterstitialListener interstitialListener;
    public FullScreenNoAdRunnable(InterstitialListener interstitialListener, AdError adError) {
        this.interstitialListener = interstitialListener;
        this.adError = adError;
    }

    @Override
    public void run() {
        // The error code is sent as a decimal string, so code 12 becomes "12".
        TrackReporter.trackError("http://track.adserver.example/error/log", interstitialListener.posId, interstitialListener.activity, interstitialListener.requestId, interstitialListener.adKey, 3, "guangdiantong", "" + adError.getErrorCode(), interstitialListener.tencentAds.userId);

        Logger.error("TencentSDK", LogUtil.builder("showFullScreen-onNoAD 广告位id=").append(interstitialListener.posId).append("---code:A ").append(adError.getErrorCode()).append("---message:").append(adError.getErrorMsg()).toString());
        // Called without a null check, so this path requires the InterstitialListener to have been
        // built with a non-null loadListener.
        interstitialListener.loadListener.onerror();
    }
}
