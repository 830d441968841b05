/*
 * Shows the symptoms picked earlier, held in DiagnosisActivity's static lists, as one scrolling
 * list grouped under body-part headings, and lets the user delete symptoms before going on.
 * onCreate clears the static dataList, then fetchList builds the parallel selection_summary and
 * selection_indicator lists and reorders DiagnosisActivity.dataList to match the rows. That order
 * must come before the adapter is attached, because the adapter reads those lists and maps each
 * row to a dataList index by subtracting the headings above it. On proceed, each remaining symptom
 * is copied with acute and chronic flags into the static SelectedSymptoms.dataList and
 * DynamicQuestionsActivity is started. askAcuteChronicQuestion offers a dialog that sets those
 * flags per symptom and does the same copy.
 */
package com.zalvovio.care.myhealth.DiagnosisAndCare;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvovio.care.myhealth.MainActivity;
import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.NavFunctions;
import com.zalvovio.care.myhealth.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import android.support.v7.app.ActionBarDrawerToggle;
import android.support.design.widget.NavigationView.OnNavigationItemSelectedListener;
import android.support.v7.widget.helper.ItemTouchHelper;

public class SelectedSymptoms extends AppCompatActivity implements OnNavigationItemSelectedListener {

    /**
     * Static, so the copied symptoms outlive this activity; cleared in onCreate and filled on
     * proceed or by the dialog's OK button, one copy per remaining symptom.
     */
    public static ArrayList<DataList> dataList = new ArrayList<>();
    /**
     * Together with selection_indicator, one entry per list row at the same index; fetchList
     * rebuilds both and a delete removes from both at once.
     */
    public static ArrayList<String> selection_summary = new ArrayList<>();
    public static ArrayList<String> selection_indicator = new ArrayList<>();
    FloatingActionButton addItem, proceedItem;
    RecyclerView recyclerView;
    RecyclerViewAdapter recyclerViewAdapter;
    FloatingActionMenu menu;
    /**
     * Per row position, the number of heading rows at or above it; sized 100 in onCreate, so it
     * covers row positions 0 to 99.
     */
    int arr_headingcount[];
    SharedPreferences.Editor editor;
    Button proceedButton;

    //onset of symptoms
    ArrayList<String> symptom_name = new ArrayList<>();
    ArrayList<String> symptom_display_name = new ArrayList<>();
    ArrayList<String> onset_qn_symptom_name = new ArrayList<>();
    ArrayList<String> onset_qn_symptom_display_name = new ArrayList<>();
    /**
     * Parallel to symptom_id, one value per symptom in DiagnosisActivity.dataList order, 1 meaning
     * set; proceed fills both flags with 1 and the dialog's buttons overwrite them by row.
     */
    ArrayList<Integer> acute_flag = new ArrayList<>();
    ArrayList<Integer> chronic_flag = new ArrayList<>();
    ArrayList<Integer> symptom_id = new ArrayList<>();

    /**
     * The preference key for the stored language; language_id indexes the Names text arrays and
     * stays 0 when no stored language matches.
     */
    String Session_Language_pref = "language", language_code = null;
    int language_id = 0;
    ItemTouchHelper itemTouchHelper;

