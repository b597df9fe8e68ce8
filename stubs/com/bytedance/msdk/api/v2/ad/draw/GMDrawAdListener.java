// Stand-in for the GroMore SDK (com.bytedance.msdk): draw ad interaction callbacks.
package com.bytedance.msdk.api.v2.ad.draw;

public interface GMDrawAdListener {
    void onAdClick();

    void onAdShow();
}
