/*
 * Shows medical conditions in swipeable tabs, with a navigation drawer and a search box that
 * suggests condition names. onCreate sets up the pager, whose tab count and fragments depend on
 * the language saved in the mypref preferences. It then sets up the toolbar and drawer and starts
 * a background query that fills list with conditions, using translated display names when a
 * language other than the first is chosen. As the search text changes, populateAdapter filters
 * list by prefix into a new MatrixCursor and swaps it into the suggestions adapter. Picking a
 * suggestion reads that cursor's row and opens ConditionDetails with the condition's id and names.
 */
package com.zalvovio.care.myhealth.MedicalConditions;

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

public class MedicalConditionsActivity extends AppCompatActivity implements OnNavigationItemSelectedListener {
    /**
     * Suggestions adapter for the search view. onCreate creates it while cursor is still unset, so
     * it starts without rows until populateAdapter supplies a cursor.
     */
    SimpleCursorAdapter adapter;
    /**
     * Cursor most recently given to the adapter. The suggestion listeners and startAct read the
     * chosen row from this field, so it must stay in step with what the adapter displays.
     */
    MatrixCursor cursor;
    Cursor mCursor = null;
    /**
     * Every condition loaded by fetchQueryData. It is empty until onPostExecute runs on the UI
     * thread, which is also where populateAdapter reads it.
     */
    ArrayList<Data> list = new ArrayList<>();
    String Session_Language_pref = "language";
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_conditions);
        editor = getSharedPreferences("mypref", 0).edit();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent(getLocalClassName(),null);
        ViewPager vpPager = (ViewPager) findViewById(R.id.vpPager);
        vpPager.setAdapter(new SampleFragmentPagerAdapter(this, getSupportFragmentManager(),
                MedicalConditionsActivity.this));
        // Keeps two pages on each side alive, so with at most three tabs no tab fragment is
        // destroyed while swiping.
        vpPager.setOffscreenPageLimit(2);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(vpPager);


        setUpDrawer();
        setUpNavigationView();

        String[] from = {"condition", "condition_display_name"};
        // SimpleCursorAdapter pairs from[i] with to[i] only for the entries in to. With a single
        // target, only the condition column is shown in each suggestion row.
        int[] to = {android.R.id.text1};
        // Fills list once the background load ends, so searches typed before it finishes find no
        // rows.
        fetchQueryData();
        // Setup the adapter for the search suggestions
        adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, cursor, from, to, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);

    }

    /**
     * Supplies the tab fragments. getCount, getItem and getPageTitle each read the saved language
     * again on every call, so they agree with one another.
     */
    public static class SampleFragmentPagerAdapter extends FragmentPagerAdapter {
        final int PAGE_COUNT;
        private Context context;
        final MedicalConditionsActivity activity;

        public SampleFragmentPagerAdapter(MedicalConditionsActivity activity, FragmentManager fm, Context context) {
            super(fm);
            this.activity = activity;
            PAGE_COUNT = 3;
            this.context = context;
        }

        @Override
        public int getCount() {
            // Two tabs (A to Z and common list) when the saved language equals Names.languages[0];
            // any other value adds a regional-language tab in the middle.
            return (activity.getSharedPreferences("mypref", 0).getString("language", "null").equals(Names.languages[0])) ? 2 : 3;

        }

        @Override
        public Fragment getItem(int position) {
            // A position outside the cases leaves fragment null. getCount keeps positions in
            // range, for example 0 and 1 for the first language.
            Fragment fragment = null;
            if (activity.getSharedPreferences("mypref", 0).getString("language", "null").equals(Names.languages[0])) {
                switch (position) {
                    case 0:
                        fragment = new AtoZ_MedicalConditions();
                        break;
                    case 1:
                        fragment = new CommonListDisease();
                }
            } else {
                switch (position) {
                    case 0:
                        fragment = new AtoZ_MedicalConditions();
                        break;
                    case 1:
                        fragment = new RegionalLanguageListOfConditions();
                        break;
                    case 2:
                        fragment = new CommonListDisease();
                }
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String Session_Language_setting = activity.getSharedPreferences("mypref", 0).getString("language", "null");
            // Generate title based on item position
            String tabTitle = null;
            // Uses the row of Names.conditionTabTitles whose index matches the saved language. If
            // no language matches, the title stays null. Each row needs one title per tab
            // position.
            for (int i = 0; i < Names.languages.length; i++) {
                if (Session_Language_setting.equals(Names.languages[i])) {
                    tabTitle = Names.conditionTabTitles[i][position];
                }
            }
            return tabTitle;
        }

    }

    /**
     * Runs the database query off the UI thread. Rows are gathered in the task's own list, and
     * only onPostExecute touches the activity's list.
     */
    private void fetchQueryData() {
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            ArrayList<Data> rows = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids) {
                TestAdapter testAdapter = new TestAdapter(MedicalConditionsActivity.this);
                // createDatabase and then open must run before selectQuery is called on this
                // adapter.
                testAdapter.createDatabase();
                testAdapter.open();

                SharedPreferences sp = getSharedPreferences("mypref", 0);
                String Session_Language_setting = sp.getString("language", "null");

                String queryLanguage = null;
                if (!Session_Language_setting.equals(Names.languages[0])) {
                    String select_query_language_specific = "SELECT condition, condition as condition_display_name,_id FROM conditions Order By condition";
                    queryLanguage = select_query_language_specific;
                    // The search starts at index 1 because index 0 is handled by the plain query.
                    // If the saved language matches none of the entries, the untranslated query
                    // set just above is kept.
                    for (int i = 1; i < Names.languages.length; i++) {
                        if (Session_Language_setting.equals(Names.languages[i])) {
                            // Example: when the saved language equals Names.languages[2], the
                            // clause becomes language = 2. Because the join is an inner join, only
                            // conditions with a translation row for that language are returned.
                            // C._id keeps the result column named _id, which the row loop reads.
                            queryLanguage = "SELECT condition, T.display_name AS condition_display_name,C._id FROM conditions C"
                                    + " INNER JOIN translations T ON C._id = T.target_id AND T.target_type = 'condition' WHERE language = " + i + " Order By condition";
                        }
                    }
                } else {
                    String select_query_language_specific = "SELECT condition, condition as condition_display_name,_id FROM conditions Order By condition";
                    queryLanguage = select_query_language_specific;
                }

                Cursor cursor = testAdapter.selectQuery(queryLanguage);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        Data data = new Data();
                        // The display name is read through its alias, so both query forms must
                        // name that column condition_display_name.
                        data.condition = cursor.getString(cursor.getColumnIndex("condition"));
                        data.condition_display_name = cursor.getString(cursor.getColumnIndex("condition_display_name"));
                        data.id = cursor.getInt(cursor.getColumnIndex("_id"));
                        // rows are handed to list on the UI thread, where populateAdapter reads it.
                        rows.add(data);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Conditions become searchable only at this point, after the whole query has
                // finished.
                list.addAll(rows);
            }

        };
        asyncTask.execute();
    }

    /**
     * One row loaded from the conditions table. condition is the base name used for matching, and
     * condition_display_name is the text in the chosen language.
     */
    public class Data {
        String condition;
        String condition_display_name;
        int id;
    }

    /**
     * Builds a fresh cursor each time the search text changes, keeping entries whose condition
     * starts with the query, ignoring case. Example: the query "di" keeps "Diabetes" and drops
     * "Asthma". An empty query keeps every entry.
     */
    final void populateAdapter(final String query) {
        cursor = new MatrixCursor(new String[]{"_id", "condition", "condition_display_name"});
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).condition.toLowerCase().startsWith(query.toLowerCase())) {
                cursor.addRow(new Object[]{list.get(i).id, list.get(i).condition, list.get(i).condition_display_name});
            }
        }
        // changeCursor closes the previous cursor, so nothing may keep reading the old one after
        // this call.
        adapter.changeCursor(cursor);
    }

    /**
     * Returns 0 when the saved gender contains "Female". It returns 1 otherwise, including when no
     * gender was saved.
     */
    public int checkGender() {
        if (getSharedPreferences("mypref", 0).getString("gender", "null").contains("Female")) {
            return 0;
        } else
            return 1;
    }


    private void setAppName() {
        // The loop bound comes from Names.APP_NAMES while the index goes into Names.languages, so
        // languages must be at least as long. The title text is the same for every matching
        // language.
        for (int i = 0; i < Names.APP_NAMES.length; i++) {
            if (getSharedPreferences("mypref", 0).getString("language", "null").equals(Names.languages[i])) {
                TextView title = (TextView) findViewById(R.id.toolbarTitle);
                title.setText(getResources().getString(R.string.medical_conditions));
                title.setTextColor(getResources().getColor(R.color.colorWhite));
                title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF"));
            }
        }
    }

    private void setClickToLogo(Toolbar toolbar) {
        // Child 2 is taken to be the logo view, which depends on the toolbar's child order.
        // setLogo must run before this method.
        View view = toolbar.getChildAt(2);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent homeIntent = new Intent(getApplicationContext(), MainActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the existing back stack, so Back from
                // MainActivity does not return to this screen.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(homeIntent);
            }
        });
    }

    private void setUpDrawer() {
        Toolbar toolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);
        toolBar.setLogo(R.drawable.ic_255_3);
        setClickToLogo(toolBar);
        setAppName();

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // syncState after the listener is set makes the toolbar icon match the drawer's current
        // open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolBar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toggle.syncState();
    }

    private void setUpNavigationView() {
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        View header = navigationView.getHeaderView(0);
        ImageView profileImage = (ImageView) header.findViewById(R.id.navProfileimage);
        TextView navName = (TextView) header.findViewById(R.id.navName);
        String name = getSharedPreferences("mypref", 0).getString("name", "");
        navName.setText(name);
        if (checkGender() == 1) {
            profileImage.setImageResource(R.drawable.male);
        } else {
            profileImage.setImageResource(R.drawable.female);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The item id alone decides the destination inside NavFunctions. The drawer is closed
        // afterwards in every case.
        NavFunctions disp=new NavFunctions(id, MedicalConditionsActivity.this);
        disp.selectItem();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onBackPressed() {

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back closes an open drawer first and leaves the activity only when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false);
        // Uses the adapter built in onCreate, so the suggestions show whatever cursor
        // populateAdapter last gave it.
        searchView.setSuggestionsAdapter(adapter);

        // Getting selected (clicked) item suggestion
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionClick(int position) {
                // position indexes the adapter's current cursor, which is the same object as this
                // field. startAct then reads the names from the row moved to here.
                cursor.moveToPosition(position);
                int mCursorIndex = cursor.getColumnIndex("_id");
                int result = cursor.getInt(mCursorIndex);
                startAct(result);
                return true;
            }

            @Override
            public boolean onSuggestionSelect(int position) {
                // Selecting a suggestion, for example by moving to it with keys, opens the details
                // just as a click does.
                cursor.moveToPosition(position);
                int mCursorIndex = cursor.getColumnIndex("_id");
                int selection = cursor.getInt(mCursorIndex);
                startAct(selection);
                return true;
            }
        });

        // Do something when has written query
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView handle the submit with its default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Suggestions are rebuilt on every keystroke from list. Before the background load
                // finishes, list is empty and no suggestions appear.
                populateAdapter(newText);
                return false;
            }
        });


        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The argument is the condition's _id, not a position. The names come from whichever row
     * cursor currently points at, so the caller must have moved cursor to the chosen row.
     */
    final void startAct(int position) {
        Intent i = new Intent(MedicalConditionsActivity.this, ConditionDetails.class);
        i.putExtra(AtoZ_MedicalConditions.CONDITION_ID, position);
        i.putExtra(AtoZ_MedicalConditions.CONDITION_NAME, cursor.getString(cursor.getColumnIndex("condition")));
        i.putExtra(AtoZ_MedicalConditions.CONDITION_DISPLAY_NAME, cursor.getString(cursor.getColumnIndex("condition_display_name")));
        startActivity(i);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {

        }

        return super.onOptionsItemSelected(item);
    }
}
