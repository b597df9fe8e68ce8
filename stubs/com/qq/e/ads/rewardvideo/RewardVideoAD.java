// Stand-in for the GDT SDK: the reward video. loadAD answers onADLoad and onVideoCached (onError
// for an empty slot id); showAD shows the placeholder (onADShow, onADExpose; a tap clicks) and
// after the video onReward, onVideoComplete and onADClose.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import adsdk.PlaceholderAd;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    /**
     * The options are dropped, so no user id or custom data reaches a server-side reward callback
     * as with the GDT SDK.
     */
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        PlaceholderAd.main().post(new Runnable() {
            @Override
            public void run() {
                if (posId == null || posId.isEmpty()) {
                    listener.onError(AdError.noAd());
                    return;
                }
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    /**
     * Always true here, even for an expired ad, unlike the GDT SDK.
     */
    public boolean isValid() {
        return true;
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD(Activity activity) {
        shown = true;
        PlaceholderAd.showFullScreen(activity, new Runnable() {
            @Override
            public void run() {
                listener.onADClick();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onReward(new HashMap<String, Object>());
                listener.onVideoComplete();
                listener.onADClose();
            }
        });
        PlaceholderAd.main().post(new Runnable() {
            @Override
            public void run() {
                listener.onADShow();
                listener.onADExpose();
            }
        });
    }
}
