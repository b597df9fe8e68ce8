/*
 * Handles a banner that loaded but failed to render: it logs the SDK code and message and ends the
 * request through the load listener's onerror.
 */
package com.kc.openset.adapter;

import com.kc.openset.util.LogUtil;

public class BannerRenderFailTask implements Runnable {
    public final BannerInteractionListener interactionListener;
    public final int code;
    public final String message;

    public BannerRenderFailTask(BannerInteractionListener interactionListener, int code, String message) {
        this.interactionListener = interactionListener;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // Unlike BannerErrorTask, no error event is tracked here, so only the log entry keeps the
        // code.
        LogUtil.appendAndLogError(LogUtil.builder("bindBannerListener-onRenderFail code:B ").append(code).append("---message--"), message, "TTSDK");
        interactionListener.loadListener.onerror();
    }
}
