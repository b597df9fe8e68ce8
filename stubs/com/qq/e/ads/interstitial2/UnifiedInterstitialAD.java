// Stand-in for the GDT SDK: the full-screen interstitial. loadFullScreenAD answers onADReceive and
// onVideoCached (onNoAD for an empty slot id); showFullScreenAD shows the placeholder (onADOpened,
// onADExposure, onVideoStart; a tap clicks) and after the video onVideoComplete and onADClosed.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import adsdk.PlaceholderAd;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /**
     * The options are ignored here; the GDT SDK applies them to the interstitial's video, such as
     * muting and auto-play.
     */
    public void setVideoOption(VideoOption option) {
    }

    /**
     * The listener is ignored here; in the GDT SDK it is asked to confirm before an app download
     * starts.
     */
    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void loadFullScreenAD() {
        PlaceholderAd.main().post(new Runnable() {
            @Override
            public void run() {
                if (posId == null || posId.isEmpty()) {
                    listener.onNoAD(AdError.noAd());
                    return;
                }
                listener.onADReceive();
                listener.onVideoCached();
            }
        });
    }

    public void showFullScreenAD(Activity activity) {
        PlaceholderAd.showFullScreen(activity, new Runnable() {
            @Override
            public void run() {
                listener.onADClicked();
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (mediaListener != null) {
                    mediaListener.onVideoComplete();
                }
                listener.onADClosed();
            }
        });
        PlaceholderAd.main().post(new Runnable() {
            @Override
            public void run() {
                listener.onADOpened();
                listener.onADExposure();
                if (mediaListener != null) {
                    mediaListener.onVideoStart();
                }
            }
        });
    }
}
