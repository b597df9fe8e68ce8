package com.kc.openset.listener;

/**
 * Host callbacks of the videos played in a content page: the item position and whether it is an
 * ad.
 */
public interface OSETVideoContentFragmentListener {
    /**
     * Each call names the item by its position in the page. The same position can go through
     * start, pause, resume and end.
     */
    void startVideo(int position, boolean isAd);

    void pauseVideo(int position, boolean isAd);

    void resumeVideo(int position, boolean isAd);

    void endVideo(int position, boolean isAd);
}
