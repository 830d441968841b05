/*
 * Shows one medical condition as a row of swipeable tabs, one tab for each section of text found
 * for it. onCreate reads the condition id and display title from the launching intent and builds a
 * localized loading spinner. It then calls fetchData, whose background task runs several SQL
 * queries through TestAdapter and turns the results into ConditionDetailsContent rows.
 * onPostExecute appends those rows to the shared list field on the main thread and only then
 * installs SampleFragmentPagerAdapter, which reads that list for the tab count, titles and pages.
 * The remaining methods set up the toolbar, navigation drawer, drawer header and play-video
 * button, reading the "mypref" shared preferences for language, name and gender.
 */
package com.zalvovio.care.myhealth.MedicalConditions;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.database.Cursor;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvovio.care.myhealth.MainActivity;
import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.NavFunctions;
import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.database.TestAdapter;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import android.support.v7.app.ActionBarDrawerToggle;
import android.support.design.widget.NavigationView.OnNavigationItemSelectedListener;

/**
 * This class displays the details of a medical condition chosen by the user.
 */
public class ConditionDetails extends AppCompatActivity implements OnNavigationItemSelectedListener
{
    /**
     * Opens YouTubeActivity with the video id stored on the first tab; its listener is attached in
     * setUpOnClicks once linkViews has looked the view up.
     */
    FloatingActionButton playVideo;
    FloatingActionMenu menu;
    /**
     * Condition id taken from the intent extra AtoZ_MedicalConditions.CONDITION_ID, or 0 when the
     * extra is absent; passed to fetchData.
     */
    int _id;
    String title;
    /**
     * Localized condition name from the intent extra "condition_display_name"; setAppName writes
     * it into the toolbar title view.
     */
    String display_title;
    SharedPreferences.Editor editor;
    /**
     * Shown in onPreExecute and dismissed in onPostExecute, so it must be built in onCreate before
     * fetchData runs.
     */
    ProgressDialog loadingDialog;
    int PAGE_COUNT = 0;
    ViewPager viewPager;
    /**
     * Tab model shared with SampleFragmentPagerAdapter and the play button; each entry is one tab,
     * in the order rows were added in doInBackground.
     */
    ArrayList<ConditionDetailsContent> list;
    TabLayout tabLayout;
    /**
     * Preferences key under which the chosen language name is stored.
     */
    String Session_Language_pref = "language";

    // Constructor
    public ConditionDetails()
    {
        // Created here so the list is non-null before the background load finishes; the play
        // button's isEmpty check depends on that.
        list = new ArrayList<>();
    }

