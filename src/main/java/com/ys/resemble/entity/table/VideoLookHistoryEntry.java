package com.ys.resemble.entity.table;

/**
 * A watched video: its id and name, its length and the position reached, in milliseconds.
 */
public class VideoLookHistoryEntry {
    private int id;
    private String name;
    private long duration;
    private long contentPosition;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }

    public long getContentPosition() {
        return contentPosition;
    }
}
