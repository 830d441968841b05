/*
 * Checks under Robolectric that a filter row saved through DataBaseHelper reads back column by
 * column after TestAdapter.createDatabase has run on the same context.
 */
package com.zalvovio.care.myhealth.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A stored filter reads back as given, and the next screen's createDatabase keeps the file. */
    @Test
    public void storedFilterReadsBackAndSurvivesTheNextCreateDatabase() {
        DataBaseHelper helper = new DataBaseHelper(context);
        // Argument order matches the columns read below: days, visit, hoursMin, hoursMax,
        // budgetMin, budgetMax.
        helper.insertFilters("1,3,5", "home", 9, 18, 500, 2000);
        // Closed before TestAdapter opens the database file itself.
        helper.close();
        TestAdapter adapter = new TestAdapter(context);
        adapter.createDatabase();
        adapter.close();

        helper = new DataBaseHelper(context);
        // Exactly one row, so createDatabase neither dropped nor duplicated it.
        assertEquals(1, helper.filterNumberOfRows());
        Cursor c = helper.getFilters(1);
        // Fails if getFilters returned no row.
        assertTrue(c.moveToFirst());
        assertEquals("1,3,5", c.getString(c.getColumnIndex("days")));
        assertEquals("home", c.getString(c.getColumnIndex("visit")));
        assertEquals(9, c.getInt(c.getColumnIndex("hoursMin")));
        assertEquals(18, c.getInt(c.getColumnIndex("hoursMax")));
        assertEquals(500, c.getInt(c.getColumnIndex("budgetMin")));
        assertEquals(2000, c.getInt(c.getColumnIndex("budgetMax")));
        c.close();
        helper.close();
    }
}
