/*
 * Shows the primary-care advice for one medical condition picked on an earlier screen, in the
 * user's stored language, and colours a second toolbar by that condition's summed criticality.
 * onCreate reads the language preference into language_id and takes the condition id and names
 * from the launching Intent. It then starts a background database query whose rows land in the
 * shared list that the nested adapter reads. The main toolbar, the drawer and the navigation
 * header are set up from the same "mypref" preferences. Tapping the info icon opens
 * ConditionDetails with the same three extras, and tapping the toolbar logo starts MainActivity in
 * a fresh task.
 */
package com.zalvovio.care.myhealth.DiagnosisAndCare;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvovio.care.myhealth.MainActivity;
import com.zalvovio.care.myhealth.MedicalConditions.AtoZ_MedicalConditions;
import com.zalvovio.care.myhealth.MedicalConditions.ConditionDetails;
import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.NavFunctions;
import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.database.TestAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import android.support.v7.app.ActionBarDrawerToggle;
import android.support.design.widget.NavigationView.OnNavigationItemSelectedListener;

/**
 * Navigation drawer item taps arrive in onNavigationItemSelected through the listener set in
 * setUpNavigationView.
 */
public class PotentialConditionsCare extends AppCompatActivity implements OnNavigationItemSelectedListener {

    RecyclerView recyclerView;
    RecyclerViewAdapter recyclerViewAdapter;
    SharedPreferences.Editor editor;

    /**
     * Condition id from the Intent, 0 when the extra is absent; it selects score entries for the
     * toolbar colour and is passed on to ConditionDetails.
     */
    int id;
    /**
     * Preference key in "mypref" under which the chosen language string is stored.
     */
    String Session_Language_pref = "language";

