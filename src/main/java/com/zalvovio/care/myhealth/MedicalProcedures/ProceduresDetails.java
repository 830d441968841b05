/*
 * Shows the steps of one treatment procedure as numbered tabs in a pager, with a navigation
 * drawer, a toolbar logo that returns to MainActivity and a button that opens the procedure's
 * video. onCreate reads the procedure id and display title from the starting intent, wires the
 * views and the loading dialog, then calls fetchData. fetchData reads the steps from the bundled
 * database on a background thread, taking them from the parent procedure when one is recorded. Its
 * onPostExecute copies the rows into list and only then sets the pager adapter; the page count,
 * the pages and the video button all read that shared list. The stored language picks both the
 * translation rows joined in SQL and whether pages show source or translated text.
 */
package com.zalvovio.care.myhealth.MedicalProcedures;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvovio.care.myhealth.MainActivity;
import com.zalvovio.care.myhealth.MedicalConditions.AtoZ_MedicalConditions;
import com.zalvovio.care.myhealth.MedicalConditions.YouTubeActivity;
import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.NavFunctions;
import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.database.TestAdapter;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ProceduresDetails extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    String display_title;

    ViewPager viewPager;
    TabLayout tabLayout;
    int PAGE_COUNT = 0;
    int _id;
    FloatingActionButton playVideo;
    FloatingActionMenu menu;
    String title;
    ProgressDialog loadingDialog;
    /**
     * Shared by the loader, the pager adapter and the video button. It is filled by onPostExecute
     * and not cleared, and fetchData runs once, from onCreate.
     */
    ArrayList<Content> list = new ArrayList<>();
    SharedPreferences.Editor editor;
    /**
     * Key under which the chosen language name is stored in the "mypref" preferences. The loader,
     * setAppName, onCreate and the pager adapter all read it.
     */
    String Session_Language_pref = "language";

    /**
     * Fills list with the steps for id in onPostExecute, where the pager adapter is set, so
     * getCount and the play button never see a partly filled list.
     */
    private void fetchData(final int id) {
        new AsyncTask<Void, Void, Void>() {

            String queryString;
            // Collected on the background thread and handed to list only on the UI thread.
            ArrayList<Content> rows = new ArrayList<>();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // onCreate builds loadingDialog before calling fetchData, so it exists here.
                loadingDialog.show();
            }

            @Override
            protected Void doInBackground(Void... params) {
                int parent_id = 0;
                SharedPreferences sharedPreferences =
                        getApplicationContext().getSharedPreferences("mypref", 0);
                String Lang = sharedPreferences.getString(Session_Language_pref, "null");
                // Maps the stored language name to its index in Names.languages. A name equal to
                // languages[2] gives 2, while languages[0] or a name found nowhere gives 0. That
                // index is the translations.language value used in the step query.
                int lang = 0;
                if (!Lang.equals(Names.languages[0])) {

                    for (int k = 1; k < Names.languages.length; k++) {
                        if (Lang.equals(Names.languages[k]))
                            lang = k;
                    }
                }
                TestAdapter testAdapter = new TestAdapter(ProceduresDetails.this);
                testAdapter.createDatabase();
                testAdapter.open();

                // Only rows of type 'Treatment' match. When none match, parent_id stays 0 and the
                // procedure's own steps are used.
                queryString = "SELECT parent_procedure_id FROM procedures p WHERE p._id =  " + id + " and p.procedure_type='Treatment'";
                Log.d("parentCheckQuery-->", "" + queryString);
                Cursor parentCheckCursor = testAdapter.selectQuery(queryString);
                if (parentCheckCursor != null)
                    if (parentCheckCursor.moveToFirst()) {

                        // When several rows match, the last row's parent_procedure_id is the one
                        // kept.
                        do {
                            parent_id = parentCheckCursor.getInt(parentCheckCursor.getColumnIndex("parent_procedure_id"));
                        }
                        while (parentCheckCursor.moveToNext());
                    }
                parentCheckCursor.close();

                Log.d("parent_id-->", "" + parent_id);

                // Steps are read from the parent procedure when there is one
                String query = "SELECT s.title AS title, " +
                        "CASE WHEN t1.display_name IS NULL THEN s.title ELSE t1.display_name END " +
                        "AS display_title, p.video_id,\n" +
                        "s.description AS description, CASE WHEN t2.display_name IS NULL THEN " +
                        "s.description ELSE t2.display_name END AS display_description\n" +
                        "FROM procedure_steps s INNER JOIN procedures p ON s.procedure_id=p._id\n" +
                        "LEFT JOIN translations t1 ON s._id = t1.target_id AND t1.target_type = " +
                        "'procedure_steps' AND t1.language = " + lang +
                        " LEFT JOIN translations t2\n" +
                        "ON s._id = t2.target_id AND t2.target_type = " +
                        "'procedure_step_description' AND t2.language = " + lang +
                        " WHERE p._id =  " + (parent_id == 0 ? id : parent_id) +
                        " and p.procedure_type='Treatment'";
                // Example: id 12 with parent_procedure_id 5 loads the steps of procedure 5, and
                // video_id also comes from procedure 5; with parent_id 0 the steps of 12 are read.
                // Each CASE falls back to the source step title or description when no translation
                // row exists for the language index.
                Log.d("ProcDetQuery-->", "" + query);
                Cursor cursor = testAdapter.selectQuery(query);

                // An empty result leaves rows empty, which later gives a pager with no pages and a
                // video button that does nothing.
                if (cursor != null && cursor.moveToFirst()) {

                    do {
                        Content temp = new Content();
                        temp.title = cursor.getString(cursor.getColumnIndex("title"));
                        temp.title_display = cursor.getString(cursor.getColumnIndex("display_title"));
                        temp.text = cursor.getString(cursor.getColumnIndex("description"));
                        temp.text_display = cursor.getString(cursor.getColumnIndex("display_description"));
                        // video_id is a column of the procedure row, so every step of one load
                        // carries the same value.
                        temp.video_id = cursor.getString(cursor.getColumnIndex("video_id"));
                        rows.add(temp);
                    }
                    while (cursor.moveToNext());

                }
                cursor.close();
                // The adapter is opened per load and closed once both queries are done.
                testAdapter.close();

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                list.addAll(rows);
                loadingDialog.dismiss();
                // A new adapter on each load. It reads details.list when asked rather than keeping
                // its own copy.
                viewPager.setAdapter(new SampleFragmentPagerAdapter(ProceduresDetails.this,
                        getSupportFragmentManager(), ProceduresDetails.this));
                // Builds one tab per page from getPageTitle, so it must come after setAdapter.
                tabLayout.setupWithViewPager(viewPager);
            }
        }.execute();

    }


    private void linkViews() {
        playVideo = (FloatingActionButton) findViewById(R.id.playVideo);
        menu = (FloatingActionMenu) findViewById(R.id.menu);
    }

    /**
     * Sets the title view to display_title in the bariol font when the stored language equals one
     * of the first Names.APP_NAMES.length entries of Names.languages. Otherwise the title view
     * keeps whatever the layout gives it.
     */
    private void setAppName() {
        for (int i = 0; i < Names.APP_NAMES.length; i++) {
            SharedPreferences sharedPreferences =
                    getSharedPreferences("mypref", 0);
            String Lang = sharedPreferences.getString(Session_Language_pref, "null");

            if (Lang.equals(Names.languages[i])) {
                TextView textView = (TextView) findViewById(R.id.title);
                textView.setText(display_title);
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/bariol.ttf");
                textView.setTypeface(typeface);
            }

        }
    }

    private void setClickToLogo(Toolbar permToolbar) {
        // The listener goes on the toolbar's child at index 2, after setUpDrawer has set the logo.
        // NEW_TASK together with CLEAR_TASK clears the existing task, so MainActivity starts as
        // its root and this screen is dropped.
        permToolbar.getChildAt(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent backIntent = new Intent(getApplicationContext(), MainActivity.class);
                backIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(backIntent);
            }
        });
    }

    private void setUpDrawer() {
        Toolbar permToolbar = (Toolbar) findViewById(R.id.toolbar);
        // Must come before the getSupportActionBar calls below, which then act on this toolbar.
        setSupportActionBar(permToolbar);
        permToolbar.setLogo(R.drawable.ic_back2);
        setClickToLogo(permToolbar);
        setAppName();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.activitydrawerlayout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, permToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Aligns the toggle's icon with the drawer's current open or closed state.
        toggle.syncState();
    }

    private void setUpNavigationView() {
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        View header = navigationView.getHeaderView(0);
        ImageView imageView = (ImageView) header.findViewById(R.id.imageView);
        TextView textView = (TextView) header.findViewById(R.id.userName);
        SharedPreferences sharedPreferences =
                getSharedPreferences("mypref", 0);
        // Shows an empty name when none is stored.
        textView.setText(sharedPreferences.getString("name", ""));

        // checkGender gives 0 only for a stored gender containing "Female". Every other value,
        // including none stored, shows the male header image.
        if (checkGender() == 1)
            imageView.setImageResource(R.drawable.menu_elite_male);
        else
            imageView.setImageResource(R.drawable.menu_elite_female);
    }

    private void setUpOnClicks() {
        playVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to play until the steps are loaded
                if (list.isEmpty())
                    return;
                Intent intent = new Intent(ProceduresDetails.this, YouTubeActivity.class);
                // Only the first step's video_id is used. The intent is built first but started
                // only when that id is non-null.
                intent.putExtra("videoCode", list.get(0).video_id);
                if (list.get(0).video_id != null)
                    startActivity(intent);
            }
        });
    }


    /**
     * Returns 0 when the "gender" preference contains "Female" anywhere in it, else 1. A missing
     * value reads as "null" and gives 1.
     */
    public int checkGender() {
        SharedPreferences sharedPreferences =
                getSharedPreferences("mypref", 0);
        int pref = 1;
        String gender = sharedPreferences.getString("gender", "null");
        if (gender.contains("Female"))
            pref = 0;
        return pref;
    }

    @Override
    public void onBackPressed() {

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.activitydrawerlayout);
        // Back first closes an open drawer. Only when the drawer is already closed does the
        // default back handling run.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.procedures_details_container);
        editor = getSharedPreferences("mypref", 0).edit();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Logs an event named after this activity's class name, with no parameters.
        firebaseAnalytics.logEvent(this.getLocalClassName(), null);

        // Order matters here. playVideo must be found before setUpOnClicks, and loadingDialog,
        // viewPager and tabLayout must exist before fetchData, whose onPreExecute shows the dialog
        // and whose onPostExecute fills the pager.
        linkViews();
        setUpOnClicks();
        loadingDialog = new ProgressDialog(ProceduresDetails.this);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Uses the loading message at the index of the stored language in Names.languages. With no
        // match the dialog keeps no message.
        for (int i = 0; i < Names.languages.length; i++) {
            SharedPreferences sharedPreferences =
                    getSharedPreferences("mypref", 0);
            String Lang = sharedPreferences.getString(Session_Language_pref, "null");
            if (Lang.equals(Names.languages[i])) {
                loadingDialog.setMessage(Names.LoadingString[i]);
            }
        }
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent. The procedure list's click handler puts this
        // extra and the two names below.
        _id = intent.getIntExtra(AtoZ_MedicalConditions.CONDITION_ID, 0);
        title = intent.getStringExtra("condition_name");
        display_title = intent.getStringExtra("condition_display_name");
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        fetchData(_id);
        setUpDrawer();
        setUpNavigationView();

    }

    @Override
    protected void onDestroy() {
        // The dialog's window goes with the activity; a load still running then dismisses nothing.
        loadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // NavFunctions acts on the chosen item. The drawer is then closed, and returning true
        // marks the item as selected.
        int id = item.getItemId();
        NavFunctions navFunctions = new NavFunctions
                (id, ProceduresDetails.this);
        navFunctions.selectItem();
        DrawerLayout drawer =
                (DrawerLayout) findViewById(R.id.activitydrawerlayout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * One procedure step. title and text hold the source values; title_display and text_display
     * hold the translations or their source fallback.
     */
    class Content {
        String title;
        String title_display;
        String text;
        String text_display;
        String video_id;
    }

    class Data {
        ArrayList<String> symptoms;
        String causes;
        String causes_display;
        String complications;
        String complications_display;
        String condition;
        String condition_display_name;
        String overview;
        String overview_display;
        String prevalence;
        String prevalence_display;

        Data() {
            symptoms = new ArrayList<String>();
        }
    }

    /**
     * One page per step in details.list. Count and pages read the list at call time, so the
     * adapter is set only after the list is filled.
     */
    public class SampleFragmentPagerAdapter extends FragmentPagerAdapter {
        final ProceduresDetails details;

        public SampleFragmentPagerAdapter(ProceduresDetails details,
                FragmentManager fm, Context context) {
            super(fm);
            this.details = details;
        }

        @Override
        public int getCount() {
            return details.list.size();
        }

        @Override
        public Fragment getItem(int position) {
            SharedPreferences sharedPreferences =
                    details.getSharedPreferences("mypref", 0);
            // When languages[0] is stored, the page shows the source title and text. Any other
            // value, including none stored, shows the display columns.
            String Lang = sharedPreferences.getString(details.Session_Language_pref, "null");
            if (Lang.equals(Names.languages[0]))
                return ProceduresFragment.newInstance(details.list.get(position).title,
                        details.list.get(position).text);
            else return ProceduresFragment.newInstance(details.list.get(position).title_display,
                    details.list.get(position).text_display);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tabs are numbered from 1, so position 0 is titled "1".
            return "" + (position + 1);
        }

    }
}
