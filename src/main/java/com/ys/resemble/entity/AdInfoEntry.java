package com.ys.resemble.entity;

import java.util.List;

/**
 * The ad config fetched at start: the slots the launcher may open as its splash ad.
 */
public class AdInfoEntry {
    private List<AdInfoDetailEntry> splash;

    /**
     * Returns null when never set, so check it before iterating.
     */
    public List<AdInfoDetailEntry> getSplash() {
        return splash;
    }
}
