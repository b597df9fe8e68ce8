package com.kc.openset;

import android.view.View;

import java.util.List;

/**
 * Host callbacks of a draw (full-screen vertical video) feed ad.
 */
public interface OSETDrawInformationListener {
    void loadSuccess(List<View> views);

    void onAdShow(View view);

    void onAdClicked(View view);

    /**
     * The playback calls carry no View, so they do not say which ad.
     */
    void onVideoAdStartPlay();

    void onVideoAdPaused();

    void onVideoAdContinuePlay();

    void onVideoAdComplete();
}
