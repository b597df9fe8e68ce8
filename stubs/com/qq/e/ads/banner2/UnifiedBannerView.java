// Stand-in for the GDT SDK: the banner view. loadAD fills it with the placeholder ad (onADReceive;
// onADExposure once it is on screen) or answers an empty slot id with onNoAD; a tap clicks, the
// "×" closes.
package com.qq.e.ads.banner2;

import android.app.Activity;

import adsdk.PlaceholderAd;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private boolean loaded;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        PlaceholderAd.main().post(new Runnable() {
            @Override
            public void run() {
                if (posId == null || posId.isEmpty()) {
                    listener.onNoAD(AdError.noAd());
                    return;
                }
                addView(PlaceholderAd.view(getContext(), new Runnable() {
                    @Override
                    public void run() {
                        listener.onADClicked();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        removeAllViews();
                        listener.onADClosed();
                    }
                }));
                loaded = true;
                listener.onADReceive();
                if (isAttachedToWindow()) {
                    listener.onADExposure();
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            listener.onADExposure();
        }
    }

    /**
     * This does nothing here; in the GDT SDK it sets how many seconds pass between automatic
     * banner refreshes.
     */
    public void setRefresh(int seconds) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }
}
