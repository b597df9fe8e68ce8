// Stand-in for the GroMore SDK (com.bytedance.msdk): a full-screen video. A load fills at once
// (loaded, then cached); showFullAd plays the placeholder over the activity (AdPlaceholder): show
// and video complete follow in order, a tap is the click and a long press the close.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.v2.AdPlaceholder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd {
    private final String adUnitId;
    private GMFullVideoAdListener listener;
    private boolean ready;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotFullVideo slot, final GMFullVideoAdLoadCallback callback) {
        AdPlaceholder.post(() -> {
            if (AdPlaceholder.noFill(adUnitId)) {
                callback.onFullVideoLoadFail(AdPlaceholder.NO_FILL);
                return;
            }
            ready = true;
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        });
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void showFullAd(Activity activity) {
        ready = false;
        AdPlaceholder.showFullScreen(activity, () -> listener.onFullVideoAdClick(), () -> listener.onFullVideoAdClosed());
        AdPlaceholder.post(() -> {
            listener.onFullVideoAdShow();
            listener.onVideoComplete();
        });
    }
}
