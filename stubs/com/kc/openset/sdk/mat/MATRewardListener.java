// Stand-in for the MAT ("full padding") SDK: its reward video callbacks.
package com.kc.openset.sdk.mat;

public interface MATRewardListener {
    void onClick();

    void onClose();

    void onError(String code, String message);

    void onLoad();

    void onShow();

    void onVideoEnd();
}
