package com.ys.resemble.data.local;

import android.database.Cursor;

import com.ys.resemble.entity.table.AdNumShowEntry;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The ad impression counters: the one row (id 1) of the ad_shownum table. getNum takes the ad
 * type code the splash screens pass: 100 reads the OpenSet splash's counter (splashGoogleNum), 28
 * the Moqi splash's (splashThirdNum); a type with no counter reads 0.
 */
public class AdNumShowDao {
    /**
     * Seeded by AppDatabase.onCreate. Every read and update addresses only this row.
     */
    static final int ROW_ID = 1;
    private static AdNumShowDao instance;

    public static synchronized AdNumShowDao getInstance() {
        if (instance == null) {
            instance = new AdNumShowDao();
        }
        return instance;
    }

    public int getNum(int type) {
        switch (type) {
            case 28:
                return read(AdNumShowEntry.SPLASHTHIRDNUM);
            case 100:
                return read(AdNumShowEntry.SPLASHGOOGLENUM);
            default:
                return 0;
        }
    }

    public void updateSplashGoogleNum(int num) {
        update(AdNumShowEntry.SPLASHGOOGLENUM, num);
    }

    public void updateSplashThirdNum(int num) {
        update(AdNumShowEntry.SPLASHTHIRDNUM, num);
    }

    private int read(String column) {
        // A new helper per call, closed in finally, so no database stays open between calls.
        AppDatabase helper = new AppDatabase(BaseApplication.getInstance());
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT " + column + " FROM " + AdNumShowEntry.TABLE_NAME
                + " WHERE " + AdNumShowEntry.ID + " = ?", new String[]{String.valueOf(ROW_ID)})) {
            // A missing row reads as 0, the same as an unknown type.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            helper.close();
        }
    }

    private void update(String column, int num) {
        AppDatabase helper = new AppDatabase(BaseApplication.getInstance());
        try {
            // Only column names from the entry's constants are spliced in, and the values are
            // bound. If row 1 were absent, nothing would change.
            helper.getWritableDatabase().execSQL("UPDATE " + AdNumShowEntry.TABLE_NAME + " SET " + column + " = ? WHERE "
                    + AdNumShowEntry.ID + " = ?", new Object[]{num, ROW_ID});
        } finally {
            helper.close();
        }
    }
}
