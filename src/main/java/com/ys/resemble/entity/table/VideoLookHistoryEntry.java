package com.ys.resemble.entity.table;

import com.ys.resemble.data.local.annotation.Column;
import com.ys.resemble.data.local.annotation.Table;

/**
 * A watched video: its id and name, its length and the position reached, in milliseconds, and
 * when it was last watched (watchTime, ms since the epoch; the history lists newest first).
 */
@Table(name = VideoLookHistoryEntry.TABLE_NAME)
public class VideoLookHistoryEntry {
    public static final String TABLE_NAME = "video_look_history";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String DURATION = "duration";
    public static final String CONTENTPOSITION = "contentPosition";
    public static final String WATCHTIME = "watchTime";

    @Column(name = ID)
    private int id;
    @Column(name = NAME)
    private String name;
    /**
     * Kept in milliseconds as long because an int would overflow after 2,147,483,647 ms, about
     * 24.8 days.
     */
    @Column(name = DURATION)
    private long duration;
    @Column(name = CONTENTPOSITION)
    private long contentPosition;
    @Column(name = WATCHTIME)
    private long watchTime;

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

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setContentPosition(long contentPosition) {
        this.contentPosition = contentPosition;
    }
}
