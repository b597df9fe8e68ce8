// Stand-in for the MAT ("full padding") SDK: show loads a placeholder reward video for the
// position and plays it on the main looper (load, show with the placeholder over the activity, a
// tap clicks; after the video, video end and close), or answers an empty position id with its
// no-fill error.
package com.kc.openset.sdk.mat;

import adsdk.PlaceholderAd;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MATRewardVideo {
    public static void show(final Activity activity, final String posId, final MATRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (posId == null || posId.isEmpty()) {
                    listener.onError("40001", "no ad fill");
                    return;
                }
                listener.onLoad();
                listener.onShow();
                PlaceholderAd.showFullScreen(activity, new Runnable() {
                    @Override
                    public void run() {
                        listener.onClick();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        listener.onVideoEnd();
                        listener.onClose();
                    }
                });
            }
        });
    }
}
