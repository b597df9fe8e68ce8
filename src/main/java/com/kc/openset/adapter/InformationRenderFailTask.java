/*
 * Runs when a native express ad fails to render: it logs the SDK code and message and passes the
 * failed view to the publisher's information listener.
 */
package com.kc.openset.adapter;

import android.view.View;

import com.kc.openset.util.LogUtil;

public class InformationRenderFailTask implements Runnable {
    public final InformationInteractionListener interactionListener;
    public final int code;
    public final String message;
    public final View view;

    public InformationRenderFailTask(InformationInteractionListener interactionListener, int code, String message, View view) {
        this.interactionListener = interactionListener;
        this.code = code;
        this.message = message;
        this.view = view;
    }

    @Override
    public void run() {
        LogUtil.appendAndLogError(LogUtil.builder("bindInformationListener-onRenderFail code:B ").append(code).append("---message--"), message, "TTSDK");
        // The failure goes to the publisher's onRenderFail together with the view that failed,
        // rather than to a load listener's onerror as the banner tasks do.
        interactionListener.informationListener.onRenderFail(view);
    }
}