    /**
     * Shows a dialog with one row per string in symp, each with three buttons that set the row's
     * flags: one week gives acute 1, chronic 0; one to two weeks gives 1, 1; above two weeks gives
     * 0, 1. The flags are set by row index, so acute_flag and chronic_flag must already hold an
     * entry for each row, and symp must follow DiagnosisActivity.dataList order for the OK
     * button's copy to pair them.
     */
    private void askAcuteChronicQuestion(ArrayList<String> symp) {

        Dialog dialog=new Dialog(SelectedSymptoms.this);
        dialog.setContentView(R.layout.one_week);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Typeface external_font = Typeface.createFromAsset(getAssets(), "fonts/bariol.ttf");


        final ListView listView =(ListView) dialog.findViewById(R.id.listview_onset);
        TextView question =(TextView) dialog.findViewById(R.id.acute_chronic_qn);

        question.setText(Names.acuteChronicQuestion[language_id]);


        if(language_id==0)
        {
            question.setTypeface(external_font);
        }

        question.setTypeface(external_font);


        final Button ok =(Button) dialog.findViewById(R.id.acute_chronic_ok);

        // Rows report themselves disabled so that only their buttons respond to taps, not the row
        // as a list item.
        final ArrayAdapter<String> adapter= new ArrayAdapter<String>(this,R.layout.one_week_row,R.id.symptom_name,symp)

        {
            @Override
            public boolean isEnabled(int position) {
                return false;
            }

            @Override
            public boolean areAllItemsEnabled() {
                return false;
            }

            private View.OnClickListener one_weekClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The clicked button's parent is the row, whose adapter position indexes both
                    // symp and the flag lists.
                    int pos1 = listView.getPositionForView((View) v.getParent());

                    // findViewById on a view matching the id returns that view itself, so this is
                    // the clicked button.
                    Button row_one_week =(Button) v.findViewById(R.id.one_week_button);

                    // The row is looked up among the list's current children by that position to
                    // reach the two sibling buttons.
                    View rowView = listView.getChildAt(pos1);

                    Button row_one_two_weeks = (Button) rowView.findViewById(R.id.one_two_weeks_button);
                    Button row_above_two_weeks = (Button) rowView.findViewById(R.id.above_two_weeks_button);

                    acute_flag.set(pos1,1);
                    chronic_flag.set(pos1,0);


                    row_one_week.setBackgroundDrawable(getResources().getDrawable(R.color.bordered_button_selected));
                    row_one_two_weeks.setBackgroundDrawable(getResources().getDrawable(R.color.bordered_button_unselected));
                    row_above_two_weeks.setBackgroundDrawable(getResources().getDrawable(R.color.bordered_button_unselected));

                    Log.d("One Week Click-->","One week button @ " + pos1 + " clicked" + symp.get(pos1));

                }
            };
            private View.OnClickListener one_two_weeksClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int pos1 = listView.getPositionForView((View) v.getParent());

                    View rowView = listView.getChildAt(pos1);

                    Button row_one_week = (Button) rowView.findViewById(R.id.one_week_button);
                    Button row_one_two_weeks = (Button) v.findViewById(R.id.one_two_weeks_button);
                    Button row_above_two_weeks = (Button) rowView.findViewById(R.id.above_two_weeks_button);


                    acute_flag.set(pos1,1);
                    chronic_flag.set(pos1,1);
                    row_one_week.setBackgroundDrawable(getResources().getDrawable(R.color.bordered_button_unselected));
                    row_one_two_weeks.setBackgroundDrawable(getResources().getDrawable(R.color.bordered_button_selected));
                    row_above_two_weeks.setBackgroundDrawable(getResources().getDrawable(R.color.bordered_button_unselected));

