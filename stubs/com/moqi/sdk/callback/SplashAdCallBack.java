// Stand-in for the Moqi ad SDK (com.moqi.sdk): the splash ad's callbacks.
package com.moqi.sdk.callback;

public interface SplashAdCallBack {
    void onAdShow();

    void onAdCached();

    void onAdFail(int code, String msg);

    void onAdClose();

    void onAdClick();

    void onAdSkipped();

    void onAdComplete();
}
