package com.zalvovio.care.myhealth.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** SplashScreen's search list: each header (_id 0) leads its group, then the seeded rows. */
    @Test
    public void searchListHoldsSymptomsDiseasesAndTreatmentsUnderTheirHeaders() {
        TestAdapter adapter = new TestAdapter(context);
        adapter.createDatabase();
        adapter.open();
        Cursor c = adapter.selectQuery(" SELECT * FROM (SELECT DISTINCT 'Symptoms' as name, 0 as _id, 'Symptoms' as type FROM age_groups\n" +
                "UNION\n" +
                "SELECT distinct symptom as name, _id, 'Symptoms' AS type FROM symptoms WHERE active = 1\n" +
                "UNION\n" +
                "SELECT DISTINCT 'Diseases' as name, 0 as _id, 'Diseases' as type FROM age_groups\n" +
                "UNION\n" +
                "SELECT DISTINCT condition_display_name AS name, _id, 'Diseases' AS type FROM conditions WHERE active = 1\n" +
                "UNION\n" +
                "SELECT DISTINCT 'Treatments' as name, 0 as _id, 'Treatments' as type FROM age_groups\n" +
                "UNION\n" +
                "SELECT DISTINCT display_title as name, _id, 'Treatments' AS type FROM procedures WHERE active = 1)\n" +
                "ORDER BY type, _id ");
        List<String> rows = new ArrayList<>();
        while (c.moveToNext()) {
            rows.add(c.getString(c.getColumnIndex("type")) + ":" + c.getInt(c.getColumnIndex("_id")) + ":" + c.getString(c.getColumnIndex("name")));
        }
        c.close();
        adapter.close();
        assertEquals("Diseases:0:Diseases", rows.get(0));
        assertEquals("Diseases:1:Common Cold", rows.get(1));
        assertTrue(rows.contains("Symptoms:0:Symptoms"));
        assertTrue(rows.contains("Symptoms:1:Fever"));
        assertEquals(rows.indexOf("Symptoms:0:Symptoms") + 1, rows.indexOf("Symptoms:1:Fever"));
        assertTrue(rows.contains("Treatments:1:Oral Rehydration Therapy"));
        assertEquals(3 + 9 + 20 + 21, rows.size());
    }

    /** A stored filter reads back as given, and the next screen's createDatabase keeps the file. */
    @Test
    public void storedFilterReadsBackAndSurvivesTheNextCreateDatabase() {
        DataBaseHelper helper = new DataBaseHelper(context);
        helper.insertFilters("1,3,5", "home", 9, 18, 500, 2000);
        helper.close();
        TestAdapter adapter = new TestAdapter(context);
        adapter.createDatabase();
        adapter.close();

        helper = new DataBaseHelper(context);
        assertEquals(1, helper.filterNumberOfRows());
        Cursor c = helper.getFilters(1);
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
