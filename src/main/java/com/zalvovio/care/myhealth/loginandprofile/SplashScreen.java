/*
 * Shows a country-specific splash image for 2.5 seconds while the search index loads from the
 * local database. It then routes to LoginActivity when Account Kit has no current access token, or
 * to MainActivity otherwise. getSearchContent reads the rows in an AsyncTask and publishes them to
 * the static searchData list on the UI thread. A separate Thread handles the delay and the
 * routing. onCreate also sets the recent-apps title, icon and colour and starts crash reporting.
 * Pressing back interrupts the timer thread so that no next screen opens.
 */
package com.zalvovio.care.myhealth.loginandprofile;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.ndk.CrashlyticsNdk;
import com.zalvovio.care.myhealth.MainActivity;
import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.database.TestAdapter;
import com.zalvovio.care.myhealth.searchContent;
import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.AccountKit;

import java.util.ArrayList;

import io.fabric.sdk.android.Fabric;

public class SplashScreen extends AppCompatActivity {
    Thread thread;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Intent startNext;
    /**
     * Static copy of the saved language, assigned only on the route to MainActivity.
     */
    public static String SelectedLanguage ;
    AccessToken accessToken;
    /**
     * A static list shared with other screens, filled afresh by getSearchContent on each run of
     * this screen.
     */
    public static ArrayList<searchContent> searchData = new ArrayList<>();

    private void getSearchContent(){

        (new AsyncTask<Void, Void, Void>(){
            // The rows belong to the task and are filled off the UI thread. They are handed over
            // only in onPostExecute, so searchData is never changed from the background thread.
            ArrayList<searchContent> rows = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... params) {
                TestAdapter mDbHelper = new TestAdapter(SplashScreen.this);
                mDbHelper.createDatabase();

                mDbHelper.open();
                // Each of the three groups gets a header row with _id 0 and a name equal to its
                // type. DISTINCT over age_groups makes each header appear once, and only if
                // age_groups has any row. Active items follow. Ordering by type, then _id, gives
                // Diseases, Symptoms, Treatments with each header first. For example, a symptom
                // with _id 5 comes right after the "Symptoms" header. UNION also drops exact
                // duplicate rows.
                String searchcontent = " SELECT * FROM (SELECT DISTINCT 'Symptoms' as name, 0 as _id, 'Symptoms' as type FROM age_groups\n" +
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
                        "ORDER BY type, _id ";
                Cursor testdata =  mDbHelper.selectQuery(searchcontent);
                //Loop through the table rows and add them to the task's own list
                if (testdata != null && testdata.moveToFirst()) {
                    do {
                        searchContent s = new searchContent();
                        s.id = testdata.getInt(testdata.getColumnIndex("_id"));
                        s.name = testdata.getString(testdata.getColumnIndex("name"));
                        s.type = testdata.getString(testdata.getColumnIndex("type"));
                        //Adding content
                        rows.add(s);
                    } while (testdata.moveToNext());
                }
                mDbHelper.close();

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // The shared list is refilled on the UI thread, where other screens read it.
                searchData.clear();
                // The list is cleared before being refilled, so repeated runs of this screen do
                // not duplicate entries.
                searchData.addAll(rows);
            }
        }).execute();
    }

    public void change_overview() {
        // Task descriptions exist only from API 21, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Bitmap bm;
            bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            // Sets the title, icon and header colour shown for this task in the recent-apps list.
            ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription("Health Companion", bm, getResources().getColor(R.color.title_color));
            Log.d("bitmap and color", "" + bm.toString());
            setTaskDescription(taskDesc);
            bm.recycle();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Interrupting either wakes the sleep with InterruptedException or sets the flag checked
        // after it. In both cases no next screen is started.
        thread.interrupt();
    }

    @Override
    protected void onCreate(final Bundle icicle) {
        super.onCreate(icicle);
        change_overview();

        // crashlytics
        Fabric.with(this, new Crashlytics(), new CrashlyticsNdk());

        accessToken                 = AccountKit.getCurrentAccessToken();

        setContentView(R.layout.activity_splash_sreen);
        sharedPreferences           = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        editor                      = sharedPreferences.edit();

        String gender = sharedPreferences.getString("gender", "null");

        // The network's ISO country code selects the splash image. For example, "IN" becomes "_in"
        // in the file name.
        TelephonyManager tm         = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        String countryCodeVal       = tm.getNetworkCountryIso();
        String baseURL              = "https://s3-us-west-2.amazonaws.com/example-bucket/images/app_content_images/";
        String resolution           = "";
        // The URL is the base folder, then "splash_screen", resolution, "_", the lower-cased
        // country code and ".png".
        String URL                  = baseURL+"splash_screen"+resolution+"_"+countryCodeVal.toLowerCase()+".png";

        ImageView splash_image      = (ImageView)findViewById(R.id.splash_image);

        // dontAnimate shows the image without a fade-in.
        Glide.with(this).load(URL).dontAnimate().into(splash_image);

        getSearchContent();

        // finally calling the handler to delay and move from splashscreen by 2.5seconds.
        thread = new Thread(new Runnable() {

            @Override
            public void run() {

                try {
                    // This is the 2.5-second splash delay.
                    Thread.sleep(2500);

                    if(!thread.isInterrupted()) {
                        // No current Account Kit access token means the user has not logged in, so
                        // the login screen opens.
                        if (accessToken == null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    startNext = new Intent(SplashScreen.this, LoginActivity.class);
                                    startActivity(startNext);
                                    finish();
                                }
                            });
                        } else {
                            startNext = new Intent(SplashScreen.this, MainActivity.class);
                            // A missing language is read as the literal "null" and then written
                            // back, so afterwards the key holds "null" instead of being absent.
                            SelectedLanguage = sharedPreferences.getString("language", "null");
                            editor.putString("language", sharedPreferences.getString("language", "null"));
                            editor.apply();
                            startActivity(startNext);
                            finish();
                        }
                    }

                } catch (InterruptedException e) {
                    // A back press during the sleep lands here, and no further screen is opened.
                    e.printStackTrace();
                }

            }
        });

        thread.start();

    }
}
