/*
 * Runs on the main thread when a native express ad fails to render. It logs the SDK code and
 * message, then passes the view the SDK reported to the host's onRenderFail.
 */
package com.kc.openset.adapter;

import android.view.View;

import com.kc.openset.util.LogUtil;

public class RenderFailRunnable implements Runnable {
    public final GroMoreNativeExpressListener callback;
    public final int code;
    public final String message;
    public final View view;

    public RenderFailRunnable(GroMoreNativeExpressListener callback, int code, String message, View view) {
        this.callback = callback;
        this.code = code;
        this.message = message;
        this.view = view;
    }

    @Override
    public void run() {
        LogUtil.appendAndLogError(new StringBuilder("bindInformationListener-onRenderFail---code:G ").append(code)
                .append("---message--"), message, "GroMoreSDK");
        callback.listener.onRenderFail(view);
    }
}
