// Stand-in for the GDT SDK: one self-rendered ad. bindMediaView puts the placeholder ad in the
// media view (a tap clicks); once the bound container is on screen it answers onADExposed and
// onVideoStart, and onVideoCompleted after the video.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import adsdk.PlaceholderAd;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.List;

public class NativeUnifiedADData {
    private NativeADEventListener eventListener;
    private NativeADMediaListener mediaListener;

    /**
     * logoParams, clickViews and customClickViews are ignored here; the GDT SDK makes the click
     * views answer onADClicked, but here only the media view's placeholder does.
     */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews, List<View> customClickViews) {
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                eventListener.onADExposed();
                if (mediaListener != null) {
                    mediaListener.onVideoStart();
                    PlaceholderAd.main().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mediaListener.onVideoCompleted();
                        }
                    }, PlaceholderAd.VIDEO_MS);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        mediaListener = listener;
        mediaView.addView(PlaceholderAd.view(mediaView.getContext(), new Runnable() {
            @Override
            public void run() {
                eventListener.onADClicked();
            }
        }, null));
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        eventListener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }
}
