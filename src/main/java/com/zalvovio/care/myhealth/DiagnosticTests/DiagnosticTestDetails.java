/*
 * Shows the steps of one diagnostic test as numbered, swipeable pages with tabs. onCreate reads
 * the test id and names from the launching intent and builds the toolbar, drawer and navigation
 * header. It also starts fetchData, which runs one SQL query off the UI thread and fills list with
 * one Content per step. Only after that query finishes does onPostExecute attach a
 * SampleFragmentPagerAdapter to the ViewPager and tabs, so the page count comes from a complete
 * list. Each page shows either the source text or the translated text, chosen from the stored
 * language preference whenever that page is built.
 */
package com.zalvovio.care.myhealth.DiagnosticTests;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvovio.care.myhealth.MainActivity;
import com.zalvovio.care.myhealth.MedicalConditions.AtoZ_MedicalConditions;
import com.zalvovio.care.myhealth.MedicalConditions.YouTubeActivity;
import com.zalvovio.care.myhealth.MedicalProcedures.ProceduresFragment;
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

public class DiagnosticTestDetails extends AppCompatActivity implements OnNavigationItemSelectedListener {

    /**
     * Filled by fetchData's background work and read by SampleFragmentPagerAdapter; holds one
     * entry per step, so its size is the number of pages and tabs.
     */
    ArrayList<Content> list;
    ProgressDialog loadingDialog;
    int PAGE_COUNT = 0;
    FloatingActionButton playVideo;

    int _id;
    String title;
    String display_title;
    FloatingActionMenu menu;
    /**
     * Key under which the chosen language name is stored in the "mypref" preferences; its value is
     * compared against the entries of Names.languages throughout this class.
     */
    String Session_Language_pref="language";
    ViewPager viewPager;
    TabLayout tabLayout;
    SharedPreferences.Editor editor;

    public DiagnosticTestDetails(){

        list = new ArrayList<>();

    }

    /**
     * One procedure step: title and text are the source-language columns, and the _display fields
     * are the translated ones, which the query already fills with the source text when no
     * translation exists.
     */
    class Content {
        String title, text;
        String title_display,text_display;
    }

