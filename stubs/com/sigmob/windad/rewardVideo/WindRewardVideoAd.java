// Stand-in for the Sigmob SDK: loadAd fills a placeholder ad (preload, then load success) on the
// main looper, or fails for an empty placement id; show plays it once: the placeholder over the
// host's top activity (play start; a tap clicks), then after the video play end, rewarded, close.
package com.sigmob.windad.rewardVideo;

import adsdk.PlaceholderAd;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.sigmob.windad.WindAdError;

import java.util.List;
import java.util.Map;

public class WindRewardVideoAd {
    private final WindRewardAdRequest request;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WindRewardVideoAdListener listener;
    private boolean ready;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        final String id = request.placementId;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (id == null || id.isEmpty()) {
                    listener.onRewardAdLoadError(WindAdError.ERROR_AD_NOT_FILL, id);
                    return;
                }
                ready = true;
                listener.onRewardAdPreLoadSuccess(id);
                listener.onRewardAdLoadSuccess(id);
            }
        });
    }

    public void show(Map<String, Object> options) {
        final String id = request.placementId;
        ready = false;
        PlaceholderAd.showFullScreen(topActivity(), new Runnable() {
            @Override
            public void run() {
                listener.onRewardAdClicked(id);
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onRewardAdPlayEnd(id);
                listener.onRewardAdRewarded(new WindRewardInfo(true), id);
                listener.onRewardAdClosed(id);
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardAdPlayStart(id);
            }
        });
    }

    /** show is given no activity: the one whose window is topmost. */
    private static Activity topActivity() {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; ; i--) {
            View content = windows.get(i).findViewById(android.R.id.content);
            if (content != null && content.getContext() instanceof Activity) {
                return (Activity) content.getContext();
            }
        }
    }
}
