/*
 * Collects doctor-search filters (weekdays, hours, budget and clinic types) from child fragments
 * and turns them into a physician search URL, which it passes to searchDoctor. On creation it
 * loads clinic type ids from the local database in the background and shows the fragment for tab
 * 0. Fragments report choices back through the listener callbacks, which write into shared fields.
 * The apply button then calls setApi to build the URL from those fields. mClinicType stays null
 * until the background load has finished.
 */
package com.zalvovio.care.myhealth.doctorInfo;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.database.DataBaseHelper;
import com.zalvovio.care.myhealth.database.TestAdapter;

import java.util.ArrayList;

import unnamed.FragmentInteractionListener;
import unnamed.OnListFragmentInteractionListener;

public class Filters extends AppCompatActivity implements FragmentInteractionListener, OnListFragmentInteractionListener {
    static String TAG;
    int fragment_id = 0;
    ArrayList<Integer> clinic_ids = new ArrayList<>();
    TextView mFilter_heading;
    int ListType = 1;
    public boolean isBudget = false;
    /**
     * These defaults go into the URL unchanged until a fragment reports a choice: hours give
     * time_slot "9-21" and days give weekday "all".
     */
    String mHoursRangeMin = "9", mHoursRangeMax = "21", mSelectedDays = "all", experience = "0-5", doc_api, activityId;
    int mHoursMin = 9, mHoursMax = 21;
    /**
     * With no budget reported, the URL carries budget_range=500-100000.
     */
    int mBudgetMin = 500, mBudgetMax = 100000;
    Button mApplyFilters;
    /**
     * The default coordinates are replaced by the "mLatLng" extra whenever the caller passes
     * isList false.
     */
    String mVisits, mClinicValue, mLatLang = "12.9123337,77.6357145";
    private DataBaseHelper mydb;
    /**
     * mFilterDays has one slot per weekday. mClinicType runs parallel to clinic_ids, so index i is
     * the selection state of clinic_ids.get(i).
     */
    boolean isList, isGeneralFilter, mFilterDays[] = new boolean[7], mClinicType[];

    /**
     * Reads every row of clinic_types on a worker thread and collects each _id into clinic_ids.
     * Back on the main thread, it sizes mClinicType to match and marks every type as selected.
     */
    private void getClinicContent() {

        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {

                TestAdapter db_helper = new TestAdapter(getApplicationContext());
                db_helper.createDatabase();
                db_helper.open();

                String query = "SELECT * FROM " + "clinic_types" + " ";
                Cursor cursor = db_helper.selectQuery(query);

                // A null cursor or an empty table leaves clinic_ids empty, so mClinicType gets
                // length 0 and setApi falls back to "all".
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        // Loaded once, when the screen opens, so the clinic tab's visits keep
                        // one copy of the ids and the user's picks.
                        clinic_ids.add(cursor.getInt(cursor.getColumnIndex("_id")));
                    } while (cursor.moveToNext());
                }

