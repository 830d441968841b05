/*
 * Walks the user through the body parts in DiagnosisActivity.selectedPartsList one section at a
 * time, listing each part's symptoms from SQLite for the user to mark. fetchSymptoms loads a
 * section in a background task into symptomsList, which RecyclerViewAdapter shows. The card
 * listeners record choices in the checked, controlsActive, intensityLevel and onsetLevel arrays,
 * indexed by [section][row]. Proceed copies the current section's checked rows out with
 * addToDataList, then loads the next section or opens SelectedSymptoms; back returns to the
 * earlier section.
 */
package com.zalvovio.care.myhealth.DiagnosisAndCare;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.NavFunctions;
import com.zalvovio.care.myhealth.MainActivity;
import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.database.TestAdapter;
import com.zalvovio.care.myhealth.loginandprofile.LoginActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v4.view.MenuItemCompat;
import android.support.design.widget.NavigationView.OnNavigationItemSelectedListener;
import android.support.v4.widget.SimpleCursorAdapter;

public class IndividualSymptomsScreen extends AppCompatActivity
        implements OnNavigationItemSelectedListener{

    /**
     * Set in onCreate to the number of selected body parts; the proceed and back handlers compare
     * currSection against it.
     */
    static int noOfSections;
    /**
     * Index into selectedPartsList of the section on screen. Every adapter listener reads it at
     * click time to pick the row of the arrays below.
     */
    int currSection = 0;
    Intent receivedIntent;
    ProgressDialog loadingDialog;
    /**
     * Index of the stored language in Names.languages, found in onCreate; it stays 0 when no entry
     * matches.
     */
    int language_id = 0;

    /**
     * Static so the background query can read them; onCreate overwrites both from preferences
     * before the first load.
     */
    static int gender = 1;//by default male
    static int age = 20;
    Button proceedButton;
    ArrayList<DataList> symptomsList = new ArrayList<DataList>();
    Cursor mCursor = null;
    int part_id;
    SharedPreferences.Editor editor;
    String Session_Language_pref = "language";
    int act_id;
    String body_part, body_part_display_name;
    /**
     * Sized when the activity object is built, with one row per selected part and 50 slots per
     * section, indexed by a symptom's position in symptomsList. The boxed Booleans start as null,
     * so onCreate fills every slot with false before any listener reads them.
     */
    Boolean[][] checked = new Boolean[DiagnosisActivity.selectedPartsList.size()][50];
    Boolean[][] controlsActive = new Boolean[DiagnosisActivity.selectedPartsList.size()][50];
    /**
     * 0 means the user never moved that bar; the proceed handler turns 0 into a default level.
     */
    int[][] intensityLevel = new int[DiagnosisActivity.selectedPartsList.size()][50];
    int[][] onsetLevel = new int[DiagnosisActivity.selectedPartsList.size()][50];
    /**
     * Per-section count of checked rows, used to switch the button back to SKIP when it drops to
     * 0. totalCheckedCount sums across sections and drives the adapter's warning on the fifth
     * pick.
     */
    int[] checkedCount = new int[DiagnosisActivity.selectedPartsList.size()];
    int totalCheckedCount = 0;
    RecyclerView recyclerView;
    RecyclerViewAdapter recyclerViewAdapter;

    /* SEARCH BAR */
    SimpleCursorAdapter adapter;
    /**
     * Built anew by populateAdapter on each change of the search text; the suggestion listeners
     * read rows from it by dropdown position.
     */
    MatrixCursor cursor;

    /** Fetches the symptoms from SQLite for the given section and adds them to the symptomsList**/
    final void fetchSymptoms(int sectionNo){
        try {
            // setAppName titles the toolbar from currSection, not sectionNo, so callers update
            // currSection before calling.
            setAppName();
            body_part = DiagnosisActivity.selectedPartsList.get(sectionNo).body_part;
            body_part_display_name = DiagnosisActivity.selectedPartsList.get(sectionNo).body_part_display_name;
            part_id = DiagnosisActivity.selectedPartsList.get(sectionNo).body_part_id;


            // A freshly loaded section has nothing checked yet, so the button starts as a green
            // SKIP. The adapter switches it to PROCEED on the first pick.
            proceedButton.setBackground(getResources().getDrawable(R.drawable.action_button_green));
            proceedButton.setText("SKIP");

            // Returns at once; symptomsList stays as the caller left it until onPostExecute adds
            // the rows.
            getSymptomsForBodyPart(part_id);

        }
        catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }
    }

    /**
     * Runs the query off the UI thread into the task's own rows; they go into symptomsList and the
     * adapter is refreshed only in onPostExecute, on the UI thread that reads the list.
     */
    private void getSymptomsForBodyPart(final int part_id) {

        new AsyncTask<Void,Void,Void>(){
            final ArrayList<DataList> rows = new ArrayList<DataList>();

            @Override
            protected Void doInBackground(Void... params) {
                Log.d("id",""+part_id);

                TestAdapter mDbHelper = new TestAdapter(getApplicationContext());
                // A helper is made and opened for each load and closed at the end of
                // doInBackground.
                mDbHelper.createDatabase();
                mDbHelper.open();

                // Default query for the first entry of Names.languages or an unmatched language.
                // The symptom name doubles as the display name, the onset flag is always 1, and no
                // age, gender or visibility filter applies.
                String allSymptomsQuery = "SELECT symptom, symptom as symptom_display_name," +
                        "S._id, 1 AS onset_question_flag, S.image_id, S.description FROM symptoms S LEFT JOIN symptom_body_part SBP on " +
                        "S._id = SBP.symptom_id WHERE SBP.body_part_id =  '" + part_id + "'";
                Log.d("body_part_id-->", "" + IndividualSymptomsScreen.this.part_id);
                String language = getSharedPreferences("mypref", MODE_PRIVATE).getString("language", "null");


                // For any other language found at index i, the query is replaced by one that takes
                // display names from translations for language i. It keeps only visible mappings
                // that match the static age and gender. Example: age 20 and gender 0 keep mappings
                // with start_age <= 20, end_age >= 20 and gender 0.
                if(!language.equals(Names.languages[0])) {
                    for(int i=1; i<Names.languages.length; i++) {
                        if (language.equals(Names.languages[i])){
                            allSymptomsQuery = "SELECT symptom, T.display_name as symptom_display_name,"+
                                    "S._id, SM.onset_question_flag, S.image_id, S.description FROM " +
                                    "symptoms S INNER JOIN symptom_mappings SM ON S._id = " +
                                    "SM.symptom_id LEFT JOIN symptom_body_part SBP on S._id = SBP.symptom_id " +
                                    "INNER JOIN translations T ON S._id = T.target_id AND T.target_type = 'symptom' " +
                                    "WHERE SM.visibility_flag = 1 AND start_age <= " +
                                    age + " AND end_age >= " + age + " AND gender = "
                                    + gender + " AND SBP.body_part_id =  '" + part_id + "' AND language = " + i;
                        }
                    }
                }

                Log.d("SymptomsQuery-->", " " + allSymptomsQuery);
                Cursor symptoms = mDbHelper.selectQuery(allSymptomsQuery);

                // looping through all rows and adding to list
                if (symptoms != null && symptoms.moveToFirst()) {
                    do {
                        DataList dList = new DataList();
                        // Columns are looked up by alias, so both queries must keep these output
                        // names.
                        dList.symptom_display_name = symptoms.getString(symptoms.getColumnIndex("symptom_display_name"));
                        dList.symptom_name = symptoms.getString(symptoms.getColumnIndex("symptom"));
                        dList.symptom_id = symptoms.getInt(symptoms.getColumnIndex("_id"));
                        dList.onset_qn_flag = symptoms.getInt(symptoms.getColumnIndex("onset_question_flag"));
                        dList.image_name = symptoms.getString(symptoms.getColumnIndex("image_id"));
                        dList.symptom_description = symptoms.getString(symptoms.getColumnIndex("description"));
                        rows.add(dList);
                    } while (symptoms.moveToNext());
                }

                mDbHelper.close();

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The dialog shown in onPreExecute is closed first. notifyDataSetChanged then
                // makes the adapter, which reads symptomsList directly, bind the new rows.
                loadingDialog.dismiss();
                symptomsList.addAll(rows);
                recyclerViewAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Runs on the UI thread before doInBackground, which is why loadingDialogSetup
                // must run before the first fetch.
                loadingDialog.show();
            }
        }.execute();
    }

    /**
     * Must run before fetchSymptoms, which restyles proceedButton.
     */
    private void linkViews(){
        proceedButton = (Button) findViewById(R.id.imgbtne);
    }

    private void loadingDialogSetup() {
        /* LOADING DIALOG */
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Names.LoadingString is read at the index of the stored language in Names.languages; with
        // no match the dialog gets no message.
        for(int j=0;j<Names.languages.length;j++) {
            String language = getSharedPreferences("mypref", MODE_PRIVATE).getString("language", "null");
            if (language.equals(Names.languages[j])) {
                loadingDialog.setMessage(Names.LoadingString[j]);
            }
        }
    }

    /**
     * Example: typing "he" keeps a name such as "Headache" but not "Ache in head". The match
     * ignores case, rows with a null symptom_name are skipped, and an empty query keeps every row.
     */
    final void populateAdapter(String symptom) {
        // Column order matches the addRow call below. The _id column is the one cursor adapters
        // require.
        cursor = new MatrixCursor(new String[] { BaseColumns._ID,
                "symptom","symptom_display_name","onset_question_flag" });
        for (int i = 0; i<symptomsList.size();i++){
            if(symptomsList.get(i).symptom_name != null &&
                    symptomsList.get(i).symptom_name.toLowerCase().startsWith(symptom.toLowerCase()) ) {
                cursor.addRow(new Object[] { symptomsList.get(i).symptom_id, symptomsList.get(i).symptom_name, symptomsList.get(i).symptom_display_name, symptomsList.get(i).onset_qn_flag});
            }
        }
        // Replaces the suggestion list's cursor. The field keeps this cursor, so suggestion clicks
        // read the same rows the dropdown shows.
        adapter.changeCursor(cursor);
    }

    private void setAppName() {
        try {
            Log.d("APP NAMES ", String.valueOf(Names.APP_NAMES.length));
            // The title is set only when the stored language equals one of the first
            // APP_NAMES.length entries of Names.languages; otherwise the toolbar keeps its layout
            // text.
            for(int j=0;j<Names.APP_NAMES.length;j++) {
                String language = getSharedPreferences("mypref", MODE_PRIVATE).getString("language", "null");
                if (language.equals(Names.languages[j])) {
                    TextView appName = ((TextView) findViewById(R.id.app_name));
                    // Reads currSection, so the title follows the section in view; a currSection
                    // beyond the list ends in the catch below.
                    appName.setText(DiagnosisActivity.selectedPartsList.get(currSection).body_part_display_name);
                    Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariol.ttf");
                    appName.setTypeface(bariol);
                }
            }
        }
        catch(IndexOutOfBoundsException e){
            e.printStackTrace();
        }

    }

    private void setClickToLogo(Toolbar toolbar) {
        // Clicking the toolbar's third child restarts MainActivity in a new task with the old one
        // cleared, ending this flow and everything behind it.
        toolbar.getChildAt(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ii = new Intent(getApplicationContext(), MainActivity.class);
                ii.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(ii);
            }
        });
    }

    private void setUpDrawer() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The logo is set before setClickToLogo, which reaches into the toolbar's children.
        toolbar.setLogo(R.drawable.app_bar_logo);
        setClickToLogo(toolbar);
        setAppName();

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Draws the drawer icon in the state that matches the drawer.
        toggle.syncState();
    }

    private void setUpNavigationView() {
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        View headerview = navigationView.getHeaderView(0);

        ImageView profile_header_image = (ImageView) headerview.findViewById(R.id.profile_header_image);
        TextView profile_text = (TextView) headerview.findViewById(R.id.profile_text);
        //LOAD NAME FROM SHARED PREFS
        SharedPreferences prefs = getSharedPreferences("mypref", MODE_PRIVATE);
        // A missing name shows as empty text.
        profile_text.setText(prefs.getString("name", ""));

        //Load from default resource
        if(checkGender()==1){
            profile_header_image.setImageResource(R.drawable.young_male);
        }
        else{
            profile_header_image.setImageResource(R.drawable.young_female);
        }
    }

    /**
     * Called again after every section change. A new adapter replaces the old one, so the
     * non-recyclable cards are rebuilt and drawn from the new section's slots in the arrays.
     */
    final void setUpRecView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(llm);

        // Both arguments are this activity; the adapter inflates with the second and reads all
        // state through the first.
        recyclerViewAdapter = new RecyclerViewAdapter(this, IndividualSymptomsScreen.this);
        try{
            recyclerView.setAdapter(recyclerViewAdapter);
        }
        catch (Exception e){
            Log.d("Error found",e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Used by the search suggestions. It saves one symptom with intensity 2, onset 2 and no body
     * part fields, apart from the section's checked rows, then leaves for SelectedSymptoms.
     */
    final void startAct(int id, String SymName, String SymDisplayName, int onsetQnFlag){
        DataList dataList = new DataList();
        dataList.symptom_name = SymName;
        dataList.symptom_id = id;
        dataList.symptom_display_name = SymDisplayName;
        dataList.onset_qn_flag = onsetQnFlag;
        dataList.intensity_flag = 2;//medium intensity level is selected
        dataList.onset_flag = 2;
        // addToDataList returns false when the list is already full; the user is told, but
        // navigation still happens.
        boolean added = DiagnosisActivity.addToDataList(dataList);
        if(!added){
            Toast.makeText(IndividualSymptomsScreen.this, R.string.symptomoverflow, Toast.LENGTH_SHORT).show();
        }
        Intent selectedSymptomsScreenIntent =  new Intent(IndividualSymptomsScreen.this, SelectedSymptoms.class);
        this.startActivity(selectedSymptomsScreenIntent);
        finish();
    }

    /**
     * position indexes symptomsList, so it must be a row of the section on screen.
     */
    final void symptomDescriptionDialogBox(final int position){
        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(IndividualSymptomsScreen.this);
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(IndividualSymptomsScreen.this);

        View dialogView = layoutInflaterAndroid.inflate(R.layout.symptom_detail_view, null);
        alertdialogbuilder.setView(dialogView);

        final TextView ddSymptom = (TextView) dialogView.findViewById(R.id.dd_symptom);
        final TextView dd_description = (TextView) dialogView.findViewById(R.id.dd_symptom_description);
        final Button done = (Button) dialogView.findViewById(R.id.dd_got_it);

        Typeface bariol = Typeface.createFromAsset(getResources().getAssets(), "fonts/bariol.ttf");

        ddSymptom.setText(symptomsList.get(position).symptom_display_name);
        dd_description.setText(symptomsList.get(position).symptom_description);
        ddSymptom.setTypeface(bariol);
        dd_description.setTypeface(bariol);

        // Cancelable, so a back press or an outside tap also closes it, besides the dd_got_it
        // button.
        alertdialogbuilder.setCancelable(true);

        final AlertDialog finalDialog = alertdialogbuilder.create();

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDialog.dismiss();
            }
        });

        finalDialog.show();
    }

    /**CHECK GENDER AND AGE FROM SHARED PREFERENCES**/
    public int checkGender(){
        // Any stored value containing "Female" gives 0; anything else, including a missing value
        // read as "null", gives 1.
        int gender = 1; //by default male=1

        SharedPreferences prefs = getSharedPreferences("mypref", MODE_PRIVATE);
        String checkGenderReceived = prefs.getString("gender", "null");
        if(checkGenderReceived.contains("Female")){
            gender = 0; //female
        }
        return gender;
    }
    public int getAge(){
        int age;
        SharedPreferences prefs;
        prefs = getSharedPreferences("mypref", MODE_PRIVATE);
        // A missing value falls back to 20; a stored value that is not an integer makes parseInt
        // throw NumberFormatException.
        age = Integer.parseInt(prefs.getString(LoginActivity.age_pref,"20"));
        return age;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // Back steps to the previous section instead of leaving; its rows replace the current ones.
            if (currSection > 0 && currSection < noOfSections) {
                currSection--;
                symptomsList.clear();
                fetchSymptoms(currSection);
                setUpRecView();
            }
            else {
                // On the first section, back leaves the screen as usual.
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual_symptoms_screen);

        Log.d("noOfSections-->", "" + noOfSections);
        symptomsList.clear();

        // noOfSections is static, so the log above prints the value left by an earlier instance
        // before this line refreshes it.
        noOfSections = DiagnosisActivity.selectedPartsList.size();

        gender = checkGender();
        IndividualSymptomsScreen.age = getAge();//initializing static flag
        editor = getSharedPreferences("mypref", MODE_PRIVATE).edit();
        String language = getSharedPreferences("mypref", MODE_PRIVATE).getString("language", "null");
        // The last matching index wins; with no match, language_id stays 0.
        for(int j=0;j<Names.languages.length;j++) {
            if (language.equals(Names.languages[j])) {
                language_id = j;
            }
        }

        // Fills the boxed slots with false so the listeners' !checked tests never unbox null.
        try {
            for (int i = 0; i < DiagnosisActivity.selectedPartsList.size(); i++) {
                for (int j = 0; j < 50; j++) {
                    checked[i][j] = false;
                    controlsActive[i][j] = false;
                    intensityLevel[i][j] = 0;
                    onsetLevel[i][j] = 0;
                }
                checkedCount[i] = 0;
            }
        }
        catch (IndexOutOfBoundsException e){
            Log.d("Error Found--> ",e.toString());
            e.printStackTrace();
        }

        //FIREBASE ANALYTICS
        FirebaseAnalytics.getInstance(this).logEvent(this.getLocalClassName(), null);

        // Order matters: the button must be found and the loading dialog built before
        // fetchSymptoms(0) styles the one and shows the other.
        linkViews();

        loadingDialogSetup();

        fetchSymptoms(0);

        // Logs 0 here, since the rows arrive later on the UI thread.
        Log.d("symptomsListSize-->", "" + symptomsList.size());

        // fetchSymptoms ran before the adapter existed. This works because onPostExecute, which
        // notifies recyclerViewAdapter, cannot run on the UI thread until onCreate has returned.
        setUpRecView();

        setUpDrawer();

        setUpNavigationView();

        /*SEARCH BAR*/
        String[] columns = new String[] { "symptom","symptom_display_name" };
        int[] columnTextId = new int[] { android.R.id.text1 };

        // The cursor field is still null here; populateAdapter supplies the first cursor when the
        // search text changes.
        adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, cursor, columns, columnTextId, SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);

        //ON PROCEED BUTTON CLICK
        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only rows of the current section are visited, by their position in symptomsList.
                for(int i=0;i<symptomsList.size();i++){
                    if(checked[currSection][i]){

                        DataList dataList = new DataList();

                        dataList.symptom_name = symptomsList.get(i).symptom_name;
                        dataList.symptom_id = symptomsList.get(i).symptom_id;
                        dataList.symptom_display_name = symptomsList.get(i).symptom_display_name;
                        dataList.onset_qn_flag = symptomsList.get(i).onset_qn_flag;
                        // An untouched intensity (0) is saved as medium (2).
                        if(intensityLevel[currSection][i] == 0){
                            dataList.intensity_flag = 2;
                        }
                        else {
                            dataList.intensity_flag = intensityLevel[currSection][i];
                        }
                        // An untouched onset (0) is saved as 3 (Few Weeks).
                        if(onsetLevel[currSection][i] == 0){
                            dataList.onset_flag = 3;
                        }
                        else {
                            dataList.onset_flag = onsetLevel[currSection][i];
                        }
                        // The body part fields come from the section the row was listed under.
                        dataList.body_part_id = DiagnosisActivity.selectedPartsList.get(currSection).body_part_id;
                        dataList.body_part_name = DiagnosisActivity.selectedPartsList.get(currSection).body_part;
                        dataList.body_part_display_name = DiagnosisActivity.selectedPartsList.get(currSection).body_part_display_name;
                        Log.d("IndSymScreenSymptoms-->",dataList.symptom_name);
                        Log.d("IndSymScreenSymptoms-->",""+dataList.symptom_id);

                        // Each checked row is added on its own; a row that does not fit raises a
                        // long toast and the loop goes on.
                        boolean added = DiagnosisActivity.addToDataList(dataList);
                        if(!added){
                            Toast.makeText(IndividualSymptomsScreen.this, R.string.symptomoverflow, Toast.LENGTH_LONG).show();
                        }
                    }

                }
                // Example: with 3 sections, proceed on sections 0 and 1 loads the next one. On
                // section 2 it opens SelectedSymptoms and closes this screen.
                if(currSection < noOfSections-1) {
                    Log.d("CurrSection-->", "" + currSection);
                    Log.d("noOfSections-->", "" + noOfSections);
                    currSection++;
                    // The old rows are cleared before the load so onPostExecute appends only the
                    // new section's rows.
                    symptomsList.clear();
                    fetchSymptoms(currSection);
                    setUpRecView();
                }
                else {
                    startActivity(new Intent(IndividualSymptomsScreen.this, SelectedSymptoms.class));
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.indvidual_symptom, menu);

        MenuItem item = menu.findItem(R.id.action_search);
        SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(item);
        // The SearchView's inner text field is fetched twice, once as EditText and once as
        // AutoCompleteTextView, to color its hint, text and dropdown.
        EditText searchText = (EditText) mSearchView.findViewById(R.id.search_src_text);
        searchText.setHintTextColor(getResources().getColor(R.color.white));
        AutoCompleteTextView search_text = (AutoCompleteTextView) mSearchView.findViewById(R.id.search_src_text);
        search_text.setHintTextColor(getResources().getColor(R.color.white));
        search_text.setTextColor(getResources().getColor(R.color.white));
        search_text.setDropDownBackgroundDrawable(getResources().getDrawable(R.color.search_dropdown));
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        mSearchView.setIconifiedByDefault(false);
        // Suggestions come from adapter, whose cursor populateAdapter swaps on each text change.
        mSearchView.setSuggestionsAdapter(adapter);

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String symptom) {
                // Returning false lets the SearchView keep its default handling.
                populateAdapter(symptom);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

        mSearchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int i) {
                // i is the dropdown position, which matches the row order of the cursor field.
                cursor.moveToPosition(i);
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                String symptomName = cursor.getString(cursor.getColumnIndex("symptom"));
                String symptomDisplayName = cursor.getString(cursor.getColumnIndex("symptom_display_name"));
                int onsetFlag = cursor.getInt(cursor.getColumnIndex("onset_question_flag"));
                startAct(id, symptomName, symptomDisplayName, onsetFlag);
                return true;
            }

            @Override
            public boolean onSuggestionClick(int i) {
                cursor.moveToPosition(i);
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                String symptomName = cursor.getString(cursor.getColumnIndex("symptom"));
                String symptomDisplayName = cursor.getString(cursor.getColumnIndex("symptom_display_name"));
                int onsetFlag = cursor.getInt(cursor.getColumnIndex("onset_question_flag"));
                startAct(id, symptomName, symptomDisplayName, onsetFlag);
                return true;
            }
        });

        // The search item is inflated and wired but hidden, so the menu does not show it.
        item.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // NavFunctions performs the action for the chosen item id, with this activity as its
        // context.
        NavFunctions navFunctions = new NavFunctions(id, IndividualSymptomsScreen.this);
        navFunctions.selectItem();//CALL THIS METHOD TO PERFORM THE CLICK ACTION IN NAVFUNCTIONS CLASS

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_search){
        }
        return super.onOptionsItemSelected(item);
    }

}
