/*
 * Checks AdNumShowDao's splash counters on a fresh Robolectric database. Counters are read back by
 * type through getNum and written through one setter per counter. Type 100 reads the Google-splash
 * counter and type 28 the third-party one, which the direct table read at the end confirms column
 * by column.
 */
package com.ys.resemble.data.local;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ys.resemble.entity.table.AdNumShowEntry;

import me.goldze.mvvmhabit.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdNumShowDaoTest {

    @Before
    public void setUp() {
        // getInstance takes no context, so the application is registered on BaseApplication before
        // the test uses it.
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
    }

    @Test
    public void eachSplashCounterIsReadUnderItsTypeAndKeptInItsColumn() {
        AdNumShowDao dao = AdNumShowDao.getInstance();
        assertEquals(0, dao.getNum(100));
        assertEquals(0, dao.getNum(28));

        // Each update writes an absolute value, so incrementing means reading first: 0 + 1, then 1
        // + 1, gives 2.
        dao.updateSplashGoogleNum(dao.getNum(100) + 1);
        dao.updateSplashGoogleNum(dao.getNum(100) + 1);
        dao.updateSplashThirdNum(dao.getNum(28) + 1);

        assertEquals(2, dao.getNum(100));
        assertEquals(1, dao.getNum(28));
        // A type with no counter reads 0.
        assertEquals(0, dao.getNum(1));

        // One row of ad_shownum, with the values under the entry's column names.
        SQLiteDatabase db = new AppDatabase(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // Reads the table directly to see how the DAO stored the counters.
        try (Cursor c = db.rawQuery("SELECT * FROM " + AdNumShowEntry.TABLE_NAME, null)) {
            // All counters live in one row; an untouched column stays 0.
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(2, c.getInt(c.getColumnIndexOrThrow(AdNumShowEntry.SPLASHGOOGLENUM)));
            assertEquals(1, c.getInt(c.getColumnIndexOrThrow(AdNumShowEntry.SPLASHTHIRDNUM)));
            assertEquals(0, c.getInt(c.getColumnIndexOrThrow(AdNumShowEntry.PLAYWXCENTER)));
        }
        db.close();
    }
}