    /**
     * Loads every step of procedure _id in the chosen language on a background thread, then wires
     * the pager; the dialog is shown in onPreExecute and dismissed in onPostExecute, both on the
     * UI thread.
     */
    private void fetchData(final int _id){

        new AsyncTask<Void, Void, Void>() {

            String queryString;

            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            protected Void doInBackground(Void... params) {

                SharedPreferences prefs = getApplicationContext().getSharedPreferences("mypref",
                        MODE_PRIVATE);
                String restoredText = prefs.getString(Session_Language_pref, "null");
                // Language index into the translations table. It stays 0 for the first language or
                // for an unmatched value such as the "null" default; otherwise it becomes the
                // matching position, e.g. a stored value equal to Names.languages[2] gives lan =
                // 2.
                int lan=0;
                if(!restoredText.equals(Names.languages[0])) {
                    for (int i = 1; i < Names.languages.length; i++) {
                        if (restoredText.equals(Names.languages[i])) {
                            lan = i;
                        }
                    }
                }
                // The helper is created, prepared and opened here on the background thread, and
                // closed only after the cursor has been read.
                TestAdapter mDbHelper = new TestAdapter(DiagnosticTestDetails.this);
                mDbHelper.createDatabase();
                mDbHelper.open();

                // Each LEFT JOIN picks the translation of the step title or the step description
                // in language lan, and CASE falls back to the source column when no translation
                // row matches, so both display columns always hold text. The inner joins through
                // procedures_procedure_steps keep only the steps linked to procedure _id, and the
                // procedure_type filter limits the result to diagnostic tests.
                queryString = "SELECT s.title AS title, CASE WHEN t1.display_name IS NULL THEN s.title ELSE t1.display_name END AS display_title,\n" +
                        "s.description AS description, CASE WHEN t2.display_name IS NULL THEN s.description ELSE t2.display_name END AS display_description\n" +
                        "FROM procedure_steps s INNER JOIN procedures_procedure_steps q ON q.procedure_step_id=s._id INNER JOIN procedures p ON q.procedure_id=p._id\n" +
                        "LEFT JOIN translations t1 ON s._id = t1.target_id AND t1.target_type = 'procedure_steps' AND t1.language = "+lan+" LEFT JOIN translations t2\n" +
                        "ON s._id = t2.target_id AND t2.target_type = 'procedure_step_description' AND t2.language = "+lan+" WHERE p._id =  "+_id+" and p.procedure_type='Diagnostic Test'";
                Log.d("ProcDetQuery-->", "" + queryString);
                Cursor c = mDbHelper.selectQuery(queryString);
                // moveToFirst is false for an empty result; list then stays empty and the pager
                // ends up with no pages.
                if (c != null && c.moveToFirst()) {

                    do {

                        Content data = new Content();
                        data.title = c.getString(c.getColumnIndex("title"));
                        data.title_display = c.getString(c.getColumnIndex("display_title"));
                        data.text = c.getString(c.getColumnIndex("description"));
                        data.text_display = c.getString(c.getColumnIndex("display_description"));
                        list.add(data);

                    } while (c.moveToNext());

                }
                c.close();

                mDbHelper.close();

                return null;
            }

            // Runs on the UI thread after doInBackground, so list is complete before the adapter
            // first reads its size.
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                loadingDialog.dismiss();

                SampleFragmentPagerAdapter adapter = new SampleFragmentPagerAdapter(
                        DiagnosticTestDetails.this,
                        getSupportFragmentManager(), DiagnosticTestDetails.this);
                viewPager.setAdapter(adapter);
                // setupWithViewPager creates one tab per page, labelled by getPageTitle.
                tabLayout.setupWithViewPager(viewPager);

            }
        }.execute();

    }

    private void  linkViews(){

        playVideo = (FloatingActionButton) findViewById(R.id.playVideo);
        menu = (FloatingActionMenu) findViewById(R.id.menu_labels_right);

    }

    /**
     * Puts the display title from the launching intent into the toolbar's app_name view in the
     * bundled font. This happens only when the stored language matches an entry of Names.languages
     * at an index below Names.APP_NAMES.length.
     */
    private void setAppName() {
        for (int i = 0; i < Names.APP_NAMES.length; i++) {
            SharedPreferences prefs = getSharedPreferences("mypref",
                    MODE_PRIVATE);
            String restoredText = prefs.getString(Session_Language_pref, "null");

            if (restoredText.equals(Names.languages[i])) {
                TextView appName = (TextView) findViewById(R.id.app_name);
                appName.setText(display_title);
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/bariol.ttf");
                appName.setTypeface(typeface);
            }
        }

    }

    private void setClickToLogo(android.support.v7.widget.Toolbar toolbar) {
        // Takes the toolbar's third child as the logo that setUpDrawer sets; tapping it starts
        // MainActivity.
        View icon = toolbar.getChildAt(2);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent mainActivity = new Intent(getApplicationContext(), MainActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the current task before MainActivity
                // starts, so Back does not return to this screen.
                mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainActivity);

            }
        });

    }

    /**
     * setSupportActionBar must come before the getSupportActionBar() calls below; syncState runs
     * last so the toggle icon matches the drawer's current state.
     */
    private void setUpDrawer() {

        android.support.v7.widget.Toolbar toolbar = (android.support.v7.widget.Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setLogo(R.drawable.ic_action_white);
        setAppName();
        setClickToLogo(toolbar);

        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                DiagnosticTestDetails.this, mDrawerLayout, toolbar, R.string.open_drawer, R.string.close_drawer);
        mDrawerLayout.setDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        drawerToggle.syncState();
    }

    /**
     * Fills the drawer header from preferences: the stored name (empty when none is stored) and a
     * male or female icon chosen by checkGender.
     */
    private void setUpNavigationView() {
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        View headerView = navigationView.getHeaderView(0);
        final ImageView profileImage = (ImageView) headerView.findViewById(R.id.profileImgView);
        TextView profileName = (TextView) headerView.findViewById(R.id.profileNameTextView);

        SharedPreferences prefs_profile = getSharedPreferences("mypref",
                MODE_PRIVATE);
        String nameU=prefs_profile.getString("name", "");
        profileName.setText(nameU);

        if(checkGender()==1){
            profileImage.setImageResource(R.drawable.male_icon_circle_min);
        }else{
            profileImage.setImageResource(R.drawable.female_icon_circle_min);
        }
    }

    private void setUpOnClicks(){

        playVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent videoPlayIntent = new Intent(DiagnosticTestDetails.this, YouTubeActivity.class);
                videoPlayIntent.putExtra("videoCode","IMpfW8KtoE8");
                DiagnosticTestDetails.this.startActivity(videoPlayIntent);
            }
        });

    }

    /**
     * Returns 0 when the stored gender contains "Female" and 1 otherwise, including when nothing
     * is stored and the "null" default is read.
     */
    public int checkGender() {
        SharedPreferences prefs = getSharedPreferences("mypref",
                MODE_PRIVATE);
        String restoredText = prefs.getString("gender", "null");
        int gender;
        if(restoredText.contains("Female")){
            gender = 0;
        }else{
            gender = 1;
        }
        return gender;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Pager adapter over outer.list that builds one ProceduresFragment per step and labels each
     * tab with its position.
     */
    public class SampleFragmentPagerAdapter extends FragmentPagerAdapter {
        final DiagnosticTestDetails outer;

        public SampleFragmentPagerAdapter(DiagnosticTestDetails outer,FragmentManager fm, Context context) {
            super(fm);
            this.outer = outer;
        }

        @Override
        public int getCount() {
            return outer.list.size();
        }

        @Override
        public Fragment getItem(int position) {

            // The language is read again for each page. The first language uses the source
            // columns, and any other stored value, including the "null" default, uses the display
            // columns.
            String restoredText_language = getSharedPreferences("mypref", MODE_PRIVATE).getString(Session_Language_pref, "null");

            if(restoredText_language.equals(Names.languages[0])) {
                return ProceduresFragment.newInstance(outer.list.get(position).title, outer.list.get(position).text);
            }else {
                return ProceduresFragment.newInstance(outer.list.get(position).title_display, outer.list.get(position).text_display);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles are 1-based: position 0 shows "1".
            return "" + (position + 1);
        }

    }

    class Data {
        ArrayList<String> symptoms;
        String condition,causes,overview,complications,prevalence;
        String condition_display_name,causes_display,overview_display,complications_display,prevalence_display;
        Data(){
            symptoms = new ArrayList<>();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostic_test_details);
        SharedPreferences mprefs = getSharedPreferences("mypref",MODE_PRIVATE);
        editor = mprefs.edit();

        // Logs an event named after this activity's local class name every time it is created.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent(getLocalClassName(), null);
        linkViews();
            setUpOnClicks();

        loadingDialog = new ProgressDialog(DiagnosticTestDetails.this);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Sets the loading message to the Names.LoadingString entry at the index of the stored
        // language; when nothing matches, no message is set.
        for (int i = 0; i < Names.languages.length; i++) {
            SharedPreferences prefs = getSharedPreferences("mypref",MODE_PRIVATE);
            String restoredText = prefs.getString(Session_Language_pref, "null");

            if (restoredText.equals(Names.languages[i])) {
                loadingDialog.setMessage(Names.LoadingString[i]);
            }
        }
        Intent i = getIntent();
        // The id falls back to 0 when the extra is missing; the two names come from the extras
        // that the list fragment puts into its intent.
        _id = i.getIntExtra(AtoZ_MedicalConditions.CONDITION_ID, 0);
        title = i.getStringExtra("condition_name");
        display_title = i.getStringExtra("condition_display_name");

        viewPager = (ViewPager) findViewById(R.id.viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // viewPager and tabLayout must be looked up before fetchData runs, because its
        // onPostExecute uses both.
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
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // NavFunctions handles the chosen item; the drawer is closed afterwards, and returning
        // true marks the item as selected.
        new NavFunctions(id, DiagnosticTestDetails.this).selectItem();
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        mDrawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