                    Log.d("OneTwo Weeks Click-->","One-Two weeks button @ " + pos1 + " clicked" + symp.get(pos1));

                }
            };
            private View.OnClickListener more_than_two_weeksClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int pos1 = listView.getPositionForView((View) v.getParent());

                    View rowView = listView.getChildAt(pos1);

                    Button row_one_week = (Button) rowView.findViewById(R.id.one_week_button);
                    Button row_one_two_weeks = (Button) rowView.findViewById(R.id.one_two_weeks_button);
                    Button row_above_two_weeks = (Button) v.findViewById(R.id.above_two_weeks_button);

                    acute_flag.set(pos1,0);
                    Log.d("AcuteFlagVerifi-->","Verification "+String.valueOf(acute_flag.get(pos1)));
                    chronic_flag.set(pos1,1);

                    row_one_week.setBackgroundDrawable(getResources().getDrawable(R.color.bordered_button_unselected));
                    row_one_two_weeks.setBackgroundDrawable(getResources().getDrawable(R.color.bordered_button_unselected));
                    row_above_two_weeks.setBackgroundDrawable(getResources().getDrawable(R.color.bordered_button_selected));

                    Log.d("Above2 Weeks Click-->","More than two weeks button @ " + pos1 + " clicked" + symp.get(pos1));

                }
            };

            // Listeners are set on each call because rows may be reused; the three listeners are
            // shared by all rows and find their row from the clicked view.
            public View getView(int position, View convertView, ViewGroup parent) {

                View view = super.getView(position, convertView, parent);

                Typeface external_font = Typeface.createFromAsset(getAssets(), "fonts/bariol.ttf");

                TextView tv = (TextView) view.findViewById(R.id.symptom_name);
                Button one_week =(Button) view.findViewById(R.id.one_week_button);
                Button one_two_weeks = (Button)view.findViewById(R.id.one_two_weeks_button);
                Button more_than_two_weeks =(Button) view.findViewById(R.id.above_two_weeks_button);

                one_week.setOnClickListener(one_weekClickListener);
                one_two_weeks.setOnClickListener(one_two_weeksClickListener);
                more_than_two_weeks.setOnClickListener(more_than_two_weeksClickListener);


                tv.setText(symp.get(position));
                tv.setTypeface(external_font);

                return view;
            }
        };

        listView.setAdapter(adapter);


        ok.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // Logs the source entries before the copy, then the copies after it, for
                // comparison.
                for (DataList data :DiagnosisActivity.dataList) {

                    Log.d("dataListVerifi-->", "Symptom-" + data.symptom_id);

                    Log.d("dataListVerifi-->", "symptom_name-" + data.symptom_name);

                    Log.d("dataListVerifi-->", "symptom_display_name-" + data.symptom_display_name);

                    Log.d("dataListVerifi-->", "acute_flag-" + data.acute_flag);

                    Log.d("dataListVerifi-->", "chronic_flag-" + data.chronic_flag);

                }
                // count walks the flag lists in step with DiagnosisActivity.dataList, so entry n
                // gets the flags chosen on row n.
                int count=0;

                for(DataList data :DiagnosisActivity.dataList) {
                    DataList d =new DataList();
                    d.symptom_id=data.symptom_id;
                    d.symptom_name=data.symptom_name;
                    d.symptom_display_name=data.symptom_display_name;
                    d.acute_flag=acute_flag.get(count);
                    d.chronic_flag=chronic_flag.get(count);
                    SelectedSymptoms.dataList.add(d);
                    count++;
                }

                for (DataList data :SelectedSymptoms.dataList) {

                    Log.d("dataListVerifi-->", "Symptom-" + data.symptom_id);

                    Log.d("dataListVerifi-->", "symptom_name-" + data.symptom_name);

                    Log.d("dataListVerifi-->", "symptom_display_name-" + data.symptom_display_name);

                    Log.d("dataListVerifi-->", "acute_flag-" + data.acute_flag);

                    Log.d("dataListVerifi-->", "chronic_flag-" + data.chronic_flag);

                }

                // The dialog is closed before leaving, and finish removes this screen from the
                // back stack.
                dialog.dismiss();
                startActivity(new Intent(SelectedSymptoms.this,DynamicQuestionsActivity.class));
                finish();

            }
        });
        // Not cancelable, so only the OK button closes the dialog.
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Rebuilds two parallel lists, one entry per row: the text, and whether it is a "Body Part"
     * heading or a "Symptom". Parts with no symptoms get no heading. Parts A, B with symptoms
     * s1(A), s2(B), s3(A) give [A, s1, s3, B, s2]. The order follows selectedPartsList, and
     * DiagnosisActivity.dataList is put in the same order, [s1, s3, s2].
     */
    private void fetchList() {

        selection_summary.clear();
        selection_indicator.clear();
        ArrayList<DataList> ordered = new ArrayList<>();

        for(int j=0;j<DiagnosisActivity.selectedPartsList.size();j++){

            ArrayList<String> partSymptoms = new ArrayList<>();

            int count_flag=0;
            Log.d("Parts-->",DiagnosisActivity.selectedPartsList.size()+"");
            Log.d("Symptoms-->",DiagnosisActivity.dataList.size()+"");

            for(int i=0;i<DiagnosisActivity.dataList.size();i++){

                // Each symptom is added under every selected part whose id matches its
                // body_part_id.
                if (DiagnosisActivity.selectedPartsList.get(j).body_part_id == DiagnosisActivity.dataList.get(i).body_part_id) {

                    count_flag++;
                    partSymptoms.add(DiagnosisActivity.dataList.get(i).symptom_display_name);
                    ordered.add(DiagnosisActivity.dataList.get(i));


                }

            }

            // A part with no matching symptoms adds no heading, so no empty groups appear.
            if(count_flag>0) {
                Log.d("Symptoms-->", count_flag + "");
                Log.d("Selection_Summary-->",DiagnosisActivity.selectedPartsList.get(j).body_part_display_name);
                Log.d("Selection_Indicator-->","Body Part");
                selection_summary.add(DiagnosisActivity.selectedPartsList.get(j).body_part_display_name);
                selection_indicator.add("Body Part");
                for (int k=0;k<partSymptoms.size();k++)
                {
                    selection_summary.add(partSymptoms.get(k));
                    selection_indicator.add("Symptom");
                    Log.d("Selection_Summary-->",partSymptoms.get(k));
                    Log.d("Selection_Indicator-->","Symptom");
                }
            }

            // Cleared here but also recreated at the top of the next pass.
            partSymptoms.clear();
        }
        // Entries equal to the grouped ones are removed and put back at the front in grouped
        // order; symptoms matching no selected part stay after them, with no row shown.
        DiagnosisActivity.dataList.removeAll(ordered);
        DiagnosisActivity.dataList.addAll(0, ordered);

    }

    private void setAppName() {

        TextView title = (TextView) findViewById(R.id.selected_sym_app_name);
        title.setText(Names.SelectedSymptomsTitle[language_id]);
        title.setTextColor(Color.WHITE);
        title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bariol.ttf"));

    }
    /**
     * Uses the toolbar's third child as the logo, so this needs the logo already set on the
     * toolbar.
     */
    private void setClickToLogo(final Toolbar toolbar)
    {
        View logo = toolbar.getChildAt(2);
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent main=new Intent(getApplicationContext(),MainActivity.class);
                // Starts MainActivity in a new task and clears the old one, so back does not
                // return here.
                main.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(main);
            }
        });
    }
    /**
     * setSupportActionBar must run before getSupportActionBar is used, and syncState last so the
     * toggle icon matches the drawer's state.
     */
    private void setUpDrawer() {

        Toolbar toolbar =(Toolbar) findViewById(R.id.selected_sym_toolbar);
        setSupportActionBar(toolbar);

        toolbar.setLogo(R.drawable.logo3);

        setAppName();
        setClickToLogo(toolbar);
        DrawerLayout drawer =(DrawerLayout) findViewById(R.id.selected_sym_drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toggle.syncState();
    }

    /**
     * From API level 21, sets the label, icon and colour this task shows in the recent-apps
     * screen; the bitmap is recycled once handed to setTaskDescription.
     */
    public void change_overview(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityManager.TaskDescription taskDesc;
            Bitmap icon = BitmapFactory.decodeResource(getResources(),R.mipmap.small_64);
            taskDesc = new ActivityManager.TaskDescription("elth care", icon, getResources().getColor(R.color.action_bar_color));
            Log.d("bitmap and color",icon.toString());
            setTaskDescription(taskDesc);
            icon.recycle();
        }
    }
    /**
     * The drawer header shows the stored name, or empty text when none is stored, and an avatar
     * picked by checkGender.
     */
    private void setUpNavigationView() {

        NavigationView navigationView =(NavigationView) findViewById(R.id.selected_sym_nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        View header = navigationView.getHeaderView(0);

        ImageView avatar =(ImageView) header.findViewById(R.id.imageView);
        TextView name =(TextView) header.findViewById(R.id.navig_head_name);
        SharedPreferences pref = getSharedPreferences("mypref", 0);

        String nametemp = pref.getString("name", "");

        name.setText(nametemp);

        int genderNo = checkGender();

        if (genderNo == 1) { //male
            avatar.setImageResource(R.drawable.ic_launcher_man);
        } else {//female
            avatar.setImageResource(R.drawable.clipped_woman_image_final1);

        }
    }

    /**
     * Returns 0 only when the stored gender contains "Female"; a missing key gives the default
     * "null", which does not, so it returns 1.
     */
    public int checkGender() {

        SharedPreferences pref = getSharedPreferences("mypref", 0);
        String gender = pref.getString("gender", "null");

        if (gender.contains("Female"))//female
            return 0;
        else
            return 1;

    }

    /**
     * Back closes an open drawer first and leaves the screen only when the drawer is closed.
     */
    @Override
    public void onBackPressed() {

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.selected_sym_drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START))
            drawer.closeDrawer(GravityCompat.START);

        else super.onBackPressed();
    }

    private void setUpRecView() {

        recyclerView = (RecyclerView) findViewById(R.id.selected_symptoms_rec_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        recyclerViewAdapter = new RecyclerViewAdapter(this);
        // A failure in setting the adapter is printed and not rethrown.
        try {
            recyclerView.setAdapter(recyclerViewAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Order matters: the static dataList is cleared before a new copy can be made, and fetchList
     * fills the row lists before the adapter first asks for its item count.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        arr_headingcount =new int[100];

        setContentView(R.layout.activity_selected_symptoms);
        SharedPreferences preferences = getSharedPreferences("mypref", 0);
        editor = preferences.edit();

        SharedPreferences sharedPref = getSharedPreferences("mypref", 0);

        String language = sharedPref.getString(Session_Language_pref, "null");
        proceedButton =(Button) findViewById(R.id.proceed_button);

        // The last language name equal to the stored one sets language_id; no match keeps 0.
        for (int i = 0; i < Names.languages.length; i++) {
            if (language.equals(Names.languages[i])) {
                language_id = i;
            }
        }

        change_overview();

        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Logs a screen event named after this activity's class, with no parameters.
        String screen = this.getLocalClassName();
        Bundle screenView = null;
        mFirebaseAnalytics.logEvent(screen, screenView);

        dataList.clear();
        fetchList();
        setUpRecView();
        setUpDrawer();
        setUpNavigationView();

        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Map<String,String> proceedSelectedSymptoms=new HashMap<String, String>();
                int symptomIndex=0;
                for(DataList symptomslist :DiagnosisActivity.dataList) {
                    proceedSelectedSymptoms.put("Symptom - "+(symptomIndex),symptomslist.symptom_name+"");
                }


                FirebaseAnalytics.getInstance(SelectedSymptoms.this).logEvent("Proceed Clicked", null);
                // For each remaining symptom, records names and id, adds it to the onset lists
                // only when onset_qn_flag is 1, and sets both flags to 1.
                int count =0;
                for(DataList data :DiagnosisActivity.dataList) {

                    symptom_name.add(data.symptom_name);
                    symptom_display_name.add(data.symptom_display_name);


                    if(data.onset_qn_flag==1) {
                        onset_qn_symptom_name.add(data.symptom_name);
                        onset_qn_symptom_display_name.add(data.symptom_display_name);
                    }

                    symptom_id.add(data.symptom_id);
                    acute_flag.add(1);
                    chronic_flag.add(1);

                    Log.d("Symptoms"," "+data.symptom_id);

                }

                // Copies each symptom with its flags into the static list read by the next screen;
                // count ends as the number copied.
                for(DataList data :DiagnosisActivity.dataList) {
                    DataList d =new DataList();
                    d.symptom_id=data.symptom_id;
                    d.symptom_name=data.symptom_name;
                    d.symptom_display_name=data.symptom_display_name;
                    d.acute_flag=acute_flag.get(count);
                    d.chronic_flag=chronic_flag.get(count);
                    SelectedSymptoms.dataList.add(d);
                    count++;
                }

                // Zero copies means every symptom was deleted, so the user is told and sent back
                // instead of on to the questions.
                if (count == 0) {
                    Toast toast = Toast.makeText(getApplicationContext(), "All your symptoms were cleared. Please select afresh!", Toast.LENGTH_LONG);
                    toast.show();
                    onBackPressed();
                } else {
                    startActivity(new Intent(SelectedSymptoms.this,DynamicQuestionsActivity.class));
                    finish();
                }

            }
        });

    }

    /**
     * Delegates the picked drawer item to NavFunctions, then closes the drawer; returning true
     * marks the item as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        NavFunctions navFunctions = new NavFunctions(id, this);
        navFunctions.selectItem();

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.selected_sym_drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Binds one row per entry of selection_summary, styling headings and symptoms differently,
     * with a delete button on symptom rows.
     */
    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.Holder> {

        Context context;

        public RecyclerViewAdapter(Context context) {
            this.context = context;
        }


        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(R.layout.symptoms_row, parent, false);
            return new Holder(view);
        }


        private void setData(Holder holder, int position) {


            holder.deleteImage.setVisibility(View.VISIBLE);
            // Rows follow the grouped summary, a heading per part and then its symptoms. Other
            // languages add the untranslated symptom name under each symptom.
            holder.displayTextView.setText(SelectedSymptoms.selection_summary.get(position));
            holder.displayTextView.setTextColor(getResources().getColor(R.color.text_color));
            holder.textView.setVisibility(View.GONE);

            // Counts the heading rows at or above this row afresh on every bind, so rows bound in
            // any order, or again after a scroll, hold the same count. Rows [A, s1, s3, B, s2]
            // give [1, 1, 1, 2, 2].
            int count_heading = 0;
            for (int h = 0; h <= position; h++) {
                if (SelectedSymptoms.selection_indicator.get(h).equals("Body Part")) {
                    count_heading++;
                }
            }
            arr_headingcount[position] = count_heading;

            // Heading rows hide the delete button but keep its space, and use a white card.
            if(SelectedSymptoms.selection_indicator.get(position).equals("Body Part"))
            {
                holder.deleteImage.setVisibility(View.INVISIBLE);
                holder.symptomCard.setBackgroundColor(getResources().getColor(R.color.text_color_white));

                holder.displayTextView.setTextColor(getResources().getColor(R.color.text_color));
            }

            else{
                holder.deleteImage.setVisibility(View.VISIBLE);
                holder.symptomCard.setBackgroundColor(getResources().getColor(R.color.text_color_chkbox));

                holder.displayTextView.setTextColor(getResources().getColor(R.color.color_sym_name));
                // For a non-default language, the untranslated name comes from dataList at
                // position minus headings; row 2 (s3) in [A, s1, s3, B, s2] gives 2 - 1 = 1, which
                // is s3.
                if (language_id != 0) {
                    holder.textView.setVisibility(View.VISIBLE);
                    holder.textView.setText(DiagnosisActivity.dataList.get(position - arr_headingcount[position]).symptom_name);
                }

            }
        }
        /**
         * One item per summary entry, headings and symptoms together.
         */
        @Override
        public int getItemCount() {
            return SelectedSymptoms.selection_summary.size();
        }

        /**
         * The delete listener keeps the position it was bound with, so after a removal every row
         * must be bound again.
         */
        @Override
        public void onBindViewHolder(Holder holder, final int position) {
            setData(holder, position);

            holder.deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // With those counts, deleting s2 at row 4 removes dataList index 4 - 2 = 2,
                    // as fetchList put dataList in the rows' order.
                    try {

                        // row position minus the headings above it gives the index in dataList
                        DiagnosisActivity.dataList.remove(position-arr_headingcount[position]);
                        // Summary and indicator lose the same row so they stay parallel; a heading
                        // whose last symptom is deleted stays until fetchList runs again.
                        SelectedSymptoms.selection_summary.remove(position);
                        SelectedSymptoms.selection_indicator.remove(position);

                        recyclerViewAdapter.notifyItemRemoved(position);
                        // Binding every row again refreshes the kept positions and heading counts
                        // after the rows shift.
                        recyclerViewAdapter.notifyDataSetChanged();

                        Log.d("Datalist size"," "+DiagnosisActivity.dataList.size());

                    } catch (IndexOutOfBoundsException oob) {
                        // An out-of-range index is logged with the position and list size, not
                        // thrown.
                        Log.d("Error Found", oob.toString());
                        Log.d("Position no ", position + " removed");
                        Log.d("Datalist size"," "+DiagnosisActivity.dataList.size());

                    }

                }
            });
        }

        /**
         * Looks up the row's views once; the colours and visibility set here are defaults that
         * setData overrides on each bind.
         */
        public class Holder extends RecyclerView.ViewHolder {

            TextView textView, displayTextView;
            ImageView deleteImage;
            CardView symptomCard;

            public Holder(View itemView) {
                super(itemView);

                textView = (TextView) itemView.findViewById(R.id.symptoms_rec_cons_sym);
                displayTextView = (TextView) itemView.findViewById(R.id.symptoms_rec_disp_tv);
                deleteImage = (ImageView) itemView.findViewById(R.id.symptoms_rec_delete);
                symptomCard = (CardView) itemView.findViewById(R.id.symptom_cardView);
                symptomCard.setVisibility(View.VISIBLE);

                symptomCard.setBackgroundColor(getResources().getColor(R.color.text_color));
                deleteImage.setVisibility(View.VISIBLE);

                Typeface external_font = Typeface.createFromAsset(getAssets(), "fonts/bariol.ttf");
                textView.setTypeface(external_font);
                displayTextView.setTypeface(external_font);

                // Holders are marked not recyclable, so a row's views are not put back in the
                // shared pool for reuse by another position.
                setIsRecyclable(false);
            }
        }
    }
}
