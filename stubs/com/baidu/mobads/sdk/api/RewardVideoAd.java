// Stand-in for the Baidu mobads SDK: a reward video. load() fills a non-empty ad place id; show()
// plays it (show, reward, completion, close; a skip when closed early).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;

/**
 * Any non-empty ad place id fills with no network request, and onRewardVerify always receives true
 * once PLAY_MS passes, with no verification of the reward behind it.
 */
public class RewardVideoAd {
    private final Context context;
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        Placeholder.MAIN.post(() -> {
            if (TextUtils.isEmpty(adPlaceId)) {
                listener.onAdFailed("no fill");
                return;
            }
            ready = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        Placeholder.play(context, v -> listener.onAdClick(), () -> {
            listener.onRewardVerify(true);
            listener.playCompletion();
        }, completed -> {
            if (!completed) {
                listener.onAdSkip(0.5f);
            }
            listener.onAdClose(completed ? 1f : 0.5f);
        });
        listener.onAdShow();
    }

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onAdLoaded();

        void onRewardVerify(boolean rewardVerify);
    }
}
