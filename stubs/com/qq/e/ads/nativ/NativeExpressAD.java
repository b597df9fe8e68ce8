// Stand-in for the GDT SDK: the native express feed. loadAD(count) answers onADLoaded with count
// placeholder views of the requested size (onNoAD for an empty slot id).
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import adsdk.PlaceholderAd;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final ADSize size;
    private final String posId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.size = size;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * The option is ignored here, unlike the GDT SDK, which applies it to the video ads it loads.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void loadAD(final int count) {
        PlaceholderAd.main().post(new Runnable() {
            @Override
            public void run() {
                // Any non-empty slot id fills exactly count views here, with no request to the
                // SDK's servers.
                if (posId == null || posId.isEmpty()) {
                    listener.onNoAD(AdError.noAd());
                    return;
                }
                List<NativeExpressADView> views = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    views.add(new NativeExpressADView(context, listener, size));
                }
                listener.onADLoaded(views);
            }
        });
    }

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> list);

        void onRenderSuccess(NativeExpressADView view);

        void onRenderFail(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onNoAD(AdError adError);
    }
}
