// Stand-in for the GDT SDK: video callbacks of an express ad view.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeExpressMediaListener {
    void onVideoPageOpen(NativeExpressADView view);

    void onVideoComplete(NativeExpressADView view);

    void onVideoLoading(NativeExpressADView view);

    void onVideoPageClose(NativeExpressADView view);

    void onVideoError(NativeExpressADView view, AdError adError);

    void onVideoStart(NativeExpressADView view);

    void onVideoPause(NativeExpressADView view);

    void onVideoCached(NativeExpressADView view);

    void onVideoReady(NativeExpressADView view, long duration);
}
