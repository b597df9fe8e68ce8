package com.kc.openset;

/**
 * Host callbacks of a splash, banner or interstitial ad.
 */
public interface OSETListener {
    void onShow();

    void onClick();

    void onClose();

    /**
     * code is a string, such as "S70001" from the splash.
     */
    void onError(String code, String message);
}
