// Stand-in for the GroMore SDK (com.bytedance.msdk): one express native ad. Its view is the
// placeholder (AdPlaceholder): render reports success, its impression the show, a tap the click and
// a long press a dislike (the first reason selected).
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.v2.AdPlaceholder;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

public class GMNativeAd {
    private final View expressView;
    private GMNativeExpressAdListener listener;
    private GMDislikeCallback dislikeCallback;

    GMNativeAd(Context context) {
        expressView = AdPlaceholder.view(context, () -> listener.onAdShow(), () -> listener.onAdClick(), () -> {
            if (dislikeCallback != null) {
                dislikeCallback.onSelected(0, "Not interested");
            }
        });
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback dislikeCallback) {
        this.dislikeCallback = dislikeCallback;
    }

    public void render() {
        AdPlaceholder.post(() -> listener.onRenderSuccess(expressView.getWidth(), expressView.getHeight()));
    }

    public View getExpressView() {
        return expressView;
    }
}
