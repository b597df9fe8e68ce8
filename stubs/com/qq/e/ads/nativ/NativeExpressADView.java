// Stand-in for the GDT SDK: one express feed ad, laid out at its ADSize (dp to pixels; -1 and -2
// match the parent and wrap the content). render() fills it with the placeholder ad and
// answers onRenderSuccess; on screen it answers onADExposure; a tap clicks, the "×" closes.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import adsdk.PlaceholderAd;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean rendered;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener, ADSize size) {
        super(context);
        this.listener = listener;
        setLayoutParams(new LayoutParams(px(size.width), px(size.height)));
    }

    private int px(int dp) {
        return dp < 0 ? dp : Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Always pattern type 2 in this stub; the GDT SDK returns the loaded ad's own data.
     */
    public AdData getBoundData() {
        return new AdData() {
            @Override
            public int getAdPatternType() {
                return 2;
            }
        };
    }

    public void render() {
        final NativeExpressADView self = this;
        PlaceholderAd.main().post(new Runnable() {
            @Override
            public void run() {
                addView(PlaceholderAd.view(getContext(), new Runnable() {
                    @Override
                    public void run() {
                        listener.onADClicked(self);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        listener.onADClosed(self);
                    }
                }));
                rendered = true;
                listener.onRenderSuccess(self);
                if (isAttachedToWindow()) {
                    listener.onADExposure(self);
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rendered) {
            listener.onADExposure(this);
        }
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
    }
}
