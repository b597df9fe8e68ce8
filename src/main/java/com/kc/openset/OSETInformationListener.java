package com.kc.openset;

import android.view.View;

import java.util.List;

/**
 * Host callbacks of a native (information) feed ad; each View is one ad.
 */
public interface OSETInformationListener {
    void loadSuccess(List<View> views);

    /**
     * Each render, failure or close call names the one View it concerns.
     */
    void onRenderSuess(View view);

    void onRenderFail(View view);

    void onVideoPlayError(View view, String code, String message);

    void onClose(View view);
}