                db_helper.close();

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Runs on the main thread only after the query completes, so the array length
                // always equals the number of ids loaded.
                mClinicType = new boolean[clinic_ids.size()];
                for (int i = 0; i < clinic_ids.size(); i++)
                    mClinicType[i] = true;
            }
        }.execute();
    }

    public void init() {
        mApplyFilters = (Button) findViewById(R.id.apply_filter);
        mFilter_heading = (TextView) findViewById(R.id.filter_sub_heading);
        mydb = new DataBaseHelper(this);
    }

    /**
     * init has to run before onListFragmentInteraction(0), because that call touches
     * mFilter_heading.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filters);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        init();
        getClinicContent();
        Bundle b = getIntent().getExtras();
        // Without extras both flags stay false and the default coordinates are kept.
        if (b != null) {
            isList = b.getBoolean("isList");
            isGeneralFilter = b.getBoolean("isGeneralFilter");
            if (!isList)
                mLatLang = b.getString("mLatLng");
        }

        mApplyFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setApi();

                if (mClinicType != null) {
                    String all = "";
                    for (int i = 0; i < mClinicType.length; i++) {
                        all += mClinicType[i];
                    }
                }
                Bundle b = new Bundle();
                Intent intent = new Intent(getApplicationContext(), searchDoctor.class);
                // Both flags are always written, so searchDoctor receives an explicit false rather
                // than a missing key.
                if (isGeneralFilter)
                    b.putBoolean("isGeneralFilter", true);
                else
                    b.putBoolean("isGeneralFilter", false);
                if (isList)
                    b.putBoolean("isList", true);
                else
                    b.putBoolean("isList", false);
                b.putString("doctor_url", doc_api);
                intent.putExtras(b);
                startActivity(intent);
            }
        });

        FragmentManager fm = getFragmentManager();
        FilterButtonFragment fragment = new FilterButtonFragment();
        FragmentTransaction transaction = fm.beginTransaction();
        // The button fragment goes into filter_item once, while the content area below is swapped
        // per tab.
        transaction.add(R.id.filter_item, fragment, "filterItem");
        transaction.commit();
        onListFragmentInteraction(0);
    }

    @Override
    public void onFragmentInteraction(boolean days[], int mHoursMin, int mHoursMax) {
        mSelectedDays = "";
        for (int i = 0; i < 7; i++) {
            if (days[i]) {
                if (!mSelectedDays.equals(""))
                    mSelectedDays += ",";
                mSelectedDays += Integer.toString(i + 1);
            }
        }
        this.mHoursMax = mHoursMax;
        this.mHoursMin = mHoursMin;
        mHoursRangeMax = Integer.toString(mHoursMax);
        mHoursRangeMin = Integer.toString(mHoursMin);
    }

    @Override
    public void onListFragmentInteraction(int id) {
        String fragment_identifier;
        Fragment fragment;
        fragment_id = id;

        switch (id) {
            case 0:
                mFilter_heading.setVisibility(View.GONE);
                isBudget = false;
                fragment = new DoctorAvailability();
                fragment_identifier = "doctorlist";
                break;
            case 1:
                mFilter_heading.setVisibility(View.VISIBLE);
                mFilter_heading.setText("Visits");
                fragment = new FilterButtonFragment();
                fragment_identifier = "FilterVisits";
                setList(3);
                break;
            case 2:
                mFilter_heading.setVisibility(View.VISIBLE);
                mFilter_heading.setText("Clinic Types");
                fragment = new FilterButtonFragment();
                fragment_identifier = "FilterClinic";
                setList(2);
                break;
            case 3:
                mFilter_heading.setVisibility(View.GONE);
                isBudget = true;
                fragment = new DoctorAvailability();
                fragment_identifier = "DoctorBudget";
                break;
            default:
                fragment = new DoctorListView();
                fragment_identifier = "doctorlist";
                break;
        }

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace ensures only one content fragment sits in filter_content at a time.
        fragmentTransaction.replace(R.id.filter_content, fragment, fragment_identifier);
        fragmentTransaction.commit();
    }

    /**
     * Joins the ids of the selected clinic types and appends the stored budget, days and hours.
     * For example, ids [1,2,3] with selections [true,false,true] give clinic_type=1,3. With
     * nothing selected it gives "all", and the budget defaults give budget_range=500-100000.
     */
    public void setApi() {
        mClinicValue = "";
        if (mClinicType != null) {
            for (int i = 0; i < mClinicType.length; i++) {
                if (mClinicType[i]) {
                    if (!mClinicValue.equals(""))
                        mClinicValue += (",");
                    mClinicValue += (String.valueOf(clinic_ids.get(i)));
                }
            }
        }
        if (mClinicValue.equals(""))
            mClinicValue = "all";
        if (mSelectedDays.equals(""))
            mSelectedDays = "all";
        SharedPreferences pref = getSharedPreferences("mypref", MODE_PRIVATE);
        // A missing preference yields the literal text "null". Only the mobile value is passed
        // through Uri.encode, and the other parts are appended as they are.
        String mobile_no = pref.getString("mobile", "null");

        doc_api = "https://api.clinic-search.example/dev/" + "physicians?&experience=all&" + "mobile=" + Uri.encode(mobile_no) + "&clinic_type=" + mClinicValue + "&budget_range=" + mBudgetMin + "-" + mBudgetMax + "&weekday=" + mSelectedDays + "&time_slot=" + mHoursRangeMin + "-" + mHoursRangeMax;
        Log.d("api->>", doc_api);
        Log.d("budget->>", mBudgetMin + "  " + mBudgetMax);
    }

    @Override
    public void setBudget(int v1, int v2) {
        mBudgetMin = v1;
        mBudgetMax = v2;
    }

    @Override
    public void setCilnicType(int id) {
        // An id of 3 therefore flips mClinicType[2], which is the selection for clinic_ids.get(2).
        id--;    //because id starts with 1
        if (mClinicType[id])
            mClinicType[id] = false;
        else
            mClinicType[id] = true;
    }

    /**
     * Tab 1 sets this to 3 and tab 2 sets it to 2.
     */
    public void setList(int List) {
        ListType = List;
    }

    @Override
    public void setVisits(String visit) {
        mVisits = visit;
    }
}
