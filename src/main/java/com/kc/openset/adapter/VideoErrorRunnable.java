/*
 * Runs on the UI thread after a feed video error. It logs the SDK code and message and forwards
 * them, with the failing view, to the information listener.
 */
package com.kc.openset.adapter;

import com.kc.openset.util.LogUtil;
import com.kc.openset.log.Logger;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

public class VideoErrorRunnable implements Runnable {

    public final AdError error;
    public final NativeExpressADView view;
    public final NativeVideoListener nativeVideoListener;
    public VideoErrorRunnable(NativeVideoListener nativeVideoListener, AdError error, NativeExpressADView view) {
        this.nativeVideoListener = nativeVideoListener;
        this.error = error;
        this.view = view;
    }

    @Override
    public void run() {
        Logger.error("InformationError", LogUtil.builder("code:A").append(error.getErrorCode()).append("---message:").append(error.getErrorMsg()).toString());
        // The code is prefixed with "A", so SDK code 12 reaches onVideoPlayError as "A12"; the
        // message passes through unchanged.
        nativeVideoListener.listener.onVideoPlayError(view,LogUtil.builder("A").append(error.getErrorCode()).toString(),error.getErrorMsg());
    }
}
