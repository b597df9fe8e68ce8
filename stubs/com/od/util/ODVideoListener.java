// Stand-in for the OpenDsp SDK: the callbacks of a reward or full-screen video.
package com.od.util;

public interface ODVideoListener {
    void onLoad();

    void onNo(int code, String message);

    void onShow();

    void onClick();

    void onVideoEnd();

    void onVideoSkip();

    void onClose();
}
