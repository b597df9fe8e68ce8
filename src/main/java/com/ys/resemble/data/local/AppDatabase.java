package com.ys.resemble.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ys.resemble.data.local.annotation.Column;
import com.ys.resemble.data.local.annotation.Table;
import com.ys.resemble.entity.table.AdNumShowEntry;
import com.ys.resemble.entity.table.VideoLookHistoryEntry;

import java.lang.reflect.Field;

/**
 * The app's SQLite database, app.db. Each table is made from its entry class's @Table and @Column
 * annotations when the database is created, with the ad counters' one row.
 */
public class AppDatabase extends SQLiteOpenHelper {
    public static final String NAME = "app.db";

    public AppDatabase(Context context) {
        // Version 1 with an empty onUpgrade, so raising it would leave existing tables as they
        // are.
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db, AdNumShowEntry.class);
        createTable(db, VideoLookHistoryEntry.class);
        // Runs only when app.db is first created. AdNumShowDao reads and updates this row but
        // never inserts it.
        db.execSQL("INSERT INTO " + AdNumShowEntry.TABLE_NAME + " (" + AdNumShowEntry.ID + ") VALUES (?)",
                new Object[]{AdNumShowDao.ROW_ID});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Creates the entry's table unless it exists: one column per @Column field, "id" the key.
     */
    public static void createTable(SQLiteDatabase db, Class<?> entry) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(entry.getAnnotation(Table.class).name()).append(" (");
        String separator = "";
        // Fields without @Column are skipped, and column order is whatever getDeclaredFields
        // returns.
        for (Field field : entry.getDeclaredFields()) {
            Column column = field.getAnnotation(Column.class);
            if (column != null) {
                sql.append(separator).append(column.name()).append(sqlType(field.getType()));
                if ("id".equals(column.name())) {
                    sql.append(" PRIMARY KEY");
                }
                separator = ", ";
            }
        }
        db.execSQL(sql.append(")").toString());
    }

    private static String sqlType(Class<?> type) {
        // For example, int, long and boolean give INTEGER, float and double give REAL, and String
        // or a boxed Integer give TEXT.
        if (type == int.class || type == long.class || type == boolean.class) {
            return " INTEGER";
        }
        return type == float.class || type == double.class ? " REAL" : " TEXT";
    }
}
