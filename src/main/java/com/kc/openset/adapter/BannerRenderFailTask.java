package com.kc.openset.adapter;

import com.kc.openset.util.LogUtil;

/**
 * Logs a banner render failure and signals onerror. No error track is sent for it.
 */
public class BannerRenderFailTask implements Runnable {
    public final BannerInteractionListener outer;
    public final int code;
    public final String message;

    public BannerRenderFailTask(BannerInteractionListener outer, int code, String message) {
        this.outer = outer;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        LogUtil.appendAndLogError(LogUtil.builder("bindBannerListener-onRenderFail code:B ").append(code).append("---message--"), message, "TTSDK");
        outer.loadListener.onerror();
    }
}