    /**
     * Raw condition name: it goes into the SQL WHERE clause and is the title when the language
     * matches Names.languages[0]; Condition_display_name is the title otherwise.
     */
    String Condition;
    String Condition_display_name;
    /**
     * Shared by the adapter and fetchData's onPostExecute; it is only written on the main thread.
     */
    ArrayList<Data> list = new ArrayList<>();
    /**
     * Index into Names.languages sent to the query as the translation language; it stays 0 when
     * the stored language matches no entry, including the default "null".
     */
    int language_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_potential_conditions_care);
        change_overview();

        editor = getSharedPreferences("mypref", MODE_PRIVATE).edit();
        String curr_lang = getSharedPreferences("mypref", MODE_PRIVATE).getString(Session_Language_pref, "null");
        // When several entries match, the last matching index is kept.
        for (int i = 0; i < Names.languages.length; i++) {
            if (curr_lang.equals(Names.languages[i]))
                language_id = i; //assigns the Language_code
        }
        //Fire-base
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The event is named after the activity's class name and carries no parameters.
        firebaseAnalytics.logEvent(this.getLocalClassName(), null);

        // Must run before fetchData and setSecondToolBarColor, since both read id and Condition.
        getIntentData();
        // Started before setUpRecView creates the adapter; this works because onPostExecute is
        // delivered on the main thread only after onCreate returns, by which time
        // recyclerViewAdapter is set.
        fetchData();
        setSecondToolBarColor();
        setUpRecView();
        setUpDrawer();
        setUpNavigationView();
    }

    private void getIntentData() {
        Intent i = getIntent();
        id = i.getIntExtra(AtoZ_MedicalConditions.CONDITION_ID, 0);
        Condition = i.getStringExtra("condition_name");
        Condition_display_name = i.getStringExtra("condition_display_name");
    }

    /**
     * Runs the care query off the main thread into the task's own rows, then adds them to list
     * and redraws the adapter in onPostExecute. list is only appended to here, so a second call
     * would duplicate every row.
     */
    private void fetchData() {
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            // Filled on the worker thread and merged into list on the main thread, so the adapter
            // never reads a half-filled list.
            ArrayList<Data> rows = new ArrayList<>();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {

                TestAdapter mDbHelper = new TestAdapter(PotentialConditionsCare.this);
                // The database is created if needed and opened before querying, then closed after
                // the cursor has been read.
                mDbHelper.createDatabase();
                mDbHelper.open();

                // single quotes in the condition name are doubled so they stay inside the SQL literal
                String queryStr = "SELECT " +
                        "HC.do_dont_flag" +
                        ", HC.care AS english_text, " +
                        "CASE WHEN T.display_name IS NULL THEN HC.care ELSE T.display_name END AS telugu_text " +
                        "FROM conditions C " +
                        "INNER JOIN condition_health_care CHC ON C._id = CHC.condition_id\n" +
                        "INNER JOIN health_care HC ON CHC.health_care_id = HC._id AND HC.care_type = 'Primary Care' " +
                        "LEFT JOIN translations T ON HC._id = T.target_id AND T.target_type = 'health_care' AND T.language = '" + language_id + "' " +
                        "WHERE C.condition = '" + (Condition == null ? null : Condition.replace("'", "''")) + "' Order by HC._id";

                // The query walks conditions to condition_health_care to health_care and keeps
                // only 'Primary Care' rows. It left-joins translations for language_id, so
                // telugu_text falls back to the untranslated care text when no translation exists,
                // and rows come back in health_care id order.
                Cursor cursor = mDbHelper.selectQuery(queryStr);

                // A null cursor or an empty result leaves rows empty, and the RecyclerView then
                // shows no rows.
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        Data data = new Data();
                        // Columns are looked up by their SQL aliases, so renaming an alias in the
                        // query breaks these reads.
                        data.english = cursor.getString(cursor.getColumnIndex("english_text"));
                        data.telugu = cursor.getString(cursor.getColumnIndex("telugu_text"));
                        data.flag = cursor.getInt(cursor.getColumnIndex("do_dont_flag"));
                        rows.add(data);
                    } while (cursor.moveToNext());
                }
                mDbHelper.close();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                list.addAll(rows);
                recyclerViewAdapter.notifyDataSetChanged();
            }
        };
        asyncTask.execute();
    }

    //setAppName
    private void setAppName() {
        TextView title = (TextView) findViewById(R.id.title_symptoms_checker);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/bariol.ttf");
        title.setTypeface(custom_font);
        SharedPreferences sp = getSharedPreferences("mypref", MODE_PRIVATE);
        // Only the first language shows the raw name; every other stored value, including the
        // default "null", shows the display name.
        if (sp.getString(Session_Language_pref, "null").equals(Names.languages[0]))
            title.setText(Condition);
        else
            title.setText(Condition_display_name);
    }

    //setting up the RecyclerView
    private void setUpRecView() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setAppName();
        recyclerView = (RecyclerView) findViewById(R.id.rec_view_conditions_care);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

        recyclerView.setLayoutManager(layoutManager);

        recyclerViewAdapter = new RecyclerViewAdapter();
        try {
            recyclerView.setAdapter(recyclerViewAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setClickToLogo(Toolbar toolbar) {
        // Relies on the logo set in setUpDrawer appearing as the toolbar's third child view.
        View view = toolbar.getChildAt(2);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                // NEW_TASK with CLEAR_TASK drops the whole back stack, so Back from MainActivity
                // does not return here.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        });
    }

    //setUp Drawer
    private void setUpDrawer() {

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The logo must be set before setClickToLogo looks up the toolbar's children.
        toolbar.setLogo(R.drawable.ic_menu_white_24dp);
        setClickToLogo(toolbar);

        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.nav_main_drawer_layout);
        setAppName();
        // The toggle ties the drawer to the toolbar button; syncState runs last so the indicator
        // matches the drawer's current state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.nav_drawer_open, R.string.nav_drawer_close);
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        actionBarDrawerToggle.syncState();
    }

    //setUp NavigationView
    private void setUpNavigationView() {
        NavigationView navView = (NavigationView) findViewById(R.id.nav_main_navigation_view);

        navView.setNavigationItemSelectedListener(this);

        View header_layout = navView.getHeaderView(0);
        ImageView avatar = (ImageView) header_layout.findViewById(R.id.imageView);
        SharedPreferences sp = getSharedPreferences("mypref", MODE_PRIVATE);
        TextView t = (TextView) header_layout.findViewById(R.id.nav_profile_name);
        // Shows an empty name when none has been saved.
        t.setText(sp.getString("name", ""));

        // Any value other than 1 from checkGender shows the woman avatar.
        int gender = checkGender();
        if (gender == 1)
            avatar.setImageResource(R.drawable.man_avatar_edited);
        else
            avatar.setImageResource(R.drawable.woman_avatar1);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.nav_main_drawer_layout);
        // NavFunctions chooses the action from the item id; the drawer is then closed and true
        // marks the tap as handled.
        new NavFunctions(item.getItemId(), this).selectItem();
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    //To return the Gender of the given user(0 for Females and 1 for Male)
    public int checkGender() {
        SharedPreferences sh = getSharedPreferences("mypref", MODE_PRIVATE);
        String gender = sh.getString("gender", "null");
        // A stored "Female" gives 0, "Male" gives 1, and a missing value, read as "null", also
        // gives 1.
        int index = gender.contains("Female") ? 0 : 1;
        return index;
    }

    //CHANGE OVERVIEW METHOD
    public void change_overview() {
        // setTaskDescription exists only from API 21, so older devices keep the default recents
        // entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // The launcher bitmap is not recycled: the stored description keeps it and may send
            // it again.
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
            ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription("elth care", bm, getResources().getColor(R.color.blue_for_transition));
            Log.d("bitmap and color", bm.toString() + "");

            this.setTaskDescription(taskDesc);
        }
    }

    //to close the drawer when back button is pressed
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.nav_main_drawer_layout);
        // An open drawer consumes the first Back press; only a second press leaves the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but attachToRoot false gives the row its layout params
            // while leaving attachment to the RecyclerView.
            Holder holder = new Holder(LayoutInflater.from(getApplicationContext()).inflate(R.layout.probe_geo_details_items, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(Holder holder, final int position) {

            SharedPreferences sp = getSharedPreferences("mypref", MODE_PRIVATE);
            // The first language shows the english column; any other shows telugu, which is the
            // translation or the English fallback from the query. The preference is read again on
            // every bind.
            if (sp.getString(Session_Language_pref, "null").equals(Names.languages[0])) {
                holder.textView.setVisibility(View.GONE);
                holder.displayTextView.setText(list.get(position).english);
            } else {
                holder.textView.setVisibility(View.GONE);
                holder.displayTextView.setText(list.get(position).telugu);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero until onPostExecute adds the rows, so the list starts empty and fills after
            // notifyDataSetChanged.
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {

            TextView textView;
            TextView displayTextView;
            RelativeLayout layout;

            public Holder(View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(R.id.defaultGeoDetail);
                displayTextView = (TextView) itemView.findViewById(R.id.displayGeoDetail);
                layout = (RelativeLayout) itemView.findViewById(R.id.list_item_layout);
                // The font is loaded from assets once per holder, not once per bind.
                Typeface font = Typeface.createFromAsset(getAssets(), "fonts/bariol.ttf");
                textView.setTypeface(font);
                displayTextView.setTypeface(font);
            }
        }
    }

    private void setSecondToolBarColor() {

        //VALUES BASED ON THE NUMBER OF CRITICALITIES....
        //VALUES ARE 0-mostCritical, 1-moderatelyCritical, 2-less_critical

        final Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar_for_color);
        toolbar.setVisibility(View.VISIBLE);
        int criticality = 0;

        // Scores for this condition are summed; for example, entries of 5000 and 6000 with a
        // matching conditionId give 11000.
        for (ScoresData items : ProbeQuestionsActivity.final_scores_list) {
            if (id == items.conditionId) {
                criticality += items.calculated_criticality;
            }
        }

        // Thresholds: 11000 is at least 10000, so red and level 0; 150 is orange and level 1; 99
        // or less, or no matching entry, is green and level 2.
        if (criticality >= 10000) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.red_arrow));
            setTitleToToolbar(toolbar, 0);
        } else if (criticality >= 100) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.orange_wheel));
            setTitleToToolbar(toolbar, 1);
        } else {
            toolbar.setBackgroundColor(getResources().getColor(R.color.green));
            setTitleToToolbar(toolbar, 2);
        }

        //adding an icon for details
        final ImageView startDetail_Activity = (ImageView) toolbar.findViewById(R.id.toolbar_condition_details_image_view);
        startDetail_Activity.setImageDrawable(getResources().getDrawable(R.drawable.ic_info_white_24dp));
        startDetail_Activity.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) startDetail_Activity.getLayoutParams();
        // Pins the info icon to the right edge of the toolbar's layout.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        startDetail_Activity.setLayoutParams(layoutParams);
        startDetail_Activity.setVisibility(View.VISIBLE);

        startDetail_Activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(PotentialConditionsCare.this, ConditionDetails.class);
                // Forwards the same three extras this activity received.
                i.putExtra(AtoZ_MedicalConditions.CONDITION_ID, id);
                i.putExtra("condition_name", Condition);
                i.putExtra("condition_display_name", Condition_display_name);
                startActivity(i);
            }
        });
    }

    private void setTitleToToolbar(Toolbar t, int criticality) {
        // Each pass reads the language again and sets the label from row i and column criticality
        // of Names.critical_labels; if no language matches, the x_auto text is left as it was.
        for (int i = 0; i < Names.languages.length; i++) {
            SharedPreferences sp = getSharedPreferences("mypref", MODE_PRIVATE);
            String lang = sp.getString(Session_Language_pref, "null");

            if (lang.equals(Names.languages[i])) {
                TextView tv = (TextView) t.findViewById(R.id.x_auto);
                tv.setText(Names.critical_labels[i][criticality]);
            }
        }
    }

    /**
     * One care row: english holds the care text, telugu holds the translated text or the same care
     * text, and flag holds do_dont_flag.
     */
    class Data {
        String english;
        String telugu;
        int flag;
    }
}
