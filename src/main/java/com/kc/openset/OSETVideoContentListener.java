package com.kc.openset;

import android.view.View;

/**
 * Host callbacks of a video content entry: the entry view, a tap that opens the content page,
 * and errors.
 */
public interface OSETVideoContentListener {
    /**
     * loadSuccess gives one entry View; errors carry string codes and messages.
     */
    void loadSuccess(View view);

    void toVideoPage();

    void onError(String code, String message);
}
