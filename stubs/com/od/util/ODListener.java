// Stand-in for the OpenDsp SDK: the callbacks of a splash, banner or interstitial.
package com.od.util;

public interface ODListener {
    void onShow();

    void onClick();

    void onClose();

    void onNo(int code, String message);
}
