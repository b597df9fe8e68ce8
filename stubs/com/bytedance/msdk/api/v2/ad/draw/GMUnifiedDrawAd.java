// Stand-in for the GroMore SDK (com.bytedance.msdk): the draw feed loader; it fills with as many
// placeholder ads as the slot asks for.
package com.bytedance.msdk.api.v2.ad.draw;

import android.content.Context;

import com.bytedance.msdk.api.v2.AdPlaceholder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedDrawAd {
    private final Context context;
    private final String adUnitId;

    public GMUnifiedDrawAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(final GMAdSlotDraw slot, final GMDrawAdLoadCallback callback) {
        AdPlaceholder.post(() -> {
            if (AdPlaceholder.noFill(adUnitId)) {
                callback.onAdLoadFail(AdPlaceholder.NO_FILL);
                return;
            }
            List<GMDrawAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) {
                ads.add(new GMDrawAd(context));
            }
            callback.onAdLoadSuccess(ads);
        });
    }
}
