// Stand-in for the GroMore SDK (com.bytedance.msdk): draw feed load callbacks.
package com.bytedance.msdk.api.v2.ad.draw;

import com.bytedance.msdk.api.AdError;

import java.util.List;

public interface GMDrawAdLoadCallback {
    void onAdLoadSuccess(List<GMDrawAd> list);

    void onAdLoadFail(AdError adError);
}
