// Stand-in for the iBookStar YM SDK: loadRewardAd fills a placeholder reward ad on the main looper,
// or answers an empty position id with its no-fill error.
package com.iBookStar;

import android.os.Handler;
import android.os.Looper;

public class YmLoadManager {
    public interface RewardAdListener {
        void onError(int code, String message);

        void onRewardAdLoad(YmRewardAd rewardAd);
    }

    public void loadRewardAd(final YmScene scene, final RewardAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (scene.posId == null || scene.posId.isEmpty()) {
                    listener.onError(4003, "no ad fill");
                } else {
                    listener.onRewardAdLoad(new YmRewardAd());
                }
            }
        });
    }
}
