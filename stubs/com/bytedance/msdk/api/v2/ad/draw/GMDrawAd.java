// Stand-in for the GroMore SDK (com.bytedance.msdk): one draw (vertical video) ad. Its view is the
// placeholder (AdPlaceholder): its impression is the show and the start of the video, a tap the
// click.
package com.bytedance.msdk.api.v2.ad.draw;

import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.v2.AdPlaceholder;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;

public class GMDrawAd {
    private final View expressView;
    private GMDrawAdListener listener;
    private GMVideoListener videoListener;

    GMDrawAd(Context context) {
        expressView = AdPlaceholder.view(context, () -> {
            listener.onAdShow();
            videoListener.onVideoStart();
        }, () -> listener.onAdClick(), null);
    }

    public void setVideoListener(GMVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void setDrawAdListener(GMDrawAdListener listener) {
        this.listener = listener;
    }

    public void render() {
    }

    public View getExpressView() {
        return expressView;
    }
}
