package com.ys.resemble.entity;

/**
 * The free viewings the user has left.
 */
public class VideoFreeEntry {
    private int free_views;

    /**
     * Reads 0 when never set, which is the same as no free views left.
     */
    public int getFree_views() {
        return free_views;
    }
}
