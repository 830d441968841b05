/*
 * Runs the procedures screen: a tabbed ViewPager whose pages depend on the saved language, a
 * navigation drawer showing the user's name and avatar, and a search box with prefix suggestions.
 * In onCreate, fetchQueryData loads every treatment and its translated name on a background
 * thread and puts them into list once done, and the suggestion adapter is then built with the
 * cursor field, which is still null at that point. Each keystroke calls populateAdapter, which builds a new MatrixCursor
 * from the matching entries and hands it to the adapter; choosing a suggestion reads _id and the
 * names from that cursor's chosen row and opens ProceduresDetails. Every language choice comes from the "language" key in the
 * "mypref" preferences.
 */
package com.zalvovio.care.myhealth.MedicalProcedures;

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
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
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

public class MedicalProceduresActivity extends AppCompatActivity implements OnNavigationItemSelectedListener {
    Cursor mCursor = null;
    SharedPreferences.Editor editor;
    /**
     * All treatments for search, filled by fetchQueryData in the background and scanned by
     * populateAdapter on every query change.
     */
    ArrayList<Data> list = new ArrayList<>();
    SimpleCursorAdapter adapter;
    /**
     * Replaced with a new cursor on each query change; the suggestion listeners read _id from
     * whichever cursor is current.
     */
    MatrixCursor cursor;
    String Session_Language_pref = "language";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_medicalprocedures);
        this.editor = this.getSharedPreferences("mypref", 0).edit();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent(this.getLocalClassName(), null);
        ViewPager viewPager = (ViewPager) this.findViewById(R.id.viewpager);
        SampleFragmentPagerAdapter pagerAdapter = new SampleFragmentPagerAdapter(this.getSupportFragmentManager(), this);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps the pages on both sides of the current one alive, so with three tabs
        // all three fragments stay loaded.
        viewPager.setOffscreenPageLimit(2);
        TabLayout tabLayout = (TabLayout) this.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        this.setUpDrawer();
        this.setUpNavigationView();
        String[] columnNames = new String[]{"title", "display_title"};
        int to = android.R.id.text1;
        this.fetchQueryData();
        adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, this.cursor, columnNames, new int[]{to}, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
    }

    private void fetchQueryData() {
        (new AsyncTask<Void, Void, Void>() {
            ArrayList<Data> rows = new ArrayList<>();

            protected Void doInBackground(Void... voids) {

                TestAdapter mDbHelper;
                mDbHelper = new TestAdapter(MedicalProceduresActivity.this);
                mDbHelper.createDatabase();
                mDbHelper.open();
                SharedPreferences myprefs = getSharedPreferences("mypref", MODE_PRIVATE);
                String set_language = myprefs.getString("language", "null");
                int lang = 0;
                if (!set_language.equals(Names.languages[0])) {
                    for (int i = 1; i < Names.languages.length; i++) {
                        if (set_language.equals(Names.languages[i]))
                            lang = i;
                    }
                }
                // Unlike the common list, this query has no common_flag filter and sorts by the
                // base title; procedure takes title and procedure_display_name takes the
                // translated-or-fallback name.
                Cursor cursor = mDbHelper.selectQuery("SELECT P._id, title, CASE WHEN T.display_name IS NULL THEN P.title ELSE T.display_name END AS display_title FROM procedures P LEFT JOIN translations T ON P._id = T.target_id AND T.target_type = 'Treatment' AND T.language = " + lang + " WHERE procedure_type='Treatment' ORDER BY title");
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        Data data = new Data();
                        data.procedure = cursor.getString(cursor.getColumnIndex("title"));
                        data.procedure_display_name  = cursor.getString(cursor.getColumnIndex("display_title"));
                        data.id = cursor.getInt(cursor.getColumnIndex("_id"));
                        rows.add(data);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                return null;
            }

            // populateAdapter reads list on the UI thread, so the rows go in here.
            protected void onPostExecute(Void aVoid) {
                list.addAll(rows);
            }
        }).execute();
    }

    /**
     * Matching is a case-insensitive prefix test on the base title only; for example, the query
     * "ca" matches a title beginning "Ca" but not one that merely contains "ca". Rows keep their
     * list order, which is title order.
     */
    final void populateAdapter(String query) {
        this.cursor = new MatrixCursor(new String[]{"_id", "title", "display_title"});

        for(int i=0; i< this.list.size(); ++i) {
            if(list.get(i).procedure.toLowerCase().startsWith(query.toLowerCase()))
                this.cursor.addRow(new Object[]{list.get(i).id,this.list.get(i).procedure, this.list.get(i).procedure_display_name});
        }

        // The adapter gets the same cursor object that the field now holds, so the suggestion
        // listeners read the rows the user is seeing.
        this.adapter.changeCursor(this.cursor);
    }

    /**
     * The loop runs over Names.APP_NAMES but compares against Names.languages by the same index;
     * on a match it always sets the app_name resource, in the logo colour and script font.
     */
    private void setAppName() {
        for (int i = 0; i < Names.APP_NAMES.length; i++) {
            SharedPreferences myprefs = this.getSharedPreferences("mypref", MODE_PRIVATE);
            String set_language = myprefs.getString(Session_Language_pref, "null");
            if (set_language.equals(Names.languages[i])) {
                TextView title = (TextView) this.findViewById(R.id.appName);
                title.setText(this.getResources().getString(R.string.app_name));
                title.setTextColor(this.getResources().getColor(R.color.logoToolbarColor));
                Typeface t = Typeface.createFromAsset(this.getAssets(), "fonts/SCRIPTBL.TTF");
                title.setTypeface(t);
            }
        }
    }

    private void setClickToLogo(Toolbar toolbar) {
        // Takes the third child of the toolbar as the logo, so it depends on setLogo having been
        // called first and on the toolbar's child order.
        View logo = toolbar.getChildAt(2);
        logo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(MedicalProceduresActivity.this.getApplicationContext(), MainActivity.class);
                // Clearing the task makes MainActivity the only activity left, so back from there
                // does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                MedicalProceduresActivity.this.startActivity(intent);
            }
        });
    }

    private void setUpDrawer() {
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        toolbar.setLogo(R.mipmap.ic_logo);
        this.setClickToLogo(toolbar);
        DrawerLayout drawerLayout = (DrawerLayout) this.findViewById(R.id.drawer_layout);
        this.setAppName();

        // syncState runs after the toggle is set as the drawer listener so the toolbar icon
        // matches the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        toggle.syncState();
    }

    private void setUpNavigationView() {
        NavigationView navigationView = (NavigationView) this.findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        View header = navigationView.getHeaderView(0);
        ImageView mImageView = (ImageView) header.findViewById(R.id.avatar);
        TextView mNavTitle = (TextView) header.findViewById(R.id.nav_name);
        SharedPreferences myprefs = this.getSharedPreferences("mypref", MODE_PRIVATE);
        // The header shows the saved name, which is empty when none has been stored.
        mNavTitle.setText(myprefs.getString("name", ""));
        if (this.checkGender() == 1) {
            mImageView.setImageResource(R.mipmap.camera_man);
        } else {
            mImageView.setImageResource(R.mipmap.camera_woman);
        }

    }

    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();
        if (id == R.id.action_search) {
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * NavFunctions handles the chosen menu id; returning true marks the item as handled.
     */
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        NavFunctions mNavFunctions = new NavFunctions(id, this);
        mNavFunctions.selectItem();
       DrawerLayout drawer = (DrawerLayout) this.findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) this.findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu, menu);
        SearchManager searchManager = (SearchManager) this.getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(this.getComponentName()));
        searchView.setIconifiedByDefault(false);
        // The adapter built in onCreate is shared here, and populateAdapter later swaps its
        // cursor.
        searchView.setSuggestionsAdapter(this.adapter);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            // Suggestions are rebuilt on every character; returning false leaves the SearchView's
            // default handling in place.
            public boolean onQueryTextChange(String newText) {
                MedicalProceduresActivity.this.populateAdapter(newText);
                return false;
            }
        });
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            public boolean onSuggestionSelect(int position) {
                MedicalProceduresActivity.this.cursor.moveToPosition(position);
                int columnIndex = MedicalProceduresActivity.this.cursor.getColumnIndex("_id");
                int procedure_id = MedicalProceduresActivity.this.cursor.getInt(columnIndex);
                MedicalProceduresActivity.this.startAct(procedure_id);
                return true;
            }

            public boolean onSuggestionClick(int position) {
                MedicalProceduresActivity.this.cursor.moveToPosition(position);
                int columnIndex = MedicalProceduresActivity.this.cursor.getColumnIndex("_id");
                int procedure_id = MedicalProceduresActivity.this.cursor.getInt(columnIndex);
                MedicalProceduresActivity.this.startAct(procedure_id);
                return true;
            }
        });


        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Passes the procedure id and the names of the cursor's current row, as the lists do.
     */
    final void startAct(int procedure_id) {
        Intent intent = new Intent(this, ProceduresDetails.class);
        intent.putExtra(AtoZ_MedicalConditions.CONDITION_ID, procedure_id);
        intent.putExtra(AtoZ_MedicalConditions.CONDITION_NAME, this.cursor.getString(this.cursor.getColumnIndex("title")));
        intent.putExtra(AtoZ_MedicalConditions.CONDITION_DISPLAY_NAME, this.cursor.getString(this.cursor.getColumnIndex("display_title")));
        this.startActivity(intent);
    }


    /**
     * Returns 0 only when the saved gender contains "Female"; a missing value reads as "null" and
     * gives 1, which selects the man avatar.
     */
    public int checkGender() {
        SharedPreferences myprefs = this.getSharedPreferences("mypref", MODE_PRIVATE);
        String gender = myprefs.getString("gender", "null");
        return !gender.contains("Female")?1:0;
    }


    public class SampleFragmentPagerAdapter extends FragmentPagerAdapter
    {
        /**
         * Assigned 3, but getCount works out its own value and does not read this field.
         */
        final int PAGE_COUNT;
        private Context context;

        public SampleFragmentPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
          this.PAGE_COUNT = 3;
            this.context = context;
        }

        // The first language has no regional-language tab
        @Override
        public int getCount() {
            SharedPreferences myprefs = MedicalProceduresActivity.this.getSharedPreferences("mypref", MODE_PRIVATE);
            String language = myprefs.getString("language", "null");
            return (language.equals(Names.languages[0])) ? 2 : 3;
        }


        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;

            SharedPreferences myprefs = MedicalProceduresActivity.this.getSharedPreferences("mypref", MODE_PRIVATE);
            String set_language = myprefs.getString("language", "null");
            if(set_language.equals(Names.languages[0])) {

                if (position == 0)
                    fragment = new AtoZ_MedicalProcedures();
                if (position == 1)
                    fragment = new CommonProcedures();

            }
            else {
                if (position == 0)
                    fragment = new AtoZ_MedicalProcedures();
                if (position == 1)
                    fragment = new RegionalLanguageListOfProcedures();
                if (position == 2)
                    fragment = new CommonProcedures();

            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            SharedPreferences myprefs = MedicalProceduresActivity.this.getSharedPreferences("mypref", MODE_PRIVATE);
            String set_language = myprefs.getString("language", "null");


            String title = null;

            for (int i=0 ; i<Names.languages.length ; i++){

                if(set_language.equals(Names.languages[i])){

                    title = Names.procedureTabTitles[i][position];
                }
            }


            return title;
        }


    }

/**
 * A search entry: procedure holds the base title used for prefix matching, and
 * procedure_display_name holds the translated or fallback name.
 */
public class Data
    {

        String procedure;
        String procedure_display_name;
        int id;
    }



}
