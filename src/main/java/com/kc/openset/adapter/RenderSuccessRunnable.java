package com.kc.openset.adapter;

// 信息流渲染成功: the host gets the rendered view of this ad.
public class RenderSuccessRunnable implements Runnable {
    public final GroMoreNativeExpressListener callback;

    public RenderSuccessRunnable(GroMoreNativeExpressListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Neither callback.listener nor callback.nativeAd is null-checked, so both must be set
        // before this runs.
        callback.listener.onRenderSuess(callback.nativeAd.getExpressView());
    }
}
