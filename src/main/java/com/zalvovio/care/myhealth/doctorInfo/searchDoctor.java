/*
 * Builds one doctor-search URL from the intent, adds a DoctorListView fragment and fills it from a
 * Volley string request. The URL is kept in mUrl. A speciality or treatment pick from
 * generalFilterDialog reloads with a single extra parameter appended to that base, so picks do not
 * add up. isGeneralFilter and isList come from the intent: the first decides whether the filter
 * menu group shows, and both are passed on to Filters.
 */
package com.zalvovio.care.myhealth.doctorInfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zalvovio.care.myhealth.BudgetInfo.CustomSlidingUpPanel;
import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.utils.Const;

import java.util.ArrayList;

import unnamed.DialogCommunicator;

/**
 * Lists the health centres the doctor search returns, in DoctorListView on the sliding panel. The
 * request is Filters' doctor_url, else Const.DOCTOR_API with the caller's parameters (a condition
 * from the diagnosis summary) or target (a specialty, treatment or condition from the slider or a
 * notification). The toolbar opens Filters and, when isGeneralFilter, generalFilterDialog, whose
 * pick reloads the list.
 */
public class searchDoctor extends AppCompatActivity implements DialogCommunicator {
    public CustomSlidingUpPanel customSlidingUpPanel;
    DoctorListView doctorListView;
    /**
     * Both are read once from the intent and default to false.
     */
    boolean isGeneralFilter, isList;
    String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_doctor);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        customSlidingUpPanel = (CustomSlidingUpPanel) findViewById(R.id.sliding_layout);

        Intent intent = getIntent();
        isGeneralFilter = intent.getBooleanExtra("isGeneralFilter", false);
        isList = intent.getBooleanExtra("isList", false);
        mUrl = intent.getStringExtra("doctor_url");
        // A ready URL passed as doctor_url is used unchanged; only without one is a URL built
        // here.
        if (mUrl == null) {
            // The stored mobile number is URL-encoded; when none is stored, the literal default
            // "null" is sent.
            mUrl = Const.DOCTOR_API + "&mobile=" + Uri.encode(getSharedPreferences("mypref", MODE_PRIVATE).getString("mobile", "null"));
            // Each parameter is appended exactly as it is, with no separator or encoding added, so
            // each must carry its own & and name.
            ArrayList<String> parameters = intent.getStringArrayListExtra("parameters");
            if (parameters != null) {
                for (String parameter : parameters)
                    mUrl += parameter;
            }
            // The target pair is added only when a type is given. E.g. type speciality and id 7
            // append &speciality=7; neither part is encoded.
            if (intent.getStringExtra("onClickTargetType") != null)
                mUrl += "&" + intent.getStringExtra("onClickTargetType") + "=" + intent.getStringExtra("onClickTargetId");
        }

        // The ad the slider passes on is shown at the top of the list.
        Bundle args = new Bundle();
        args.putString("onClickThumbnail", intent.getStringExtra("onClickThumbnail"));
        args.putString("onClickMessage", intent.getStringExtra("onClickMessage"));
        args.putString("onClickURL", intent.getStringExtra("onClickURL"));
        doctorListView = new DoctorListView();
        doctorListView.setArguments(args);
        // The fragment is added before the request starts; showPlacesList is called on it once the
        // reply arrives.
        getFragmentManager().beginTransaction().add(R.id.doctors, doctorListView).commit();
        getCentres(mUrl);
    }

    void getCentres(String url) {
        // A new request queue is made on each call. Volley delivers the reply on the main thread,
        // where showPlacesList updates the list.
        Volley.newRequestQueue(this).add(new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                doctorListView.showPlacesList(response);
            }
        }, null));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_doctor, menu);
        // The general_filter group is shown only when isGeneralFilter is true.
        menu.setGroupVisible(R.id.general_filter, isGeneralFilter);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.fab_doctor_filter:
                startActivity(new Intent(this, Filters.class).putExtra("isGeneralFilter", isGeneralFilter).putExtra("isList", isList));
                return true;
            case R.id.speciality:
            case R.id.treatment:
                generalFilterDialog dialog = new generalFilterDialog();
                // The speciality item gives dialog type 2 and the treatment item type 1.
                dialog.setDialogType(item.getItemId() == R.id.speciality ? 2 : 1);
                dialog.show(getFragmentManager(), "generalFilter");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setSpecialityFilters(String id, String name) {
        getSupportActionBar().setSubtitle(name);
        getCentres(mUrl + "&speciality=" + id);
    }

    @Override
    public void setTreatmentFilter(String id) {
        // The subtitle is cleared, since this callback receives no name to show.
        getSupportActionBar().setSubtitle(null);
        getCentres(mUrl + "&treatment_id=" + id);
    }
}
