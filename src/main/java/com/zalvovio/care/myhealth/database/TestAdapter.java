package com.zalvovio.care.myhealth.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Runs the screens' queries on the bundled database sigmahealth.sqlite through DataBaseHelper,
 * whose constructor copies the asset when the file is missing.
 */
public class TestAdapter {

    private DataBaseHelper mDbHelper;
    private SQLiteDatabase mDb;

    public TestAdapter(Context context) {
        mDbHelper = new DataBaseHelper(context);
    }

    /**
     * Opens the copied file once for writing, so that DataBaseHelper.onCreate adds the app's own
     * tables on its first use. It copies nothing itself.
     */
    public void createDatabase() {
        mDbHelper.getWritableDatabase();
    }

    /** Opens the database for the queries; it may be called again after close. */
    public void open() {
        mDb = mDbHelper.getReadableDatabase();
    }

    public Cursor selectQuery(String query) {
        return mDb.rawQuery(query, null);
    }

    public void close() {
        mDbHelper.close();
    }
}
