/*
 * Supplies the app's SQLite database by copying a prebuilt file from the assets folder into the
 * app's database directory, then reads and inserts rows of its filters table through
 * SQLiteOpenHelper connections. The constructor sets the database folder path, then runs
 * initialize. initialize deletes an existing file when the version saved in default shared
 * preferences differs from 1, and copies the asset whenever no file is present. createDataBase
 * saves DATABASE_VERSION in those preferences after a copy, so later launches keep the file.
 * openDataBase holds a separate connection, which close releases along with the helper's own.
 */
package com.zalvovio.care.myhealth.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DataBaseHelper extends SQLiteOpenHelper {

	private Context mContext;
	private SQLiteDatabase mDataBase;
	/**
	 * Preference key for the version of the copied database file; createDataBase writes it and
	 * initialize reads it.
	 */
	private static final String SP_KEY_DB_VER = "db_ver";
	private static final int DATABASE_VERSION = 1;
	/**
	 * Static and set by each constructor call; checkDataBase, copyDataBase and openDataBase build
	 * the file path from it, so they need a helper to have been constructed first.
	 */
	private static String DB_PATH = "";
	private static String DB_NAME = "sigmahealth.sqlite";

	public static final String TABLE_TASK = "task";
	public static final String COLUMN_ID = "_id";
	public static final String TASKNAME = "taskName";
	public static final String STARTTIME = "starttime";
	public static final String DATE = "date";
	public static final String DAY = "day";
	public static final String DURATION = "duration";
	//Using for Filters
	public static final String DAYS = "days";
	public static final String HOURS_MIN ="hoursMin";
	public static final String HOURS_MAX ="hoursMax";
	public static final String CLINIC_TYPE ="clinic_type";

	public static final String BUDGET_MIN ="budgetMin";
	public static final String BUDGET_MAX ="budgetMax";
	private static String TAG = "DataBaseHelper"; // Tag just for the LogCat window
//Create DB table
	private static final String DATABASE_CREATE = "create table task(_id integer primary key autoincrement,  taskName text not null ,startTime text not null ,date text not null, day text not null, duration int not null )";

	public DataBaseHelper(Context context) {

		super(context, DB_NAME, null, DATABASE_VERSION);
		// From API 17 the data directory comes from the application info; older versions use the
		// fixed /data/data/<package> layout.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
		    try {
				DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		else {
		    try {
				DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			this.mContext = context;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs after mContext is set, because initialize and createDataBase reach assets,
		// preferences and database paths through it.
		initialize();
	}	

	/**

     * Check if the database already exist to avoid re-copying the file each time you open the application.

     * @return true if it exists, false if it doesn't

     */

	private boolean checkDataBase()
	{
		File dbFile = new File(DB_PATH + DB_NAME);

		return dbFile.exists();
	}

	/**

     * Copies your database from your local assets-folder to the just created empty database in the

     * system folder, from where it can be accessed and handled.

     * This is done by transferring byte stream.

     * */

	private void copyDataBase() throws IOException
	{
		InputStream myInput = null;
		try {
			myInput = mContext.getAssets().open(DB_NAME);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// Path to the just created empty db

		String outFileName = DB_PATH + DB_NAME;

		//Open the empty db as the output stream

		OutputStream myOutput = new FileOutputStream(outFileName);

		//transfer bytes from the inputfile to the outputfile

		byte[] buffer = new byte[1024];

		int length;

		// read returns -1 at end of stream, which ends the loop, and each pass writes only the
		// bytes just read, so a 2500-byte file goes out as 1024, 1024 and 452.
		while ((length = myInput.read(buffer))>0){

			myOutput.write(buffer, 0, length);

		}

		//Close the streams

		myOutput.flush();

		myOutput.close();
		myInput.close();

	}

	/**
	 * Check if the database exists
	 *
	 *
	 * @return true if exists, false if not
	 */
	private boolean databaseExists() {

		boolean exists;
		try {
        	exists = mContext.getDatabasePath(DB_NAME).exists();
		} catch(Exception e) {
			e.printStackTrace();
			// If the path cannot be resolved, the file is treated as existing, so initialize goes
			// to the version check and copies nothing.
			exists = true;
		}

		return exists;

	}

	private void initialize() {

		if (databaseExists()) {
			SharedPreferences appPrefs = null;
            try {
                appPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }

            int dbVersion = 0;
			try {
				// The default of 1 equals dbSourceVersion, so a file with no stored version counts
				// as current and is kept.
				dbVersion = appPrefs.getInt(SP_KEY_DB_VER, 1);
			} catch (Exception e) {
				e.printStackTrace();
			}
            int dbSourceVersion = 1;

            // A mismatch, such as stored 0 against source 1, deletes the file, so the check below
            // finds it missing and copies a fresh asset.
            if (dbSourceVersion != dbVersion) {

            	File dbFile = null;
        		try {
                	dbFile = mContext.getDatabasePath(DB_NAME);
        		} catch (Exception e) {
					e.printStackTrace();
				}
            	if (dbFile != null && !dbFile.delete()) {

            		Log.w(TAG, "Unable to update database");

            	}

            }
        }

        // Checked again because the branch above may have just deleted the file.
        if (!databaseExists()) {
            createDataBase();
        }
    }

    @Override
    public synchronized void close() {
            // Closes the connection opened by openDataBase, then super closes the helper's own
            // connection.
            if(mDataBase != null)
                    mDataBase.close();
            super.close();
    }

    public void createDataBase() {

		File dbFile = null;
		SharedPreferences appPrefs = null;
        String path = null;
        String parentDirPath =  null;
    	try {
			parentDirPath = mContext.getDatabasePath(DB_NAME).getParent();
			path = mContext.getDatabasePath(DB_NAME).getPath();
		} catch (Exception e) {
			e.printStackTrace();
		}

        dbFile = new File(parentDirPath);
        if(!dbFile.exists()) {
            // mkdir creates only the last folder, so if its parent is also missing the copy is
            // skipped with a warning.
            if(!dbFile.mkdir()) {
            	Log.w(TAG, "Unable to create database directory");
                return;
            }
        }

        InputStream is = null;
        OutputStream os = null;
        try {
            try {
				is = mContext.getAssets().open(DB_NAME);
			} catch (Exception e) {
				e.printStackTrace();
			}
            os = new FileOutputStream(path);
            byte[] buffer=new byte[1024];
            int length;
            while((length=is.read(buffer))>0) {
                os.write(buffer, 0, length);
            }

            os.flush();

            try {
				appPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
			} catch (Exception e) {
				e.printStackTrace();
			}

            // The version is saved only after the bytes are written and flushed; an IOException
            // during the copy skips this, so no version is stored.
            SharedPreferences.Editor appPrefsEditor = appPrefs.edit();
            appPrefsEditor.putInt(SP_KEY_DB_VER, DATABASE_VERSION);
            appPrefsEditor.commit();
        } catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Each stream is closed here whether the copy finished or threw.
			if(is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if(os != null) {
				try {
					os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	}

    //Opens the DB locally to check for its availability
	public boolean openDataBase()
	{
		String dbPath = DB_PATH + DB_NAME;
		// CREATE_IF_NECESSARY makes an empty file if none exists; the connection stays in
		// mDataBase until close.
		mDataBase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
		return mDataBase != null;

	}
	@Override
	public void onCreate(SQLiteDatabase database) {
		
		// SQLiteOpenHelper calls this only when the file it opens has database version 0, such as
		// a new empty file; it creates the task table and the filters table, whose columns match
		// the filter constants.
		database.execSQL(DATABASE_CREATE);
		database.execSQL("create table filters (id integer primary key, days text,hoursMin int,hoursMax int,visit text,clinic_type text,budgetMin int,budgetMax int)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	public int filterNumberOfRows(){
		SQLiteDatabase db= this.getReadableDatabase();
		// queryNumEntries returns a long, which is cast to int here.
		int numRows = (int) DatabaseUtils.queryNumEntries(db, "filters");
        return numRows;
		
	}
	public  boolean insertFilters(String days,String visit,int hoursMin,int hoursMax,int budgetMin,int budgetMax){
		 SQLiteDatabase db = this.getWritableDatabase();
		 ContentValues c=new ContentValues();
		 c.put(DAYS, days);
		 c.put("visit", visit);
		 c.put(HOURS_MIN, hoursMin);
		 c.put(HOURS_MAX, hoursMax);
		 c.put(BUDGET_MIN, budgetMin);
		 c.put(BUDGET_MAX, budgetMax);
		 // clinic_type is not set and stays null, and id is an integer primary key, so SQLite
		 // assigns it; insert returns -1 on failure, which gives false.
		 return db.insert("filters", null, c) != -1;
	}
	public Cursor getFilters(int id){
		SQLiteDatabase db=this.getReadableDatabase();
		// The int id goes straight into the SQL text; the caller must close the returned cursor,
		// which is empty when no row has that id.
		Cursor res = db.rawQuery("select * from filters where id="+id+"", null);
		return res;
	}

}
