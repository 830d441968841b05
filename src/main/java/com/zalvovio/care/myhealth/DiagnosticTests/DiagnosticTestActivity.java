/*
 * Hosts the diagnostic test screens: a tabbed pager of list fragments, a toolbar with logo and
 * styled title, a navigation drawer and a search box in the action bar. onCreate sets up the
 * pager, drawer and navigation header, starts a background load of every diagnostic test into
 * list, and creates the suggestions adapter. Each change to the search text rebuilds a
 * MatrixCursor from list with the names that start with the typed text and hands it to the
 * adapter; picking a suggestion reads that same cursor to open the details screen. The saved
 * "language" preference decides how many tabs there are, which fragments they hold and their
 * titles.
 */
package com.zalvovio.care.myhealth.DiagnosticTests;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvovio.care.myhealth.MainActivity;
import com.zalvovio.care.myhealth.MedicalConditions.AtoZ_MedicalConditions;
import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.NavFunctions;
import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.database.TestAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.MenuItemCompat;
import android.support.design.widget.NavigationView.OnNavigationItemSelectedListener;
import android.support.v4.widget.SimpleCursorAdapter;

public class DiagnosticTestActivity extends AppCompatActivity implements OnNavigationItemSelectedListener {


    Cursor mCursor = null;
    SharedPreferences.Editor editor;
    /**
     * Search row: here procedure holds the base title, which the search matches on, and
     * procedure_display_name holds display_title.
     */
    public static class Data {
        int id;
        String procedure, procedure_display_name;
    }
    ArrayList<Data> list = new ArrayList<Data>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostic_test);
        editor = getSharedPreferences("mypref", 0).edit();

        // Logs an analytics event named after this activity's class name, with no parameters.
        FirebaseAnalytics.getInstance(this).logEvent(getLocalClassName(), null);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager2);
        SampleFragmentPagerAdapter pagerAdapter = new SampleFragmentPagerAdapter(this,getSupportFragmentManager(),this);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side alive, so with at most three tabs every fragment
        // stays created while swiping.
        viewPager.setOffscreenPageLimit(2);

        TabLayout mTabLayout = (TabLayout) findViewById(R.id.sliding_tabs2);
        mTabLayout.setupWithViewPager(viewPager);

        // set up drawer and navigation view
        setUpDrawer();
        setUpNavigationView();

        // SearchView
        String[] from = new String[] {"procedure","procedure_display_name"};
        // SimpleCursorAdapter binds only as many columns as there are target views, so each
        // suggestion row shows just the "procedure" column in text1.
        int[] to = { android.R.id.text1};
        // Loads every diagnostic test in the background; list stays empty until the load ends, so
        // suggestions typed before that are empty.
        fetchQueryData();
        // cursor is still null here; the adapter gets its first real cursor from populateAdapter
        // when the search text changes.
        adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, cursor, from, to, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);

    }

    private void fetchQueryData() {
        // to fetch data from db asynchronously
        AsyncTask<Void,Void,Void> backTask=new AsyncTask<Void, Void, Void>(){
            ArrayList<Data> rows = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids) {
                //fetch data from db in background thread
                TestAdapter mDbHelper = new TestAdapter(DiagnosticTestActivity.this);

                mDbHelper.createDatabase();
                mDbHelper.open();

                // Selects every diagnostic test, common or not, ordered by base title.
                Cursor cursor = mDbHelper.selectQuery("SELECT _id, title, display_title,_id FROM procedures WHERE procedure_type='Diagnostic Test' Order By title");

                if (cursor != null)
                    if (cursor.moveToFirst()) {
                        do {
                            Data medData = new Data();
                            // title goes into procedure and display_title into
                            // procedure_display_name, the reverse of the pairing the common list
                            // uses.
                            medData.procedure = cursor.getString(cursor.getColumnIndex("title"));
                            medData.procedure_display_name = cursor.getString(cursor.getColumnIndex("display_title"));
                            medData.id = cursor.getInt(cursor.getColumnIndex("_id"));
                            rows.add(medData);
                        } while (cursor.moveToNext());
                    }
                cursor.close();

                return null;
            }

            // The search reads list on the UI thread, so the rows go in here.
            @Override
            protected void onPostExecute(Void aVoid) {
                // Appends without clearing; fetchQueryData runs once, from onCreate.
                list.addAll(rows);
            }

        };backTask.execute();

    }

    // setup drawer.
    private void setUpDrawer() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // set logo
        toolbar.setLogo(R.drawable.title_logo);

        // Setting Logo Clickable for landing to MainActivity
        final int logoIndex = 2;
        // The toolbar child at index 2 is given the click that returns to MainActivity.
        View logo = toolbar.getChildAt(logoIndex);
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                // NEW_TASK with CLEAR_TASK removes the existing task, so MainActivity starts fresh
                // and Back from it does not return here.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        });

        // setting for App name in landing page
        for (int i = 0; i < Names.APP_NAMES.length; i++) {
            final SharedPreferences mySharedPref = this.getSharedPreferences(
                    "mypref", 0);
            if (mySharedPref.getString("language", "null").equals(
                    Names.languages[i])) {
                TextView mTitle = (TextView) findViewById(R.id.app_bar_title);
                mTitle.setText(getResources().getString(R.string.app_name));
                mTitle.setTextColor(getResources().getColor(
                        R.color.colorPrimaryMedium));
                Typeface mFont = Typeface.createFromAsset(getAssets(),
                        "fonts/SCRIPTBL.TTF");
                mTitle.setTypeface(mFont);
            }
        }



        // setting up drawer
        DrawerLayout drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle mDrawerToggle;
        // The toggle ties the drawer to the toolbar's home button; syncState at the end makes the
        // icon match the drawer's current open or closed state.
        mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(mDrawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mDrawerToggle.syncState();

    }

    // implementing navigation drawer click listener
    private void setUpNavigationView() {
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // default values of the Menu header of NavigationView

        View headerView=navigationView.getHeaderView(0);
        ImageView profileImage=(ImageView) headerView.findViewById(R.id.navigation_view_image);
        TextView nameView=(TextView) headerView.findViewById(R.id.navigation_view_title);
        SharedPreferences myPref=getSharedPreferences("mypref", 0);
        String name=myPref.getString("name","");
        nameView.setText(name);

        // checkGender gives 1 for any gender without "Female", including the unset default "null",
        // so those users get the male image.
        if (checkGender()==1) {
            profileImage.setImageResource(R.drawable.male_profile);
        } else {
            profileImage.setImageResource(R.drawable.female_profile);
        }
    }

    public int checkGender(){
        final SharedPreferences mySharedPref = this.getSharedPreferences("mypref",
                0);
        String mLoginGender = mySharedPref.getString("gender",
                "null");
        // contains, not equals, so any stored value holding "Female" returns 0.
        if (mLoginGender.contains("Female")) {
            return 0;

        } else {
            return 1;
        }
    }

    @Override
    public void onBackPressed() {
        // back closes the drawer if open
        DrawerLayout drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.START);
        else
            super.onBackPressed();
    }

    /**
     * Builds the tabs from PAGE_COUNT = 3: the first language gets two tabs (A to Z, common),
     * every other language three (A to Z, regional-language list, common).
     */
    public static class SampleFragmentPagerAdapter extends FragmentPagerAdapter {
        final int PAGE_COUNT ;
        private Context context;
        final DiagnosticTestActivity activity;


        public SampleFragmentPagerAdapter(DiagnosticTestActivity diagnosticTestActivity, FragmentManager fm, Context context) {
            super(fm);
            activity=diagnosticTestActivity;
            PAGE_COUNT=3;
            this.context = context;
        }

        @Override
        public int getCount() {
            // Read on every call, so the tab count follows the current preference.
            SharedPreferences myPref = activity.getSharedPreferences("mypref", 0);

            if(myPref.getString("language","null").equals(Names.languages[0]))
                return PAGE_COUNT -1;
            else
                return PAGE_COUNT;
        }

        @Override
        public Fragment getItem(int position) {
            // Stays null for a position outside the tabs of the current language.
            Fragment retFrag=null;

            SharedPreferences myPref = activity.getSharedPreferences("mypref", 0);

            if(myPref.getString("language","null").equals(Names.languages[0])) {

                if (position == 0)
                    retFrag = new AtoZ_DiagnosticTests();
                if (position == 1)
                    retFrag = new CommonDiagnosticTests();
            }
            else {
                if (position == 0)
                    retFrag = new AtoZ_DiagnosticTests();
                if (position == 1)
                    retFrag = new RegionalLanguageListOfDiagnosticTests();

                if (position == 2)
                    retFrag = new CommonDiagnosticTests();
            }

            return retFrag;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Generate title based on item position
            String language=activity.getSharedPreferences("mypref", 0).getString("language","null");
            String title=null;

            // Title comes from diagnosticTestTabTitles[language index][position]; for example the
            // second language at position 1 gives diagnosticTestTabTitles[1][1]. With no matching
            // language the title is null.
            for (int i=0; i<Names.languages.length; i++)
            {
                // search for language as per preference
                if (language.equals(Names.languages[i]))
                    // returns desired tab title with lang i and tab position
                    title= Names.diagnosticTestTabTitles[i][position];
            }

            return title;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.diagnostic_test_menu, menu);

        MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(myActionMenuItem);

        // Retrieve the SearchView and plug it into SearchManager
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Ties the search box to this activity's searchable configuration.
        searchView.setSearchableInfo(searchManager
                .getSearchableInfo(this.getComponentName()));

        searchView.setIconifiedByDefault(false);// by default will not be
        // surrounded by search box

        searchView.setSuggestionsAdapter(adapter);

        // Getting selected (clicked) item suggestion
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionClick(int position) {
                // The suggestion adapter shares this cursor, so its row at position is the tapped
                // suggestion.
                cursor.moveToPosition(position);
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                startAct(id);

                return true;
            }

            @Override
            public boolean onSuggestionSelect(int position) {
                // Highlighting a suggestion, for example with a keyboard, also opens its details,
                // the same as a click.
                cursor.moveToPosition(position);
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                startAct(id);

                return true;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {

                // Returning false leaves submit to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Every change rebuilds the suggestions; false lets SearchView carry on with its
                // default behaviour.
                populateAdapter(newText);
                return false;
            }

        });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Replaced on each search text change; the suggestion adapter, the suggestion listener and
     * startAct all read this one cursor.
     */
    MatrixCursor cursor;
    SimpleCursorAdapter adapter;
    String Session_Language_pref = "language";


    // You must implement this callback in your code.
    // - When the user selects an option here, the OS will
    // call your code here to handle the action.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_search) {
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Passes the id and the names of the cursor's current row, as a list click does.
     */
    final void startAct(int id) {
        Intent i = new Intent(this,DiagnosticTestDetails.class);
        i.putExtra(AtoZ_MedicalConditions.CONDITION_ID,id);
        // Reads the cursor's current row, so callers must move the cursor to the chosen position
        // first.
        i.putExtra(AtoZ_MedicalConditions.CONDITION_NAME, cursor.getString(cursor.getColumnIndex("procedure")));
        i.putExtra(AtoZ_MedicalConditions.CONDITION_DISPLAY_NAME, cursor.getString(cursor.getColumnIndex("procedure_display_name")));
        startActivity(i);
    }

    /**
     * Case-insensitive prefix match on procedure (base title): query "bl" keeps "Blood test" but
     * not "Tablets", and an empty query keeps every row. The "_id" column is required by
     * CursorAdapter.
     */
    final void populateAdapter(String query) {
        cursor = new MatrixCursor(new String[] { "_id", "procedure","procedure_display_name" });

        for(int i=0;i<list.size();i++)
            if (list.get(i).procedure.toLowerCase().startsWith(query.toLowerCase()))

                cursor.addRow(new Object[]{list.get(i).id, list.get(i).procedure,list.get(i).procedure_display_name
                });

        // changeCursor closes the previous cursor and shows the new rows.
        adapter.changeCursor(cursor);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int selectedItem = item.getItemId();
        // NavFunctions handles the chosen item; the drawer is then closed and true marks the item
        // as selected.
        NavFunctions navFunctions = new NavFunctions(selectedItem, this);
        navFunctions.selectItem();
        DrawerLayout drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

}
