// Stand-in for the GroMore SDK (com.bytedance.msdk): GDT options; the stand-in keeps no values.
package com.bytedance.msdk.api.v2.slot;

import android.widget.FrameLayout;

public class GMAdSlotGDTOption {
    public static class Builder {
        public Builder setNativeAdLogoParams(FrameLayout.LayoutParams params) {
            return this;
        }
    }
}
