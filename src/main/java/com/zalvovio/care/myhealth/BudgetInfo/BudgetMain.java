/*
 * Shows estimated treatment expenses as a stacked bar chart and lets the user narrow the estimate
 * with filters picked in a sliding panel. onCreate reads the launching intent to choose a
 * condition or treatment id. setApi then builds a query URL from those ids, the severity and any
 * selected filter values, and sendRequest fetches it with Volley. ParseJsonBudget fills the range
 * text, the filter lists (only on an "Overall" load) and three per-order expense lists, which
 * getDataSet turns into one bar per combination of options. Filter state lives in parallel
 * per-group lists that setFilter, setCountFilter, the panel listener and setApi all read, and
 * setCondition and setTreatment reset them before a reload.
 */
package com.zalvovio.care.myhealth.BudgetInfo;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.zalvovio.care.myhealth.DiagnosisAndCare.DiagnosisActivity;
import com.zalvovio.care.myhealth.DiagnosisAndCare.ProbeQuestionsActivity;
import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.NavFunctions;
import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.utils.InternetConnectionDetector;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DialogCommunicator;
import unnamed.FilterListener;
import unnamed.OnConditionSelectedListener;
import unnamed.OnTreatmentSelectedListener;
import unnamed.PanelSlideListenerAdapter;