    // Fetch data from database
    private void fetchData(final int id)
    {
        // Three-stage load: onPreExecute shows the spinner on the main thread, doInBackground runs
        // every query and fills rows, and onPostExecute publishes rows to list and attaches the
        // pager adapter.
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>()
        {

            private String queryString;
            // Filled on the background thread and kept apart from list until onPostExecute, so the
            // adapter never reads a half-built list.
            private ArrayList<ConditionDetailsContent> rows = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... params)
            {
                // The database is created (if needed) and opened before any selectQuery call, and
                // closed once all four queries are done.
                TestAdapter testAdapter = new TestAdapter(ConditionDetails.this);
                testAdapter.createDatabase();
                testAdapter.open();

                queryString = "select _id, condition, condition as condition_display_name, overview, overview as display_overview, causes, causes as display_causes, complications, complications as display_complications, prevalence, prevalence as display_prevalence, video_id from conditions where _id = " + id;
                // Index into Names.languages and into the rows of
                // Names.conditionDescriptionTitles. It stays 0 when the stored value is "null"
                // (nothing saved) or matches no entry, and that selects the base-language columns.
                int language_pos = 0;

                SharedPreferences pref = getSharedPreferences("mypref", 0);
                String language_selected = pref.getString(Session_Language_pref, "null");

                // The first entry is the base language, so the search starts at index 1; for
                // example a stored value equal to Names.languages[2] gives language_pos 2, and
                // that number is used as translations.language in every query.
                if(!language_selected.equals(Names.languages[0]))
                {
                    for(int i=1; i<Names.languages.length;i++)
                    {
                        if(language_selected.equals(Names.languages[i]))
                        {
                            language_pos = i;
                        }
                    }
                }

                // Five LEFT JOINs to translations, one for each text column, each picked by
                // target_type and language_pos; every CASE returns the translation, or the base
                // column when no translation row matched. The WHERE subquery swaps in the parent:
                // if row 12 has parent_condition_id 5, the data of condition 5 is returned; a row
                // with no parent returns itself.
                queryString = "select C._id, condition, video_id, CASE WHEN T1.display_name IS NULL THEN condition ELSE T1.display_name END AS condition_display_name, \n" +
                        "overview, CASE WHEN T2.display_name IS NULL THEN overview ELSE T2.display_name END AS display_overview, causes, CASE WHEN T3.display_name IS NULL THEN causes ELSE T3.display_name END AS display_causes, \n" +
                        "complications, CASE WHEN T4.display_name IS NULL THEN complications ELSE T4.display_name END AS display_complications, prevalence, CASE WHEN T5.display_name IS NULL THEN prevalence ELSE T5.display_name END AS display_prevalence from conditions C\n" +
                        "LEFT JOIN translations T1 ON C._id = T1.target_id AND T1.target_type = 'condition' AND T1.language = " + language_pos + "\n" +
                        "LEFT JOIN translations T2 ON C._id = T2.target_id AND T2.target_type = 'condition_overview' AND T2.language = " + language_pos + "\n" +
                        "LEFT JOIN translations T3 ON C._id = T3.target_id AND T3.target_type = 'condition_causes' AND T3.language = " + language_pos + "\n" +
                        "LEFT JOIN translations T4 ON C._id = T4.target_id AND T4.target_type = 'condition_complications' AND T4.language = " + language_pos + "\n" +
                        "LEFT JOIN translations T5 ON C._id = T5.target_id AND T5.target_type = 'condition_prevalence' AND T5.language = " + language_pos + " WHERE C._id IN (SELECT CASE WHEN parent_condition_id IS NULL THEN _id ELSE parent_condition_id END FROM conditions WHERE _id = "+id+")";

                Log.d("Query-->", " " + queryString);
                Cursor cursor = testAdapter.selectQuery(queryString);

                // Only the first row is read; with no row, none of the four section tabs is added.
                if (cursor != null && cursor.moveToFirst())
                {
                    ConditionDetailsData data = new ConditionDetailsData(ConditionDetails.this);
                    data.condition = cursor.getString(cursor.getColumnIndex("condition"));
                    data.condition_display_name = cursor.getString(cursor.getColumnIndex("condition_display_name"));
                    data.causes = cursor.getString(cursor.getColumnIndex("causes"));
                    data.causes_display = cursor.getString(cursor.getColumnIndex("display_causes"));
                    data.overview = cursor.getString(cursor.getColumnIndex("overview"));
                    data.overview_display = cursor.getString(cursor.getColumnIndex("display_overview"));
                    data.complications = cursor.getString(cursor.getColumnIndex("complications"));
                    data.complications_display = cursor.getString(cursor.getColumnIndex("display_complications"));
                    data.prevalence = cursor.getString(cursor.getColumnIndex("prevalence"));
                    data.prevalence_display = cursor.getString(cursor.getColumnIndex("display_prevalence"));
                    data.video_id = cursor.getString(cursor.getColumnIndex("video_id"));

                    // A section becomes a tab only when its base column is non-null, so the order
                    // of these four blocks fixes the tab order: overview, causes, complications,
                    // prevalence. Row 0 of conditionDescriptionTitles supplies the base title and
                    // row language_pos the shown title; the column picks the section.
                    if(data.overview != null)
                    {
                        ConditionDetailsContent content1 = new ConditionDetailsContent(ConditionDetails.this);
                        content1.title[0] = Names.conditionDescriptionTitles[0][0];
                        content1.title_display[0] = Names.conditionDescriptionTitles[language_pos][0];
                        content1.text[0] = data.overview;
                        content1.text_display[0] = data.overview_display;
                        // The same video id is stored on each section tab.
                        content1.video[0] = data.video_id;
                        content1.url[0] = "https://s3-us-west-2.amazonaws.com/example-media/images/person2.png";
                        rows.add(content1);
                    }

                    if(data.causes != null)
                    {
                        ConditionDetailsContent content2 = new ConditionDetailsContent(ConditionDetails.this);
                        content2.title[0] = Names.conditionDescriptionTitles[0][1];
                        content2.title_display[0] = Names.conditionDescriptionTitles[language_pos][1];
                        content2.text[0] = data.causes;
                        content2.text_display[0] = data.causes_display;
                        content2.video[0] = data.video_id;
                        content2.url[0] = "https://s3-us-west-2.amazonaws.com/example-media/images/person2.png";
                        rows.add(content2);
                    }

                    if(data.complications != null)
                    {
                        ConditionDetailsContent content3 = new ConditionDetailsContent(ConditionDetails.this);
                        content3.title[0] = Names.conditionDescriptionTitles[0][2];
                        content3.title_display[0] = Names.conditionDescriptionTitles[language_pos][2];
                        content3.text[0] = data.complications;
                        content3.text_display[0] = data.complications_display;
                        content3.video[0] = data.video_id;
                        content3.url[0] = "https://s3-us-west-2.amazonaws.com/example-media/images/person2.png";
                        rows.add(content3);
                    }

                    if(data.prevalence != null)
                    {
                        ConditionDetailsContent content4 = new ConditionDetailsContent(ConditionDetails.this);
                        content4.title[0] = Names.conditionDescriptionTitles[0][3];
                        content4.title_display[0] = Names.conditionDescriptionTitles[language_pos][3];
                        content4.text[0] = data.prevalence;
                        content4.text_display[0] = data.prevalence_display;
                        content4.video[0] = data.video_id;
                        content4.url[0] = "https://s3-us-west-2.amazonaws.com/example-media/images/person2.png";
                        rows.add(content4);
                    }
                }
                cursor.close();

                // Symptoms query
                ConditionDetailsData data;
                // DISTINCT removes symptoms reached through more than one symptom_condition link.
                // The INNER JOIN keeps only symptoms linked to the condition or its parent, and a
                // missing translation falls back to the symptom name.
                String SymptomsQry =
                              "SELECT DISTINCT s.symptom, CASE WHEN t.display_name IS NULL THEN s.symptom ELSE t.display_name END as symptom_display_name FROM symptoms s "
                            + "INNER JOIN symptom_condition c ON s._id = c.symptom_id "
                            + "LEFT JOIN translations t ON s._id = t.target_id AND t.target_type = 'symptom' AND t.language = "+language_pos+" "
                            + "WHERE c.condition_id IN (SELECT CASE WHEN parent_condition_id IS NULL THEN _id ELSE parent_condition_id END FROM conditions WHERE _id = "+id+")";

                data = new ConditionDetailsData(ConditionDetails.this);
                Log.d("SymptomsQry-->", SymptomsQry);

                Cursor cur = testAdapter.selectQuery(SymptomsQry);

                // moveToFirst followed by do-while reads every row; an empty result leaves both
                // lists empty.
                if (cur != null && cur.moveToFirst())
                {
                    do
                    {
                        data.symptoms.add(cur.getString(cur.getColumnIndex("symptom")));
                        data.symptoms_display_name.add(cur.getString(cur.getColumnIndex("symptom_display_name")));
                    }
                    while (cur.moveToNext());
                }
                cur.close();

                // These arrays hold one slot per symptom.
                String[] text1 = new String[data.symptoms.size()];
                // Both lists get exactly one entry per cursor row, so they have the same size and
                // the two fill loops below cover the same indexes.
                String[] text_display1 = new String[data.symptoms.size()];
                String[] url1 = new String[data.symptoms.size()];
                for(int i=0; i<data.symptoms.size();i++)
                {
                    text1[i]= data.symptoms.get(i);
                    url1[i]= "https://s3-us-west-2.amazonaws.com/example-media/images/person2.png";
                }

                for(int i=0; i<data.symptoms_display_name.size(); i++)
                {
                    text_display1[i] = data.symptoms_display_name.get(i);
                }

                // The arrays built above replace the 20-slot arrays from the
                // ConditionDetailsContent constructor, so the adapter's count of non-null text
                // slots equals the number of symptoms.
                if(data.symptoms.size() != 0)
                {
                    ConditionDetailsContent content5 = new ConditionDetailsContent(ConditionDetails.this);
                    content5.title[0] = Names.conditionDescriptionTitles[0][4];
                    content5.title_display[0] = Names.conditionDescriptionTitles[language_pos][4];
                    content5.text = text1;
                    content5.text_display = text_display1;
                    content5.url = url1;
                    rows.add(content5);
                }

                // Primary Care query
                String PrimaryCarequery = "SELECT h.care_title AS title, CASE WHEN t1.display_name IS NULL THEN h.care_title ELSE t1.display_name END AS display_title, h.care, CASE WHEN t2.display_name IS NULL THEN h.care ELSE t2.display_name END AS display_care\n" +
                        "FROM health_care h LEFT JOIN condition_health_care c LEFT JOIN translations t1 ON h._id = t1.target_id AND t1.target_type = 'health_care_title' AND t1.language = "+language_pos+"\n" +
                        "LEFT JOIN translations t2 ON h._id = t2.target_id AND t2.target_type = 'health_care' AND t2.language = "+language_pos+" WHERE c.health_care_id = h._id AND h.care_type = 'Primary Care' AND c.condition_id IN (SELECT CASE WHEN parent_condition_id IS NULL THEN _id ELSE parent_condition_id END FROM conditions WHERE _id = "+id+")";

                // Lists the health_care rows of type 'Primary Care' linked through
                // condition_health_care to the condition or its parent. The link between h and c
                // is written in the WHERE clause (c.health_care_id = h._id). The title and the
                // care text each fall back to the base column when untranslated.
                Log.d("PCQuery-->", " " + PrimaryCarequery);
                ConditionDetailsData data1 = new ConditionDetailsData(ConditionDetails.this);
                Cursor cursor1 = testAdapter.selectQuery(PrimaryCarequery);

                if (cursor1 != null && cursor1.moveToFirst())
                {
                    do
                    {
                        // Each entry joins title and care with " : "; for example title "Diet" and
                        // care "Less salt" give "Diet : Less salt". The display list is built the
                        // same way from the display_ columns, so both lists stay index-aligned.
                        data1.primary_care.add(cursor1.getString(cursor1.getColumnIndex("title"))+" : "+cursor1.getString(cursor1.getColumnIndex("care")));
                        data1.primary_care_display_name.add(cursor1.getString(cursor1.getColumnIndex("display_title"))+" : "+cursor1.getString(cursor1.getColumnIndex("display_care")));
                    }
                    while (cursor1.moveToNext());
                }
                cursor1.close();

                // These arrays hold one slot per entry, as the symptom arrays above.
                String[] text2 = new String[data1.primary_care.size()];
                // One slot per primary care entry; a row whose column is null still gives a
                // non-null string here, because concatenation writes "null" in its place.
                String[] text_display2 = new String[data1.primary_care.size()];
                String[] url2 = new String[data1.primary_care.size()];
                for(int i=0;i<data1.primary_care.size();i++)
                {
                    text2[i] = data1.primary_care.get(i);
                    url2[i] = "https://s3-us-west-2.amazonaws.com/example-media/images/person2.png";
                }

                for(int i=0; i<data1.primary_care_display_name.size();i++)
                {
                    text_display2[i] = data1.primary_care_display_name.get(i);
                }

                // The tab is added only when at least one primary care row was found.
                if(data1.primary_care.size() != 0)
                {
                    ConditionDetailsContent content6 = new ConditionDetailsContent(ConditionDetails.this);
                    content6.title[0] = Names.conditionDescriptionTitles[0][5];
                    content6.title_display[0] = Names.conditionDescriptionTitles[language_pos][5];
                    content6.text = text2;
                    content6.text_display = text_display2;
                    content6.url = url2;
                    rows.add(content6);
                }

                // Preventive Care query
                String PreventiveCarequery = "SELECT h.care_title AS title, CASE WHEN t1.display_name IS NULL THEN h.care_title ELSE t1.display_name END AS display_title, h.care, CASE WHEN t2.display_name IS NULL THEN h.care ELSE t2.display_name END AS display_care\n" +
                        "FROM health_care h LEFT JOIN condition_health_care c LEFT JOIN translations t1 ON h._id = t1.target_id AND t1.target_type = 'health_care_title' AND t1.language = "+language_pos+"\n" +
                        "LEFT JOIN translations t2 ON h._id = t2.target_id AND t2.target_type = 'health_care' AND t2.language = "+language_pos+" WHERE c.health_care_id = h._id AND h.care_type = 'Preventive Care' AND c.condition_id IN (SELECT CASE WHEN parent_condition_id IS NULL THEN _id ELSE parent_condition_id END FROM conditions WHERE _id = "+id+")";

                // Same query and handling as primary care, but with care_type 'Preventive Care';
                // its results go to the last tab.
                Log.d("TheOtherPCQuery-->", " " + PreventiveCarequery);
                ConditionDetailsData data2 = new ConditionDetailsData(ConditionDetails.this);
                Cursor cursor2 = testAdapter.selectQuery(PreventiveCarequery);

                if (cursor2 != null && cursor2.moveToFirst())
                {
                    do
                    {
                        data2.preventive_care.add(cursor2.getString(cursor2.getColumnIndex("title"))+" : "+cursor2.getString(cursor2.getColumnIndex("care")));
                        data2.preventive_care_display_name.add(cursor2.getString(cursor2.getColumnIndex("display_title"))+" : "+cursor2.getString(cursor2.getColumnIndex("display_care")));
                    }
                    while (cursor2.moveToNext());
                }
                cursor2.close();

                // Sized to the number of preventive care entries so that the adapter's non-null
                // count matches the entries.
                String[] text3 = new String[data2.preventive_care.size()];
                String[] text_display3 = new String[data2.preventive_care.size()];
                String[] url3 = new String[data2.preventive_care.size()];
                for(int i=0;i<data2.preventive_care.size();i++)
                {
                    text3[i] = data2.preventive_care.get(i);
                    url3[i] = "https://s3-us-west-2.amazonaws.com/example-media/images/person2.png";
                }

                for(int i=0; i<data2.preventive_care_display_name.size();i++)
                {
                    text_display3[i] = data2.preventive_care_display_name.get(i);
                }

                // The tab is added only when at least one preventive care row was found.
                if(data2.preventive_care.size() != 0)
                {
                    ConditionDetailsContent content7 = new ConditionDetailsContent(ConditionDetails.this);
                    content7.title[0] = Names.conditionDescriptionTitles[0][6];
                    content7.title_display[0] = Names.conditionDescriptionTitles[language_pos][6];
                    content7.text = text3;
                    content7.text_display = text_display3;
                    content7.url = url3;
                    rows.add(content7);
                }
                // rows are handed to list on the main thread in onPostExecute.
                testAdapter.close();
                // The result is carried in the rows field rather than the return value.
                return null;
            }



            @Override
            protected void onPostExecute(Void success)
            {
                super.onPostExecute(success);
                // Runs on the main thread, so adding to list here cannot overlap with the adapter
                // reading it.
                list.addAll(rows);
                // Any failure to dismiss is printed and ignored, so the adapter setup below still
                // runs.
                try
                {
                    loadingDialog.dismiss();
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }

                try
                {
                    // The adapter is attached only after list has its final contents, because
                    // getCount and getItem read list directly. setupWithViewPager then builds one
                    // tab per page, using getPageTitle for the labels.
                    viewPager.setAdapter(new SampleFragmentPagerAdapter(ConditionDetails.this, getSupportFragmentManager(), ConditionDetails.this));
                    tabLayout.setupWithViewPager(viewPager);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onPreExecute()
            {
                super.onPreExecute();
                // The dialog is shown before the background work starts; loadingDialog must
                // already exist, and onCreate builds it before calling fetchData.
                loadingDialog.show();
            }
        };
        asyncTask.execute();

    }

    private void linkViews()
    {
        // Must run before setUpOnClicks, which attaches a listener to playVideo.
        playVideo = (FloatingActionButton)findViewById(R.id.fab_condition_play_video);
        menu = (FloatingActionMenu)findViewById(R.id.fam_health_points_options);
    }

    /**
     * Sets the toolbar title to display_title in the bariol font when the stored language matches
     * Names.languages at an index below Names.APP_NAMES.length; with no match the title view is
     * left unchanged.
     */
    private void setAppName()
    {
        for(int i = 0; i< Names.APP_NAMES.length; i++)
        {
            SharedPreferences pref = getSharedPreferences("mypref", 0);
            String language_selected = pref.getString("language", "null");

            if(language_selected.equals(Names.languages[i]))
            {
                TextView appName = (TextView)findViewById(R.id.tv_activity_condition_details_title);
                appName.setText(display_title);
                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariol.ttf");
                appName.setTypeface(bariol);
            }
        }
    }
    private void setClickToLogo (Toolbar myToolbar)
    {
        // Assumes the logo view that setLogo adds is the toolbar's child at index 2, so this must
        // run after setLogo in setUpDrawer.
        View logo = myToolbar.getChildAt(2);
        logo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent ii = new Intent(getApplicationContext(), MainActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the task's back stack, so MainActivity
                // becomes its only activity.
                ii.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(ii);
            }
        });
    }

    private void setUpDrawer()
    {
        //Drawer code
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar must come before the getSupportActionBar calls below, and setLogo
        // before setClickToLogo.
        setSupportActionBar(myToolbar);
        myToolbar.setLogo(R.drawable.ic_launcher_elth);
        setAppName();
        setClickToLogo(myToolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle opens and closes the drawer from the toolbar's home button; syncState below
        // draws the icon to match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, myToolbar, R.string.drawer_open, R.string.drawer_closed);
        drawer.setDrawerListener(toggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toggle.syncState();
    }

    private void setUpNavigationView()
    {
        NavigationView navigationView = (NavigationView) findViewById(R.id.nva_navViewOnDrawer);
        // Menu taps are delivered to onNavigationItemSelected in this activity.
        navigationView.setNavigationItemSelectedListener(this);

        View headerview = navigationView.getHeaderView(0);
        ImageView navheader_ivUserImage = (ImageView) headerview.findViewById(R.id.iv_navHeader_userImage);
        TextView navHeader_tvUserName = (TextView) headerview.findViewById(R.id.tv_navHeader_userName);
        // Shows the saved user name, or an empty string when none is stored.
        String user_name = getSharedPreferences("mypref", 0).getString("name", "");
        navHeader_tvUserName.setText(user_name);

        // 1 selects the man image and any other value the woman image.
        int gen = checkGender();
        if (gen == 1)
        {
            navheader_ivUserImage.setImageResource(R.drawable.man_selector);
        } else
            navheader_ivUserImage.setImageResource(R.drawable.woman_selector);
    }

    private void setUpOnClicks()
    {
        playVideo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Nothing to play until the tabs are loaded
                if (list.isEmpty())
                    return;
                Intent intent = new Intent(ConditionDetails.this, YouTubeActivity.class);
                // video[0] is filled only for the first four section tabs; a null video id starts
                // nothing.
                intent.putExtra("videoCode",list.get(0).video[0]);
                if(list.get(0).video[0]!=null)
                    startActivity(intent);
            }
        });
    }

    /**
     * Returns 0 when the stored gender string contains "Female" and 1 otherwise, including when
     * nothing is stored and the default "null" is read.
     */
    public int checkGender()
    {
        SharedPreferences pref = getSharedPreferences("mypref", 0);
        String g = pref.getString("gender", "null");

        int gender = 0;
        if(g.contains("Female"))
        {
            gender = 0;

        }
        else
            gender = 1;
        return gender;
    }

    @Override
    public void onBackPressed()
    {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only with the drawer closed does it leave the
        // activity.
        if (drawer.isDrawerOpen(GravityCompat.START))
        {
            drawer.closeDrawer(GravityCompat.START);
        } else
        {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_details);

        SharedPreferences pref = getSharedPreferences("mypref", 0);
        // The editor is taken from the same "mypref" file that the rest of the class reads.
        editor = pref.edit();

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        String activityName = getLocalClassName();
        // Logs an analytics event named after the activity's class name, with no parameters.
        mFirebaseAnalytics.logEvent(activityName, null);

        linkViews();
        setUpOnClicks();

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The loading message is the entry of Names.LoadingString at the index of the stored
        // language; with no match, no message is set.
        for(int i = 0; i< Names.languages.length; i++)
        {
            SharedPreferences pref1 = getSharedPreferences("mypref", 0);
            String language_selected = pref1.getString("language", "null");

            if(language_selected.equals(Names.languages[i])) {
                loadingDialog.setMessage(Names.LoadingString[i]);
            }
        }

        Intent intent = getIntent();
        // The id, the base name and the display name all come from the launching intent; a missing
        // id gives 0.
        _id = intent.getIntExtra(AtoZ_MedicalConditions.CONDITION_ID, 0);
        title = intent.getStringExtra("condition_name");
        display_title = intent.getStringExtra("condition_display_name");

        viewPager = (ViewPager) findViewById(R.id.vp_content);
        tabLayout = (TabLayout) findViewById(R.id.tl_tabs);

        // fetchData only starts the async task, so the drawer and navigation setup below run while
        // the queries are still running. display_title is read above before setUpDrawer, because
        // setAppName needs it.
        fetchData(_id);
        setUpDrawer();
        setUpNavigationView();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // NavFunctions acts on the tapped item's id; the drawer is then closed, and true marks the
        // item as handled.
        NavFunctions navFunctions = new NavFunctions(id, this);
        navFunctions.selectItem();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
