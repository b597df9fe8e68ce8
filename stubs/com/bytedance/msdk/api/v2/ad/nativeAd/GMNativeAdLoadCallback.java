// Stand-in for the GroMore SDK (com.bytedance.msdk): native feed load callbacks.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

import java.util.List;

public interface GMNativeAdLoadCallback {
    void onAdLoaded(List<GMNativeAd> list);

    void onAdLoadedFail(AdError adError);
}
