package com.kc.openset.adapter;

/**
 * Run on the UI thread when a GDT full-screen video completes: the host gets onVideoEnd (a
 * full-screen ad has no reward key).
 */
public class VideoCompleteRunnable implements Runnable {
    public final InterstitialMediaListener mediaListener;

    public VideoCompleteRunnable(InterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    @Override
    public void run() {
        // With no host listener set, the completion is dropped.
        if (mediaListener.videoListener != null) {
            // The empty string stands in for the reward key, which this ad type does not have.
            mediaListener.videoListener.onVideoEnd("");
        }
    }
}
