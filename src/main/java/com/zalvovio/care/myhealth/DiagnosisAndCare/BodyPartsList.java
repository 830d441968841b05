/*
 * Shows one scrolling list of body sections, each followed by its body parts, read from the local
 * database and labelled in the language stored under "language" in the "mypref" preferences.
 * onCreate resolves that language to an index, starts a background task that fills the shared
 * list, and sets up the drawer, navigation header and search suggestion adapter. Section rows are
 * told apart from part rows only by a null body_part, which the adapter uses to style them as
 * headers and the click and search code use to skip them. The menu's SearchView filters the same
 * list by prefix into a cursor, and picking a part row or suggestion opens
 * IndividualSymptomsScreen.
 */
package com.zalvovio.care.myhealth.DiagnosisAndCare;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvovio.care.myhealth.MainActivity;
import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.NavFunctions;
import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.database.TestAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v4.view.MenuItemCompat;
import android.support.design.widget.NavigationView.OnNavigationItemSelectedListener;
import android.support.v4.widget.SimpleCursorAdapter;

/**
 * Receives drawer item selections through onNavigationItemSelected and hands them to NavFunctions.
 */
public class BodyPartsList extends AppCompatActivity implements
        OnNavigationItemSelectedListener{

    RecyclerView recyclerView;

    String Session_Language_pref = "language";
    SharedPreferences.Editor editor;



    /**
     * Filled only by the background task in fetchAllBodyParts, in its onPostExecute. Each
     * section row is followed by its part rows: section rows set only the section fields and keep
     * body_part null, while part rows set only the body_part fields.
     */
    ArrayList<BodyPartsData> list = new ArrayList<>();

    RecyclerViewAdapter recyclerViewAdapter;
    ProgressDialog loadingDialog;

    /**
     * Index into Names.languages of the stored language. It stays 0 when nothing matches, for
     * example when the preference is missing and reads as "null".
     */
    int language_id;

    /**
     * Holds the newest suggestion cursor built by populateAdapter. The suggestion listeners read
     * the selected row from it.
     */
    MatrixCursor cursor;
    Cursor mCursor = null;
    /**
     * Created with a null cursor in onCreate and filled later by populateAdapter. It must exist
     * before onCreateOptionsMenu hands it to the SearchView.
     */
    SimpleCursorAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_parts_list);


        setUpRecView();
        //get firebase analytics
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        String name = this.getLocalClassName();
        mFirebaseAnalytics.logEvent(name,null);


        editor = getSharedPreferences("mypref", MODE_PRIVATE).edit();

        loadingDialog = new ProgressDialog(BodyPartsList.this);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // Picks the loading message and language_id from the stored language. For example, a
        // stored value equal to Names.languages[2] gives LoadingString[2] and language_id 2.
        for(int e = 0; e < Names.languages.length; e++){
            if(getSharedPreferences("mypref", MODE_PRIVATE).getString("language", "null").equals(Names.languages[e])){
                loadingDialog.setMessage(Names.LoadingString[e]);
                language_id = e;
            }
        }


        // Shows the dialog and loads data off the UI thread. The list stays empty until
        // onPostExecute refreshes the adapter.
        fetchAllBodyParts();

        setUpDrawer();
        setUpNavigationView();

        //populate the autocomplete lsit
        final String[] from = new String[] { "body_part", "body_part_display_name" };
        // Only the first column in from, body_part, is bound to text1, so suggestions show the
        // untranslated part name.
        final int[] to = new int[] { android.R.id.text1 };

        adapter = new SimpleCursorAdapter(BodyPartsList.this, android.R.layout.simple_list_item_1, cursor, from, to, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);



    }

    /**
     * Builds a new cursor of the part rows whose body_part starts with the query, ignoring case,
     * and swaps it into the suggestion adapter. For example, "he" matches "Head" and "heart". An
     * empty query matches every part row.
     */
    final void populateAdapter(String query){
        final MatrixCursor c = new MatrixCursor(new String[] { BaseColumns._ID, "body_part", "body_part_display_name" });
        for(int i = 0; i < list.size() ; i++){
            // Section rows have a null body_part, so the null check keeps headers out of the
            // suggestions.
            if(list.get(i).body_part != null && list.get(i).body_part.toLowerCase().startsWith(query.toLowerCase())){
                c.addRow(new Object[] { list.get(i).body_part_id, list.get(i).body_part, list.get(i).body_part_display_name});
            }
        }
        // Keeps the field pointing at the same cursor the adapter shows, so the suggestion
        // listeners read matching rows.
        cursor = c;
        adapter.changeCursor(c);
    }

    /**
     * Sets the toolbar title from BodyPartsListTitle[language_id]. It relies on language_id, so it
     * must run after the language loop in onCreate.
     */
    private void setAppName(){
        for(int i = 0; i < Names.APP_NAMES.length; i++){
            SharedPreferences prefs_lang = getSharedPreferences("mypref", MODE_PRIVATE);
            String val_lang = prefs_lang.getString("language", "null");
            if(val_lang.equals(Names.languages[i])){
                TextView app_name = (TextView)findViewById(R.id.title_text_view);
                app_name.setText(Names.BodyPartsListTitle[language_id]);
                Typeface myLogoTypeface = Typeface.createFromAsset(getAssets(), "fonts/bariol.ttf");
                app_name.setTypeface(myLogoTypeface);
            }
        }
    }
    private void setClickToLogo(Toolbar toolbar){
        // Attaches the home action to the toolbar's third child view.
        toolbar.getChildAt(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //clear the task and load homepage screen
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // Clearing the task makes MainActivity the only screen left, so Back does not
                // return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }
    private void setUpDrawer(){
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        toolbar.setLogo(R.drawable.toolbar_logo);
        setAppName();
        setClickToLogo(toolbar);
        DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,
                drawer, toolbar,R.string.open_navigation, R.string.close_navigation);
        drawer.setDrawerListener(toggle);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);


        toggle.syncState();


    }
    private void setUpNavigationView(){
        NavigationView navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);


        View header = navigationView.getHeaderView(0);
        ImageView profile_img_view = (ImageView) header.findViewById(R.id.avatar_image_view);
        TextView user_name_text_view = (TextView) header.findViewById(R.id.user_name_text_view);

        // An empty string is the default, so a user with no saved name sees a blank header.
        String retrievedUserName = getSharedPreferences("mypref", MODE_PRIVATE).getString("name", "");

        user_name_text_view.setText(retrievedUserName);
        Typeface myLogoTypeface = Typeface.createFromAsset(getAssets(), "fonts/bariol.ttf");
        user_name_text_view.setTypeface(myLogoTypeface);

        // checkGender returns 1 for anything that is not "Female", including a missing value.
        if(checkGender() == 1){
            //male profile picture
            profile_img_view.setImageResource(R.drawable.male);
        }else {
            //female profile picture
            profile_img_view.setImageResource(R.drawable.female_new);
        }

    }

    private void setUpRecView(){
        recyclerView = (RecyclerView)findViewById(R.id.recycler_view);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter reads the outer list directly, so it shows new rows only after
        // notifyDataSetChanged.
        recyclerViewAdapter = new RecyclerViewAdapter(this);
        try {
            recyclerView.setAdapter(recyclerViewAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens IndividualSymptomsScreen for the picked part alone, its only input being
     * DiagnosisActivity.selectedPartsList, and only when name is non-null. Rows from
     * populateAdapter always have a name, so the check matters only if the cursor holds a null
     * part.
     */
    final void startAct(int id, String name, String display_name){

        if(name != null) {
            PartsList part = new PartsList();
            part.body_part_id = id;
            part.body_part = name;
            part.body_part_display_name = display_name;
            DiagnosisActivity.selectedPartsList.clear();
            DiagnosisActivity.selectedPartsList.add(part);
            Intent intent = new Intent(this, IndividualSymptomsScreen.class);
            startActivity(intent);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Retrieve the SearchView and plug it into SearchManager
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.menu_search));
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // Connects the SearchView to this activity's searchable configuration from the
        // SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false);
        searchView.setSuggestionsAdapter(adapter);

        // Refill the suggestions as the query text changes
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                populateAdapter(query);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

        // Both callbacks return true so the SearchView does not also run its default suggestion
        // handling.
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {

            @Override
            public boolean onSuggestionSelect(int position) {
                cursor.moveToPosition(position);
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                String name = cursor.getString(cursor.getColumnIndex("body_part"));
                String display_name = cursor.getString(cursor.getColumnIndex("body_part_display_name"));

                startAct(id, name, display_name);

                return true;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                cursor.moveToPosition(position);
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                String name = cursor.getString(cursor.getColumnIndex("body_part"));
                String display_name = cursor.getString(cursor.getColumnIndex("body_part_display_name"));

                startAct(id, name, display_name);

                return true;
            }

        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        if (id == R.id.menu_search) {
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // close the navigation drawer first if it is showing
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    //give male and female titles enum values
    public int checkGender(){
        SharedPreferences sharedpreferences = getSharedPreferences("mypref", MODE_PRIVATE);
        String gender_check = sharedpreferences.getString("gender", "null");
        if(gender_check.contains("Female")){
            //it's female
            return 0;
        }else {
            //male
            return 1;
        }
    }
    /**
     * Loads sections and then the parts of each section on a background thread, then adds them to
     * the shared list and refreshes the RecyclerView on the UI thread. titlesList keeps the
     * sections so each can be followed by its parts in order.
     */
    public void fetchAllBodyParts() {
        final ArrayList<BodyPartsData> titlesList = new ArrayList<>();
        // The task's own rows; the shared list, which the adapter and the search read on the UI
        // thread, takes them only in onPostExecute.
        final ArrayList<BodyPartsData> rows = new ArrayList<>();

        AsyncTask<Void, Void, Void> loadTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                loadingDialog.show();


            }

            @Override
            protected Void doInBackground(Void... params) {
                // Builds the database through TestAdapter's createDatabase before opening it.
                TestAdapter mDbHelper2 = new TestAdapter(getApplicationContext());
                mDbHelper2.createDatabase();
                mDbHelper2.open();

                // This default query is used for the first language, and when the stored value
                // matches no language. It aliases section_name as section_display_name, so both
                // columns hold the same text.
                String sectionsQuery = "SELECT _id, section_name, section_name as section_display_name FROM body_sections";

                String val_lang = getSharedPreferences("mypref", MODE_PRIVATE).getString("language", "null");
                // For any other language, its index e in Names.languages is placed straight into
                // the SQL. For example, languages[1] gives "language = 1", and the join keeps only
                // sections with a body_section translation.
                if(!val_lang.equals(Names.languages[0])){
                    for(int e = 1; e < Names.languages.length; e++){
                        if(val_lang.equals(Names.languages[e])){
                            sectionsQuery = "SELECT BS._id, BS.section_name, T.display_name as section_display_name FROM body_sections BS " +
                                    "INNER JOIN translations T ON BS._id = T.target_id " +
                                    "AND T.target_type = 'body_section' AND language = "+ e;

                        }
                    }
                }
                Log.d("PartsQuery-->", " " + sectionsQuery);
                Cursor cursor = mDbHelper2.selectQuery(sectionsQuery);

                // A null or empty cursor leaves titlesList empty, so no parts are queried and the
                // list shows nothing.
                if(cursor != null){
                    if(cursor.moveToFirst()){
                        do {
                            BodyPartsData data = new BodyPartsData();
                            data.section_id = cursor.getInt(cursor.getColumnIndex("_id"));
                            data.section_name = cursor.getString(cursor.getColumnIndex("section_name"));
                            data.section_display_name = cursor.getString(cursor.getColumnIndex("section_display_name"));
                            titlesList.add(data);
                        }while (cursor.moveToNext());
                    }
                }
                mDbHelper2.close();


                //fetch and add body parts for those titles
                for(BodyPartsData element : titlesList) {
                    //add to this list
                    rows.add(element);

                    // The section id comes from the database and is joined into the text. In the
                    // translated form, parts with no body_part translation are left out.
                    String Child_BodyPartsQuery = "SELECT _id, body_part, body_part as body_part_display_name FROM body_parts WHERE section_id = " + element.section_id;

                    String val_lang_parent = getSharedPreferences("mypref", MODE_PRIVATE).getString("language", "null");
                    if(!val_lang_parent.equals(Names.languages[0])){
                        for(int e = 1; e < Names.languages.length; e++){
                            if(val_lang_parent.equals(Names.languages[e])){
                                Child_BodyPartsQuery = "SELECT BP._id, BP.body_part, T.display_name as body_part_display_name FROM body_parts BP " +
                                        "INNER JOIN translations T ON BP._id = T.target_id " +
                                        "AND T.target_type = 'body_part' AND BP.section_id = " + element.section_id + " AND language = "+ e;

                            }
                        }
                    }

                    Log.d("PartsQuery-->", " " + Child_BodyPartsQuery);
                    // The connection is opened again for each section because it was closed after
                    // the section query.
                    mDbHelper2.open();
                    Cursor cursor2 = mDbHelper2.selectQuery(Child_BodyPartsQuery);

                    if(cursor2 != null){
                        if(cursor2.moveToFirst()){
                            do {
                                BodyPartsData data = new BodyPartsData();
                                data.body_part_id = cursor2.getInt(cursor2.getColumnIndex("_id"));
                                data.body_part = cursor2.getString(cursor2.getColumnIndex("body_part"));
                                data.body_part_display_name = cursor2.getString(cursor2.getColumnIndex("body_part_display_name"));
                                rows.add(data);
                            }while (cursor2.moveToNext());
                        }
                    }


                }
                mDbHelper2.close();





                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);


                // Runs on the UI thread once doInBackground has gathered the rows, so the adapter
                // sees the complete data.
                loadingDialog.dismiss();
                list.addAll(rows);
                recyclerViewAdapter.notifyDataSetChanged();
            }
        };
        loadTask.execute();

    }


    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // NavFunctions takes the item id and this activity and carries out the navigation.
        // Returning true marks the item as handled.
        NavFunctions navFunctions = new NavFunctions(id, this);
        navFunctions.selectItem();
        DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Binds the outer list, so it shows whatever fetchAllBodyParts has added, with headers and
     * parts in list order.
     */
    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.Holder>{

        Context context;

        public RecyclerViewAdapter(Context context){
            this.context = context;

        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.body_part_list_items, parent, false);
            return new Holder(view);


        }

        @Override
        public void onBindViewHolder(Holder holder, final int position) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Header rows have a null body_part, so tapping them does nothing. Part rows
                    // open the symptoms screen for that part.
                    startAct(list.get(position).body_part_id, list.get(position).body_part, list.get(position).body_part_display_name);
                }
            });



            // Every bind resets colours, gravity and text, because recycled views may have shown
            // the other kind of row.
            setData(holder, position);

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Caches the two text views and the row layout, and loads the bundled font once per
         * holder, not on each bind.
         */
        class Holder extends RecyclerView.ViewHolder {

            TextView textView, displayTextView;
            RelativeLayout layout;

            public Holder(View itemView) {
                super(itemView);

                textView= (TextView) itemView.findViewById(R.id.description_text_view);
                displayTextView = (TextView) itemView.findViewById(R.id.body_part_name_text_view);
                layout = (RelativeLayout) itemView.findViewById(R.id.defined_linearlayout);

                Typeface myLogoTypeface = Typeface.createFromAsset(getAssets(), "fonts/bariol.ttf");
                textView.setTypeface(myLogoTypeface);
                displayTextView.setTypeface(myLogoTypeface);


            }
        }


        /**
         * Styles the row as a header when body_part is null and as a part otherwise. In the first
         * language only the plain name shows. In other languages the translated name shows, with
         * the original name in brackets below, for example "(Head)".
         */
        private void setData(Holder holder, int position){

            if (list.get(position).body_part == null){

                SharedPreferences sharedpreferences = getSharedPreferences("mypref", MODE_PRIVATE);
                String val_lang = sharedpreferences.getString("language", "null");
                if(val_lang.equals(Names.languages[0])) {
                    holder.displayTextView.setText(list.get(position).section_name);
                    holder.textView.setVisibility(View.GONE);

                }else{
                    holder.displayTextView.setText(list.get(position).section_display_name);
                    holder.textView.setText("(" + list.get(position).section_name + ")");
                }



                // Headers get the primary colour with centred white text, so they stand out from
                // the white part rows.
                holder.layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                holder.displayTextView.setTextColor(Color.WHITE);
                holder.textView.setTextColor(Color.WHITE);
                holder.displayTextView.setGravity(Gravity.CENTER);
                holder.textView.setGravity(Gravity.CENTER);


            }else{
                SharedPreferences sharedpreferences = getSharedPreferences("mypref", MODE_PRIVATE);
                String val_lang = sharedpreferences.getString("language", "null");
                if(val_lang.equals(Names.languages[0])) {
                    holder.textView.setVisibility(View.GONE);
                    holder.displayTextView.setText(list.get(position).body_part);

                }else{
                    holder.displayTextView.setText(list.get(position).body_part_display_name);
                    holder.textView.setText("(" + list.get(position).body_part + ")");
                }


                // Part rows use a white background with grey, left-aligned text.
                holder.layout.setBackgroundColor(Color.WHITE);
                holder.displayTextView.setTextColor(getResources().getColor(R.color.text_grey));
                holder.textView.setTextColor(getResources().getColor(R.color.light_grey));
                holder.displayTextView.setGravity(Gravity.LEFT);
                holder.textView.setGravity(Gravity.LEFT);
            }

        }
    }


    /**
     * One row of the list. Which fields are filled depends on whether it is a section row or a
     * part row.
     */
    class BodyPartsData {
        int body_part_id;
        String body_part;
        String body_part_display_name;

        int section_id;
        String section_name;
        String section_display_name;

    }


}
