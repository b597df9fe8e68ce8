// Stand-in for the Sigmob SDK: loadAd fills a placeholder ad (preload, then load success) on the
// main looper, or fails for an empty placement id; show plays it: play start, play end, close.
package com.sigmob.windad.interstitial;

import android.os.Handler;
import android.os.Looper;

import com.sigmob.windad.WindAdError;

import java.util.Map;

public class WindInterstitialAd {
    private final WindInterstitialAdRequest request;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WindInterstitialAdListener listener;

    public WindInterstitialAd(WindInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final String id = request.placementId;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (id == null || id.isEmpty()) {
                    listener.onInterstitialAdLoadError(WindAdError.ERROR_AD_NOT_FILL, id);
                    return;
                }
                listener.onInterstitialAdPreLoadSuccess(id);
                listener.onInterstitialAdLoadSuccess(id);
            }
        });
    }

    public void show(Map<String, Object> options) {
        final String id = request.placementId;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialAdPlayStart(id);
                listener.onInterstitialAdPlayEnd(id);
                listener.onInterstitialAdClosed(id);
            }
        });
    }
}