//ye budget activity hai
public class BudgetMain extends AppCompatActivity implements DialogCommunicator, FilterListener, OnConditionSelectedListener, OnTreatmentSelectedListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Tapping this frame hides the filter panel without applying, so unapplied toggles are rolled
     * back when onPanelHidden fires.
     */
    private FrameLayout blank;
    /**
     * Number of option bars, set by ParseJsonBudget as the product of the three per-order counts,
     * each floored at 1. getXAxisValues uses it to size the label list.
     */
    public int budget_size;
    FloatingActionButton filterFab;
    CustomSlidingUpPanel slidingUpPanel;
    InternetConnectionDetector internetConnectionDetector;
    String condition = null;
    /**
     * mSeverity starts at "2" and is sent with every conditions query. setCondition and
     * setTreatment null the other id, so after either call only one of mConditionID and
     * mTreatmentID is set.
     */
    public String mConditionID, mTreatmentID, mSeverity = "2";
    /**
     * Read from the "activityId" extra. 1 opens the filter dialog and makes Back finish, 2 selects
     * the conditions-only URL form in setApi until a treatment is picked, and 3 takes its target
     * id from the intent.
     */
    private int parent_activity_id;
    String locale, FILTER_URL, sendURL;
    ImageButton applyFilters;

    /**
     * The next three lists run in parallel, with one inner list per filter group. Index 0 holds
     * the group's name, its id and a flag that setFilter sets on the first toggle. Indexes 1..n
     * hold each value's name, id and selected flag.
     */
    ArrayList<ArrayList<String>> mfiltersItems = new ArrayList<>();
    ArrayList<ArrayList<String>> mfiltersItemsIds = new ArrayList<>();
    ArrayList<ArrayList<Boolean>> mIsFiltersItems = new ArrayList<>();
    /**
     * After each parse this holds exactly three lists: average expenses for treatment order 1 (or
     * 0), order 2 and order 3, in that order.
     */
    ArrayList<ArrayList<Float>> mTreatmentBudget = new ArrayList<>();
    ArrayList<ArrayList<String>> mTreatmentBudgetValue = new ArrayList<>();
    /**
     * Per-group count of selected values. setApi puts a group into the URL only when its count is
     * above 0.
     */
    ArrayList<Integer> mCountFilter = new ArrayList<>();
    /**
     * Copy of the selection flags that onPanelHidden swaps back in. Toggles made in the panel
     * therefore survive a hide only if Apply first pointed this at the live list.
     */
    ArrayList<ArrayList<Boolean>> mIsFiltersItemsClone;
    BarChart mChart;
    TextView rupee, BudgetRange, textBudget;



    /**
     * Called on every parse before setData. Both y axes are hidden, and the left one is pinned to
     * start at 0 so stacks are measured from zero. highlightValues(null) clears any bar still
     * highlighted from the previous dataset.
     */
    private void SetupBarchart() {
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(false);
        YAxis leftAxis = mChart.getAxisLeft();
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setEnabled(false);
        leftAxis.setAxisMinValue(0f);
        XAxis x = mChart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.TOP);
        mChart.highlightValues(null);
        Legend l = mChart.getLegend();
        l.setPosition(Legend.LegendPosition.BELOW_CHART_RIGHT);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
    }


    /**
     * Looks up the views used elsewhere, so it must run after setContentView and before
     * setUpClicks or any parse touches BudgetRange or filterFab. SRC_ATOP tints the apply icon's
     * opaque pixels white.
     */
    private void bindViews() {
        applyFilters = (ImageButton) findViewById(R.id.btnApplyFilters);
        Drawable drawable = ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_apply);
        drawable.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
        applyFilters.setImageDrawable(drawable);
        BudgetRange = (TextView) findViewById(R.id.text_budget_amount_range);
        textBudget = (TextView) findViewById(R.id.text_budget);
        rupee = (TextView) findViewById(R.id.text_rupee);
        filterFab = (FloatingActionButton) findViewById(R.id.filterFab);
        slidingUpPanel = (CustomSlidingUpPanel) findViewById(R.id.sliding_layout);
        blank = (FrameLayout) findViewById(R.id.blank);
        // hide() is also called by setListFragments when there are no filter groups, while show()
        // follows each hide of the panel.
        filterFab.hide();
        Typeface fontFile = Typeface.createFromAsset(getAssets(), "fonts/Rupee_Foradian.ttf");
        rupee.setTypeface(fontFile);
        rupee.setText("`");
    }

    /**
     * Builds new outer and inner lists, so later set() calls on the live flags leave the copy
     * unchanged. The Boolean elements themselves are immutable, so sharing them is harmless.
     */
    private ArrayList<ArrayList<Boolean>> cloneFilterBooleans(ArrayList<ArrayList<Boolean>> test)
    {
        ArrayList<ArrayList<Boolean>> original_filter_arr_clone = new ArrayList<>();
        for(ArrayList<Boolean> list: test)
        {
            ArrayList<Boolean> temp = new ArrayList<>();
            for(Boolean bool: list) {
                temp.add(bool);
            }
            original_filter_arr_clone.add(temp);
        }
        return original_filter_arr_clone;
    }


    /**
     * Only the network country ISO code is kept, in locale. setApi appends it as the country
     * parameter, so this must run before the first setApi call.
     */
    private void formSendURL() {

        SharedPreferences prefs = getSharedPreferences("mypref", MODE_PRIVATE);
        String mobile = prefs.getString("mobile", "null");
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        String countryCodeValue = tm.getNetworkCountryIso();
        locale = countryCodeValue;

    }

    /**
     * Builds one stacked bar for each combination of one option per treatment order. Example:
     * order 1 is [100, 200], order 2 is [50] and order 3 is empty. maxCol is 2, secs is 1 and
     * thirds is 0, so the triple loop adds nothing. The two-part block then adds {100,50} at x 0
     * and {200,50} at x 1.
     */
    private ArrayList<IBarDataSet> getDataSet() {

        Log.d("TreatmentBudget-->", " " + mTreatmentBudget.size());
        //      each inner arraylist is different treatment
        int maxCol = 0;
        for (int p = 0; p < mTreatmentBudget.size(); p++) {

            maxCol = maxCol < mTreatmentBudget.get(p).size() ? mTreatmentBudget.get(p).size() : maxCol;
        }
        Log.d("maxCol", maxCol + " ok");
        // Always three rows, because ParseJsonBudget always adds three lists. Cells a shorter list
        // does not reach stay 0.
        float[][] treatments = new float[3][maxCol];
        for (int p = 0; p < mTreatmentBudget.size(); p++) {
            ArrayList<Float> test = mTreatmentBudget.get(p);
            for (int q = 0; q < mTreatmentBudget.get(p).size(); q++) {

                // A null expense becomes 0, which the counting pass below treats as no option.
                if (test.get(q) == null) {
                    treatments[p][q] = 0f;
                } else {
                    Log.d("Treatment value", test.get(q) + " ");
                    treatments[p][q] = test.get(q);
                }

            }

        }

        ArrayList<BarEntry> valueSet1 = new ArrayList<BarEntry>();

        float a = 0, b = 0, c = 0;
        int firsSize = 0;
        int secs = 0;
        int thirds = 0;
        // Counts only values above 0 in each row. The loops below then take the first that many
        // columns of each row.
        for (int q = 0; q < maxCol; q++) {
            if (treatments[0][q] > 0) {
                firsSize++;
                Log.d("firsSize", firsSize + " ");
            }

            if (treatments[1][q] > 0) {
                secs++;
                Log.d("firsSize", secs + " ");
            }

            if (treatments[2][q] > 0) {
                thirds++;
                Log.d("firsSize", thirds + " ");
            }
        }

        // count is the x index of each BarEntry, running from 0 so it lines up with the OPTION
        // labels.
        int count = 0;
        Log.d("enterying for", "okay");
        for (int p = 0; p < firsSize; p++) {

            a = treatments[0][p];
            Log.d("p", p + " ");
            for (int j = 0; j < secs; j++) {
                b = treatments[1][j];
                Log.d("j", j + " ");

                for (int k = 0; k < thirds; k++) {
                    c = treatments[2][k];
                    Log.d("k", k + " ");


                    Log.d("vele", a + " " + b + " " + c + " " + count);
                    valueSet1.add(new BarEntry(new float[]{a, b, c}, count));
                    count++;

                }

            }

        }


        // When thirds is 0 the innermost loop never runs, so c keeps its initial 0 and count stays
        // 0. Orders 1 and 2 are then paired into two-part bars instead.
        if (c == 0 & count == 0) {
            //if there is only a,b
            for (int p = 0; p < firsSize; p++) {


                a = treatments[0][p];
                for (int j = 0; j < secs; j++) {
                    b = treatments[1][j];

                    valueSet1.add(new BarEntry(new float[]{a, b}, count));
                    Log.d("vele", a + " " + b + "  " + count);
                    count++;


                }

            }
        }

        // count is still 0 here only when no order-2 option exists, either. Each order-1 option
        // then becomes a single-segment bar.
        if (b == 0 & count == 0) {
            for (int p = 0; p < firsSize; p++) {


                a = treatments[0][p];

                valueSet1.add(new BarEntry(new float[]{a}, count));
                Log.d("vele", a + "  " + count);
                count++;



            }

        }



        // Every bar goes into one dataset labelled "Options", and the stack segments take
        // COLORFUL_COLORS in order.
        BarDataSet barDataSet1 = new BarDataSet(valueSet1, "Options");
        barDataSet1.setColors(ColorTemplate.COLORFUL_COLORS);

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(barDataSet1);
        return dataSets;
    }

    /**
     * Always returns at least "OPTION 1" to "OPTION 3", then continues up to budget_size. For
     * example, a budget_size of 6 yields OPTION 1 through OPTION 6.
     */
    private ArrayList<String> getXAxisValues() {
        ArrayList<String> xAxis = new ArrayList<String>();
        for (int i = 0; i < 3; i++) {
            xAxis.add("OPTION " + (i + 1));

        }
        if (budget_size > 3) {

            for (int k = 3; k < budget_size; k++) {
                xAxis.add("OPTION " + (k + 1));

            }
        }
        return xAxis;
    }

    /**
     * filterType is passed through to ParseJsonBudget, where "Overall" appends the filter lists
     * and any other value leaves them alone. A new RequestQueue is created on every call.
     */
    private void sendRequest(final String filterType) {

        internetConnectionDetector = new InternetConnectionDetector(getApplicationContext());
        if (internetConnectionDetector.isConnectingToInternet()) {
            Log.d("sendUrl", sendURL);
            StringRequest stringRequest = new StringRequest(sendURL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                Log.d("at sendRequest response", response);
                                try {
                                    // A JSONException is only logged, so setListFragments still
                                    // runs with whatever state the partial parse left behind.
                                    ParseJsonBudget(response, filterType);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setListFragments();
                                    }
                                });
                            }
                            catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error)
                        {
                            Toast.makeText(getApplicationContext(),error.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
            );
            RequestQueue requestQueue = Volley.newRequestQueue(this);
            requestQueue.add(stringRequest);
        }
        else
            Toast.makeText(this, "No Internet connection",Toast.LENGTH_LONG).show();
    }

    /**
     * The title becomes "Expense Estimate" when the stored language equals any of the first
     * APP_NAMES.length entries of Names.languages. Otherwise the layout's own title stays.
     */
    private void setAppName() {
        int i = 0;
        for ( i = 0; i < Names.APP_NAMES.length; i++) {
            if (getSharedPreferences("mypref", MODE_PRIVATE).getString("language", "null").equals(Names.languages[i])){
                TextView toolbarTitle = (TextView) findViewById(R.id.title);
                toolbarTitle.setText("Expense Estimate");
                Typeface fontFile = Typeface.createFromAsset(getAssets(), "fonts/bariol.ttf");
                toolbarTitle.setTypeface(fontFile);
            }
        }
    }

    /**
     * Takes the toolbar's child at index 2 as the logo view, so it depends on setLogo having
     * already run in setUpDrawer. onBackPressed may only close the drawer or hide the panel
     * instead of leaving.
     */
    private void setClickToLogo(Toolbar toolbar) {
        //clear the diagnosis state, then go back
        toolbar.getChildAt(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiagnosisActivity.dataList.clear();
                ProbeQuestionsActivity.final_scores_list.clear();
                DiagnosisActivity.selectedPartsList.clear();
                onBackPressed();
            }
        });
    }

    /**
     * Rebuilds the counts from the flags. A group's values 1..n are counted only when its flag 0
     * is true; otherwise its count is 0. Flags [true, false, true, true] give 2. This must run
     * after flags are restored so that setApi sees matching counts.
     */
    final void setCountFilter() {
        mCountFilter.clear();
        for (int p = 0; p < mIsFiltersItems.size(); p++) {
            ArrayList<Boolean> treatment_check = mIsFiltersItems.get(p);
            mCountFilter.add(0);
            if (mIsFiltersItems.get(p).get(0)) {
                for (int u = 1; u < mIsFiltersItems.get(p).size(); u++) {

                    if (treatment_check.get(u)) {
                        mCountFilter.set(p, mCountFilter.get(p) + 1);
                    }
                }

            }
        }


    }

    /**
     * Panel flow: the FAB opens the panel, Apply makes the clone the live list and refetches, and
     * a tap on blank hides the panel without touching the clone. Every hide then restores the
     * clone and redraws the filter fragment.
     */
    private void setUpClicks() {

        filterFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //filter launched
                Bundle params = new Bundle();
                params.putString("Condition", mConditionID); //condition id
                params.putString("Treatment", mTreatmentID); //treatment id
                params.putString("Severity", mSeverity); //severity level
                FirebaseAnalytics.getInstance(BudgetMain.this).logEvent("Budget Filters", params); // name of the event and its params

                // The analytics event is logged before the panel expands, on every open.
                slidingUpPanel.setPanelState(PanelState.EXPANDED);
                filterFab.hide();

            }
        });

        // The apply handler points mIsFiltersItemsClone at the live list, not a copy. The
        // onPanelHidden that follows therefore keeps the new toggles, and setApi() refetches with
        // the "Filters" type so the filter lists are not appended again.
        applyFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //filter applied
                mIsFiltersItemsClone = mIsFiltersItems;
                slidingUpPanel.setPanelState(PanelState.HIDDEN);
                setApi();
                filterFab.show();

            }
        });

        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filter menu closed
                slidingUpPanel.setPanelState(PanelState.HIDDEN);
                filterFab.show();
            }
        });


        slidingUpPanel.addPanelSlideListener(new PanelSlideListenerAdapter() {
            @Override
            public void onPanelHidden(View panel) {
                super.onPanelHidden(panel);
                // Runs on every hide, including after Apply. Counts are recomputed because
                // setFilter may have changed them for toggles that are now discarded.
                mIsFiltersItems = mIsFiltersItemsClone;
                setCountFilter();
                setListFragments();
            }

            @Override
            public void onPanelCollapsed(View panel) {
                super.onPanelCollapsed(panel);
                // A collapsed panel is never kept; it is always pushed on to hidden, which in turn
                // triggers onPanelHidden.
                slidingUpPanel.setPanelState(PanelState.HIDDEN);
                filterFab.show();
            }
        });
    }

    /**
     * setSupportActionBar must come before getSupportActionBar, and setLogo before setClickToLogo,
     * which reads the toolbar's children.
     */
    private void setUpDrawer() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogo(R.drawable.actionbar_logo);
        setClickToLogo(toolbar);
        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        setAppName();
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toggle.syncState();
    }

    /**
     * The header shows the stored name, or an empty string if none is saved. The male image is
     * chosen unless checkGender returns 0.
     */
    private void setUpNavigationView() {
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        View headerview = navigationView.getHeaderView(0);
        final ImageView imageview = (ImageView) headerview.findViewById(R.id.imageView);
        TextView name = (TextView) headerview.findViewById(R.id.nameid);
        final SharedPreferences pref = getSharedPreferences("mypref", MODE_PRIVATE);
        String namez = pref.getString("name", "");
        name.setText(namez);

        if (checkGender() == 1)
            imageview.setImageResource(R.drawable.male);
        else
            imageview.setImageResource(R.drawable.woman);
    }

    /**
     * Static helper that shows an image dialog using any Context. The window background is made
     * transparent so only the inflated layout shows. Glide loads url into the image, close cancels
     * the dialog, and tapping the image starts intent without dismissing the dialog.
     */
    public static void showDialogAd(final Context context, String url, final Intent intent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.activity_dialog_ad, null);
        final ImageView close = (ImageView) view.findViewById(R.id.close);
        ImageView imgTryToExplore = (ImageView) view.findViewById(R.id.img_try_explore);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        Glide.with(context).load(url).into(imgTryToExplore);

        imgTryToExplore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(intent);
            }
        });
        dialog.show();

    }

    /**
     * Expects "overall_budget" (its first object holds min_budget and max_budget) and "budget". On
     * an "Overall" load it also expects "filters". A missing key throws. Because mTreatmentBudget
     * is cleared first, a failure can leave the expense lists empty while the old chart stays.
     */
    public void ParseJsonBudget(String response,String filterType) throws JSONException {
        mTreatmentBudget.clear();

        Log.d("filtersString-->", response);
        JSONObject test = new JSONObject(response);
        JSONObject rangeJOStart = test.getJSONArray("overall_budget").getJSONObject(0);

        int min_budget = rangeJOStart.getInt("min_budget");
        int max_budget = rangeJOStart.getInt("max_budget");
        String budgetRangeString = " " + (String.valueOf(min_budget)) + " - " + (String.valueOf(max_budget));
        BudgetRange.setText(budgetRangeString);


        // The filter lists are appended to here, not cleared. setCondition and setTreatment clear
        // them before their "Overall" reload, and they start empty on the first load.
        if(filterType.equals("Overall")) {
            JSONArray filtersJArray = test.getJSONArray("filters");
            for (int u = 0; u < filtersJArray.length(); u++) {
                JSONObject filter = filtersJArray.getJSONObject(u);
                ArrayList<String> filter_entry = new ArrayList<>();
                ArrayList<String> filter_entry_id = new ArrayList<>();
                ArrayList<Boolean> filter_entry_boolean = new ArrayList<>();
                // Slot 0 of the group's flags starts false; setFilter sets it true on the first
                // toggle in that group.
                filter_entry_boolean.add(false);
                filter_entry.add(filter.getString("filter_name"));
                filter_entry_id.add(filter.getString("filter_id"));
                JSONArray filter_value_ids = filter.getJSONArray("filter_value_ids");
                JSONArray filter_value_names = filter.getJSONArray("filter_values");
                // Names are read at the same index as ids, so "filter_values" must be at least as
                // long as "filter_value_ids" or getString throws.
                for (int k = 0; k < filter_value_ids.length(); k++) {
                    filter_entry.add(filter_value_names.getString(k));
                    filter_entry_id.add(filter_value_ids.getString(k));
                    filter_entry_boolean.add(false);

                }

                mfiltersItems.add(filter_entry);
                mfiltersItemsIds.add(filter_entry_id);
                mIsFiltersItems.add(filter_entry_boolean);
                mCountFilter.add(0);
            }
        }

        JSONArray filtersJArray = test.getJSONArray("budget");


        ArrayList<Float> first = new ArrayList<>();
        ArrayList<Float> second = new ArrayList<>();
        ArrayList<Float> third = new ArrayList<>();

        ArrayList<String> first_val = new ArrayList<>();
        ArrayList<String> second_val = new ArrayList<>();
        ArrayList<String> third_val = new ArrayList<>();

        budget_size = 0;

        int first_size = 0;
        int second_size = 0;
        int third_size = 0;

        for (int t = 0; t < filtersJArray.length(); t++) {

            JSONObject has_c = filtersJArray.getJSONObject(t);
            ArrayList<String> treat = new ArrayList<>();
            ArrayList<Float> treat_ord = new ArrayList<>();


            String string = has_c.getString("treatment");
            treat.add(string);
            float treatment_ord = has_c.getInt("treatment_order");
            treat_ord.add(treatment_ord);

            float avg_exp = (float) has_c.getDouble("average_expense");
            int treatment_order = has_c.getInt("treatment_order");


            // Order 0 is grouped with order 1. Any order outside 0 to 3 is left out of the chart.
            if(treatment_order==1 || treatment_order==0){
                first.add(avg_exp);
                first_val.add(has_c.getString("treatment"));
                first_size++;


            }
            else if(treatment_order==2){
                second.add(avg_exp);
                second_val.add(has_c.getString("treatment"));
                second_size++;

            }
            else if(treatment_order==3){
                third.add(avg_exp);
                third_val.add(has_c.getString("treatment"));
                third_size++;

            }

        }

        JSONArray overall_budget = test.getJSONArray("overall_budget");
        getBudget(overall_budget);
        // Flooring each count at 1 stops an empty order from zeroing the product. Counts of 2, 1
        // and 0 give 2 × 1 × 1 = 2, matching the two bars getDataSet builds in that case.
        if (first_size <= 0) {
            first_size = 1;
        }
        if (second_size <= 0) {
            second_size = 1;
        }

        if (third_size <= 0) {
            third_size = 1;
        }
        budget_size = first_size * second_size * third_size;
        Log.d("budget_counts ", first_size + " " + second_size + " " + third_size);
        // The order of adding matters, because getDataSet reads index 0, 1 and 2 as orders 1, 2
        // and 3.
        mTreatmentBudget.add(first);
        mTreatmentBudget.add(second);
        mTreatmentBudget.add(third);
        mTreatmentBudgetValue.add(first_val);
        mTreatmentBudgetValue.add(second_val);
        mTreatmentBudgetValue.add(third_val);

        Log.d("mtreat", mTreatmentBudget.size() + "");

        // The chart is looked up and reconfigured on every parse, and the new BarData replaces the
        // old data. getXAxisValues needs budget_size, which is set above.
        mChart = (BarChart) findViewById(R.id.barchart1);
        SetupBarchart();

        BarData data = new BarData(getXAxisValues(), getDataSet());
        mChart.setData(data);
        mChart.animateY(2000);



    }

    /**
     * On API 21 and later this sets the label, icon and colour of this task's recents entry. The
     * bitmap is recycled straight after setTaskDescription.
     */
    public void change_overview() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //color of overview

            Bitmap overview_icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
            ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription("MediPlan", overview_icon, this.getResources().getColor(R.color.primary_dark));
            Log.d("bitmap and color", "" + overview_icon.toString());
            this.setTaskDescription(taskDesc);
            overview_icon.recycle();

        }
    }

    /**
     * Returns 1 unless the stored gender contains "Female". A missing value defaults to the text
     * "null" and so gives 1.
     */
    public int checkGender() {
        SharedPreferences prefs = getSharedPreferences("mypref", MODE_PRIVATE);
        String gender = prefs.getString("gender", "null");
        int i = 0;
        if (!gender.contains("Female"))
            i = 1;
        else
            i = 0;
        return i;

    }

    /**
     * getJSONObject(0) throws on an empty array. If min_budget is missing, both values stay 0; if
     * only max_budget is missing, min is kept and max shows 0.
     */
    public void getBudget(JSONArray json) throws JSONException {
        JSONObject rangeJOStart = json.getJSONObject(0);
        int rangeMin = 0, rangeMax = 0;
        try {
            rangeMin = rangeJOStart.getInt("min_budget");
            rangeMax = rangeJOStart.getInt("max_budget");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String budgetRangeString = " " + (String.valueOf(rangeMin)) + " - " + (String.valueOf(rangeMax));
        BudgetRange.setText(budgetRangeString);
    }

    /**
     * The checks run in a fixed order: the open drawer is closed first. When launched with
     * activityId 1, Back then finishes even while the filter panel is open. Otherwise an open
     * panel is hidden before default Back handling.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
        else if(parent_activity_id == 1)
            finish();

        else if (slidingUpPanel.getPanelState() != PanelState.HIDDEN) {
            slidingUpPanel.setPanelState(PanelState.HIDDEN);
        } else {
            super.onBackPressed();
        }

    }

    /**
     * setContentView must precede bindViews, and formSendURL must precede setApi because of
     * locale. Without extras no request is sent. The request is only queued here, and its response
     * arrives after the click and drawer setup below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        change_overview();
        setContentView(R.layout.activity_budget_main_list);

        //Firebase Analytics
        FirebaseAnalytics.getInstance(this).logEvent(getLocalClassName(), null);

        formSendURL();
        bindViews();


        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            parent_activity_id = extras.getInt("activityId");
            if(parent_activity_id == 1)
            {
                showMyDialog();
            }
            else if(parent_activity_id == 3)
            {
                String type = extras.getString("onClickTargetType");
                // Any target type other than "treatment_id" is treated as a condition id.
                if(type.equals("treatment_id"))
                {
                    mTreatmentID = extras.getString("onClickTargetId");
                }
                else
                {
                    mConditionID = extras.getString("onClickTargetId");
                }
                setApi(true);
            }
            else
            {
                //the condition id is taken from ProbeQuestionsActivity
                mTreatmentID = null;
                // Takes the static finalConditionId left by ProbeQuestionsActivity and clears any
                // treatment id.
                mConditionID = Integer.toString(ProbeQuestionsActivity.finalConditionId);
                setApi(true);
            }
        }

        // String.valueOf turns an absent extra into the text "null".
        condition = String.valueOf(getIntent().getStringExtra("Condition"));

        setUpClicks();
        setUpDrawer();
        setUpNavigationView();
    }

    /**
     * SimpleFilter is shown through the framework fragment manager, not the support one that
     * setListFragments uses.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void showMyDialog() {
          SimpleFilter sf = new SimpleFilter();
            sf.show(this.getFragmentManager(), "SimpleFilter");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_condition__testing, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // NavFunctions handles the chosen item. The drawer is then closed, and returning true
        // marks the item as selected.
        NavFunctions navfuncs = new NavFunctions(id, this);
        navfuncs.selectItem();

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Opens the same SimpleFilter dialog that activityId 1 shows at launch.
            case R.id.sortMenu:
                showMyDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Used by Apply. It passes false, so the response is parsed as "Filters" and the filter lists
     * are kept.
     */
    public void setApi() {
        setApi(false);
    }

    /**
     * Rebuilds the URL from scratch each time. Example: group ids "A" (values x and y selected)
     * and "B" (value z selected) give filters=A-x,y$B-z. With nothing selected it gives
     * filters=all.
     */
    public void setApi(boolean FirstTime) {
        FILTER_URL = "https://budget-api.example/budget?&mobile=" + Uri.encode(getSharedPreferences("mypref", MODE_PRIVATE).getString("mobile", "null")) + "&country=" + locale;

        // activityId 2 sends its condition and severity until a treatment is picked. The other
        // paths add only the ids that are set.
        if(parent_activity_id == 2 && mConditionID != null){
            FILTER_URL = FILTER_URL + "&conditions=" + mConditionID + "&severity=" + mSeverity + "&filters=";
        }
        else{
            if (mTreatmentID!=null) {
                FILTER_URL = FILTER_URL + "&treatment=" + mTreatmentID ;
            }
            if (mConditionID!=null) {
                FILTER_URL = FILTER_URL + "&conditions=" + mConditionID + "&severity=" + mSeverity ;
            }
            FILTER_URL = FILTER_URL + "&filters=";
        }

        boolean yes = false; //check if any filter is selected
        // Indexes mCountFilter and mIsFiltersItems with the same i and j as mfiltersItemsIds, so
        // the parallel lists must stay the same length.
        for (int i = 0; i < mfiltersItemsIds.size(); i++) {
            Log.d("mCountFilter", String.valueOf(mCountFilter.get(i)) + "");
            if (mCountFilter.get(i) > 0) {
                if (!yes) {
                    yes = true;
                    FILTER_URL += mfiltersItemsIds.get(i).get(0) + "-";
                } else {
                    FILTER_URL += "$" + mfiltersItemsIds.get(i).get(0) + "-";
                }
                String selectedFilters = "";
                for (int j = 1; j < mfiltersItemsIds.get(i).size(); j++) {
                    if (mIsFiltersItems.get(i).get(j)) {
                        selectedFilters += selectedFilters.equals("") ? "" : ",";
                        selectedFilters += mfiltersItemsIds.get(i).get(j);
                    }
                }
                FILTER_URL += selectedFilters;
            }

        }

        if (!yes) {
            FILTER_URL += "all";
        }

        // sendURL is what sendRequest reads. FirstTime chooses the "Overall" parse so the filter
        // lists are rebuilt.
        sendURL = FILTER_URL;
        if(FirstTime)
            sendRequest("Overall");
        else
            sendRequest("Filters");
        Log.d("api-->", FILTER_URL);
    }

    /**
     * Switches to a condition query. All filter state is cleared before the "Overall" reload,
     * because that parse appends fresh groups.
     */
    @Override
    public void setCondition(String condition) {
        mTreatmentID = null;
        mConditionID = condition;
        mfiltersItems.clear();
        mfiltersItemsIds.clear();
        mIsFiltersItems.clear();
        mCountFilter.clear();
        setApi(true);
    }


    /**
     * Toggles value pos (1 or more) in group id and keeps its count in step. It also sets flag 0
     * so setCountFilter will count the group. The clone is not touched, so these toggles are
     * undone if the panel hides without Apply.
     */
    @Override
    public void setFilter(int id, int pos) {
        mIsFiltersItems.get(id).set(0, true);

        if (mIsFiltersItems.get(id).get(pos)) {
            mIsFiltersItems.get(id).set(pos, false);
            mCountFilter.set(id, mCountFilter.get(id) - 1);

        } else {
            mIsFiltersItems.get(id).set(pos, true);
            mCountFilter.set(id, mCountFilter.get(id) + 1);
        }

    }

    /**
     * Deep-copies the flags first, so the state just loaded becomes the restore point for the next
     * hide. The fragment in filterFragment, tagged "FilterClinic", is replaced only when filter
     * groups exist. Any exception is only logged.
     */
    public void setListFragments() {
        try {
            mIsFiltersItemsClone = cloneFilterBooleans(mIsFiltersItems);

            if(mfiltersItems.size() == 0)
                filterFab.hide();
            else
                filterFab.show();

            if (mfiltersItems.size() > 0) {
                FilterButtonFragment FilterFragment = new FilterButtonFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.filterFragment, FilterFragment, "FilterClinic").commit();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of setCondition for a treatment: the condition id is nulled, filter state is cleared
     * and an "Overall" reload follows.
     */
    @Override
    public void setTreatment(String t) {
        mTreatmentID = t;
        mConditionID = null;
        mfiltersItems.clear();
        mfiltersItemsIds.clear();
        mIsFiltersItems.clear();
        mCountFilter.clear();
        setApi(true);
    }
}
