// Stand-in for the Baidu mobads SDK: a full-screen video. load() fills a non-empty ad place id;
// show() plays it (show, completion, close; a skip when closed early).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;

/**
 * Any non-empty ad place id fills with no network request, and playScale is fixed at 0.5 when
 * closed early and at 1 after PLAY_MS, not the share actually watched.
 */
public class FullScreenVideoAd {
    private final Context context;
    private final String adPlaceId;
    private final FullScreenVideoAdListener listener;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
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
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public void show() {
        Placeholder.play(context, v -> listener.onAdClick(), listener::playCompletion, completed -> {
            if (!completed) {
                listener.onAdSkip(0.5f);
            }
            listener.onAdClose(completed ? 1f : 0.5f);
        });
        listener.onAdShow();
    }

    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onAdLoaded();
    }
}
