/*
 * Reads the watch history from the app database, opening a fresh database helper on each call and
 * closing it before returning. The singleton holds no state of its own, so getInstance only saves
 * creating new instances.
 */
package com.ys.resemble.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ys.resemble.entity.table.VideoLookHistoryEntry;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The watch history: the video_look_history table of the app database, one row per video.
 */
public class VideoLookHistoryDao {
    private static VideoLookHistoryDao instance;

    /**
     * Synchronized so that two threads racing on the first call still get the same instance.
     */
    public static synchronized VideoLookHistoryDao getInstance() {
        if (instance == null) {
            instance = new VideoLookHistoryDao();
        }
        return instance;
    }

    /**
     * Every watched video, the most recently watched first.
     */
    public ArrayList<VideoLookHistoryEntry> queryHistory() {
        ArrayList<VideoLookHistoryEntry> list = new ArrayList<>();
        AppDatabase helper = new AppDatabase(BaseApplication.getInstance());
        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            // The rows are read back by index below, so this SELECT's column order (id, name,
            // duration, position) must match the getters. An empty table gives an empty list, not
            // null.
            try (Cursor cursor = db.rawQuery("SELECT " + VideoLookHistoryEntry.ID + ", " + VideoLookHistoryEntry.NAME + ", "
                    + VideoLookHistoryEntry.DURATION + ", " + VideoLookHistoryEntry.CONTENTPOSITION + " FROM "
                    + VideoLookHistoryEntry.TABLE_NAME + " ORDER BY " + VideoLookHistoryEntry.WATCHTIME + " DESC", null)) {
                while (cursor.moveToNext()) {
                    VideoLookHistoryEntry entry = new VideoLookHistoryEntry();
                    entry.setId(cursor.getInt(0));
                    entry.setName(cursor.getString(1));
                    entry.setDuration(cursor.getLong(2));
                    entry.setContentPosition(cursor.getLong(3));
                    list.add(entry);
                }
            }
        } finally {
            // This runs after the try-with-resources has closed the cursor, and also when the
            // query throws.
            helper.close();
        }
        return list;
    }
}
