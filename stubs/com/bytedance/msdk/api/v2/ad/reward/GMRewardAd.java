// Stand-in for the GroMore SDK (com.bytedance.msdk): a reward video. A load fills at once (loaded,
// then cached); showRewardAd plays the placeholder over the activity (AdPlaceholder): show, video
// complete and reward verify follow in order, a tap is the click and a long press the close.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.AdPlaceholder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd {
    private final String adUnitId;
    private GMRewardedAdListener listener;
    private boolean ready;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo slot, final GMRewardedAdLoadCallback callback) {
        AdPlaceholder.post(() -> {
            if (AdPlaceholder.noFill(adUnitId)) {
                callback.onRewardVideoLoadFail(AdPlaceholder.NO_FILL);
                return;
            }
            ready = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void showRewardAd(Activity activity) {
        ready = false;
        AdPlaceholder.showFullScreen(activity, () -> listener.onRewardClick(), () -> listener.onRewardedAdClosed());
        AdPlaceholder.post(() -> {
            listener.onRewardedAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(new RewardItem() {
            });
        });
    }
}
