/*
 * Lets the user pick up to three body sections by tapping a figure, and collects symptoms before
 * moving on to the symptom screens. A tap on the visible body image is turned into a pixel of a
 * colour-coded overlay, and determineBodyPart matches that pixel's RGB against the colours that
 * getAllBodyParts loads from the body_parts table into allBodyPartsList. Picked sections are kept
 * in the static selectedPartsList and chosen symptoms in the static dataList; onCreate and
 * onNewIntent clear both. Search suggestions come from mList, which searchSymptoms fills in the
 * background using a query that onCreate builds from the stored age, gender and language.
 * populateAdapter then filters mList into a MatrixCursor. Most lookups re-read the "mypref"
 * SharedPreferences, where the age, gender, name and language are stored.
 */
package com.zalvovio.care.myhealth.DiagnosisAndCare;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvovio.care.myhealth.MainActivity;
import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.NavFunctions;
import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.database.TestAdapter;
import com.zalvovio.care.myhealth.loginandprofile.LoginActivity;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v4.view.MenuItemCompat;
import android.support.design.widget.NavigationView.OnNavigationItemSelectedListener;
import android.support.v4.widget.SimpleCursorAdapter;

/**
 * The activity is its own touch listener for the body image and its own navigation drawer
 * listener, so onTouch and onNavigationItemSelected are where those events enter.
 */
public class DiagnosisActivity extends AppCompatActivity implements View.OnTouchListener, OnNavigationItemSelectedListener {

    /**
     * Holds the symptoms chosen so far, capped at eight by addToDataList. It is static, so it
     * outlives any one instance and is reachable from other classes; onCreate and onNewIntent
     * empty it.
     */
    static public ArrayList<DataList> dataList = new ArrayList<>();
    /**
     * Holds the body sections the user has picked, at most three. Its order decides which preview
     * slot shows which part: index 0 goes to selectedPart1, and so on.
     */
    static public ArrayList<PartsList> selectedPartsList = new ArrayList<>();
    /**
     * Holds every active body part with its key colour, appended by getAllBodyParts. Until that
     * background task finishes, taps and selectOnly find nothing to match.
     */
    static public ArrayList<PartsList> allBodyPartsList = new ArrayList<>();
    /**
     * searchData clears it, and onCreateOptionsMenu shows the symptom-list action only while it
     * holds entries.
     */
    public static ArrayList<DataList> list = new ArrayList<>();
    public static String BODY_PART = "body_part";
    public static String BODY_PART_DISPLAY = "body_part_display";
    public static String BODY_PART_ID = "part_id";
    /**
     * Intent extra key. This screen sends 0 from the proceed button, 2 for general symptoms and 3
     * for skin symptoms.
     */
    public static String ACTIVTY_ID = "act_id";
    public static String SEARCH_RESULT = "search_result";
    /**
     * Stays 1 or 0; the rotate button flips it.
     */
    static int bodyFacing = 1;
    /**
     * Set to 0 when the stored gender contains "Female" and 1 otherwise; the symptom queries use
     * it as a number.
     */
    static int gender = 1;
    /**
     * Created in onCreate with no cursor; populateAdapter gives it a new cursor on every change to
     * the query text.
     */
    SimpleCursorAdapter adapter;
    /**
     * Always the cursor most recently built by populateAdapter; the suggestion listeners read the
     * chosen row back from it by position.
     */
    MatrixCursor cursor;
    String[] temp;
    Menu menuMain;
    Toolbar hiddenToolbar;
    SearchView searchView;
    View switchGenderView;
    View showSymptomsView;
    /**
     * Set in setUpNavigationView and set again in the age dialog before it writes.
     */
    SharedPreferences.Editor editor;
    DrawerLayout drawer;
    ActionBarDrawerToggle toggle;
    /**
     * Scratch fields that the getAllBodyParts task overwrites for each row before copying the
     * values into a new PartsList.
     */
    String body_part_section_name;
    String body_part_display_name;
    String body_part;
    int color_code_r;
    int color_code_g;
    int color_code_b;
    FloatingActionMenu menu;
    FloatingActionButton rotateItem, helpItem, ageItem, listItem, generalSymptomsItem, skinSymptomsItem;
    Toolbar toolbar;
    TextView partSelectInstruction;
    ImageView bodyImageView;
    ImageView bodyImageViewMasked;
    ImageView selectedPart1;
    ImageView selectedPart2;
    ImageView selectedPart3;
    int body_part_id;
    Button proceedButton;
    int touchColor;
    SharedPreferences preferences;
    /**
     * Each background task shows it in onPreExecute and dismisses it in onPostExecute; onCreate
     * must create it before the first task starts.
     */
    ProgressDialog loadingDialog;
    /**
     * Refreshed from preferences by getAge; 20 is also the default when no age has been stored.
     */
    int age = 20;
    int lang;
    Integer acuteChronicIndicator = 1;
    String Session_Language_pref = "language";
    /**
     * While true, the rotate button and the back key only restore the rotate icon and clear the
     * flag, instead of turning the body.
     */
    boolean headBoolean = false;
    /**
     * The symptom SQL that onCreate builds and searchSymptoms runs; it stays empty until onCreate
     * sets it.
     */
    String commonSearch="";
    Cursor mCursor = null;
    /**
     * Source rows for the search suggestions; searchSymptoms and searchData append to it, and
     * populateAdapter filters it.
     */
    ArrayList<DataList> mList = new ArrayList<>();

    /**
     * Returns false only when eight or more symptoms are already held. Otherwise it returns true
     * and adds the symptom unless an entry with the same pair is present, so a duplicate still
     * counts as success. For example, with seven entries a new pair makes eight, and the next call
     * returns false.
     */
    public static boolean addToDataList(DataList inputList) {
        Log.d("addToDataList-->",inputList.symptom_id+"");
        Log.d("addToDataList-->",inputList.symptom_name);
        if (dataList.size() >= 8) {
            return false;
        } else {
            boolean repeated = false;
            for (int i = 0; i < dataList.size(); i++) {
                Log.d("addToDataList.size-->",dataList.size()+"");
                // An entry repeats only when both the symptom id and the body part id are equal,
                // so the same symptom on another body part is kept as a separate entry.
                if ((dataList.get(i).symptom_id == inputList.symptom_id && dataList.get(i).body_part_id == inputList.body_part_id)) {
                    repeated = true;
                }
            }
            if (!repeated) {
                dataList.add(inputList);
            }
            return true;
        }
    }

    /**
     * Toggles the body part whose key colour matches the tapped pixel. A matched part that is
     * already selected is removed. Otherwise it is added while fewer than three are held, and its
     * thumbnail fills the next free slot. No match only shows a toast.
     */
    private void determineBodyPart(int r, int g, int b) {
        Boolean bodyPartMatched = false;
        PartsList objPartsList = new PartsList();
        objPartsList.body_part_id = -1;
        Log.d("rgb-->", r + "-" + g + "-" + b);
        for (int i = 0; i < allBodyPartsList.size(); i++) {
            // Each channel must lie strictly within 5 of the stored value. For example, a stored
            // red of 200 matches tapped reds from 196 to 204, but not 195 or 205. The loop does
            // not stop at a match, so when several parts fit, the last one in the list wins.
            if ((allBodyPartsList.get(i).color_code_r > r - 5 && allBodyPartsList.get(i).color_code_r < r + 5)
                    && (allBodyPartsList.get(i).color_code_g > g - 5 && allBodyPartsList.get(i).color_code_g < g + 5)
                    && (allBodyPartsList.get(i).color_code_b > b - 5 && allBodyPartsList.get(i).color_code_b < b + 5)) {
                bodyPartMatched = true;
                objPartsList.body_part_id = allBodyPartsList.get(i).body_part_id;
                objPartsList.body_part = allBodyPartsList.get(i).body_part;
                objPartsList.body_part_display_name = allBodyPartsList.get(i).body_part_display_name;
                objPartsList.body_part_section_name = allBodyPartsList.get(i).body_part_section_name;
                Log.d("rgbMatched-->", allBodyPartsList.get(i).color_code_r + "-" + allBodyPartsList.get(i).color_code_g + "-" + allBodyPartsList.get(i).color_code_b);
            }
        }
        if (bodyPartMatched) {
            boolean removed = false;
            // Removes every entry with this id; i-- keeps the index on the element that shifted
            // into the freed place, so none is skipped. refreshSelections then redraws the slots.
            for (int i = 0; i < selectedPartsList.size(); i++) {
                if (selectedPartsList.get(i).body_part_id == objPartsList.body_part_id) {
                    selectedPartsList.remove(i);
                    i--;
                    Toast.makeText(this, objPartsList.body_part_display_name + " Removed", Toast.LENGTH_SHORT).show();
                    refreshSelections();
                    removed = true;
                }
            }
            // Checked after any removal. With three parts held and a new one tapped, this branch
            // shows the limit toast and adds nothing. A removal always leaves two or fewer, so it
            // falls through to the add check below.
            if (selectedPartsList.size() > 2) {
                Toast.makeText(getApplicationContext(), "You can select a maximum of 3 sections", Toast.LENGTH_LONG).show();
            } else {
                // Keeps a part that this same tap has just deselected from being added straight
                // back.
                if(!removed) {
                    selectedPartsList.add(objPartsList);
                    Log.d("SectionsSize-->", selectedPartsList.size() + "");
                    // The thumbnail drawable is found by the name "p" plus the id, so id 12 gives
                    // "p12". getIdentifier returns 0 when no drawable has that name.
                    String pName = "p" + objPartsList.body_part_id;
                    int resID = getResources().getIdentifier(pName, "drawable", getPackageName());
                    // The new part's index, from 0 to 2, picks which preview slot shows it.
                    int currentIndex = selectedPartsList.size() - 1;
                    Toast.makeText(this, objPartsList.body_part_display_name + " Added", Toast.LENGTH_SHORT).show();
                    proceedButton.setVisibility(View.VISIBLE);

                    if (currentIndex == 0) {
                        selectedPart1.setImageResource(resID);
                        selectedPart1.setVisibility(View.VISIBLE);
                    } else if (currentIndex == 1) {
                        selectedPart2.setImageResource(resID);
                        selectedPart2.setVisibility(View.VISIBLE);
                    } else if (currentIndex == 2) {
                        selectedPart3.setImageResource(resID);
                        selectedPart3.setVisibility(View.VISIBLE);
                    }

                }
            }
        } else {
            objPartsList.body_part_id = -1;
            Toast.makeText(getApplicationContext(), "Nothing Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads every active body_parts row, left-joined to body_sections, on a background thread and
     * appends each one as a PartsList to allBodyPartsList. The loading dialog is shown meanwhile.
     */
    private void getAllBodyParts() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();

            }

            @Override
            protected Void doInBackground(Void... params) {
                TestAdapter mDbHelper = new TestAdapter(DiagnosisActivity.this);
                // createDatabase and open must come before any query; the helper is closed at the
                // end of the task.
                mDbHelper.createDatabase();
                mDbHelper.open();

                SharedPreferences pref = getSharedPreferences("mypref", 0); // 0 - for private mode
                pref.getString(Session_Language_pref, "null");
                // The body_part column is aliased as body_part_display_name, and both the display
                // name and the section name below are read from that alias.
                Cursor mcursor = mDbHelper.selectQuery("SELECT BP.body_part as body_part_display_name,BP._id, BP.body_part, BP.color_code_R, BP.color_code_G, BP.color_code_B FROM body_parts BP LEFT JOIN body_sections BS ON BP.section_id = BS._id WHERE active = 1");

                // A null cursor or an empty result leaves allBodyPartsList as it was.
                if (mcursor != null) {
                    if (mcursor.moveToFirst()) {
                        do {
                            body_part_section_name = mcursor.getString(mcursor.getColumnIndex("body_part_display_name"));
                            body_part_display_name = mcursor.getString(mcursor.getColumnIndex("body_part_display_name"));
                            body_part = mcursor.getString(mcursor.getColumnIndex("body_part"));
                            body_part_id = mcursor.getInt(mcursor.getColumnIndex("_id"));
                            color_code_r = mcursor.getInt(mcursor.getColumnIndex("color_code_R"));
                            color_code_g = mcursor.getInt(mcursor.getColumnIndex("color_code_G"));
                            color_code_b = mcursor.getInt(mcursor.getColumnIndex("color_code_B"));

                            PartsList objPartsList = new PartsList();
                            objPartsList.body_part_id = body_part_id;
                            objPartsList.body_part = body_part;
                            objPartsList.body_part_display_name = body_part_display_name;
                            objPartsList.body_part_section_name = body_part_section_name;
                            objPartsList.color_code_r = color_code_r;
                            objPartsList.color_code_g = color_code_g;
                            objPartsList.color_code_b = color_code_b;
                            // Appends to the static list; nothing empties it here.
                            allBodyPartsList.add(objPartsList);
                            Log.d("body_part-->", body_part);
                        } while (mcursor.moveToNext());
                    }
                }
                mDbHelper.close();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Runs on the UI thread once every row is stored; from this point on, taps can
                // find a matching part.
                loadingDialog.dismiss();
            }
        }.execute();
    }

    /**
     * Binds the views, hides the proceed button until a part is picked, and shows the front figure
     * with its colour-coded overlay. It then labels the floating menu in the stored language.
     */
    private void linkViews() {
        bodyImageView = (ImageView) findViewById(R.id.imageViewMain);
        bodyImageViewMasked = (ImageView) findViewById(R.id.imageViewMainCollorCoded);
        selectedPart1 = (ImageView) findViewById(R.id.part1);
        selectedPart2 = (ImageView) findViewById(R.id.part2);
        selectedPart3 = (ImageView) findViewById(R.id.part3);
        proceedButton = (Button) findViewById(R.id.proceed);
        helpItem = (FloatingActionButton) findViewById(R.id.option_help);
        rotateItem = (FloatingActionButton) findViewById(R.id.option_rotate);
        ageItem = (FloatingActionButton) findViewById(R.id.option_age);
        listItem = (FloatingActionButton) findViewById(R.id.option_list);
        generalSymptomsItem = (FloatingActionButton) findViewById(R.id.option_general_symptoms);
        skinSymptomsItem = (FloatingActionButton) findViewById(R.id.option_skin_symptoms);
        menu = (FloatingActionMenu) findViewById(R.id.fabMenu);
        proceedButton.setVisibility(View.GONE);

        bodyImageView.setImageResource(R.drawable.front);
        bodyImageViewMasked.setImageResource(R.drawable.frontcolorcoded);
        // The stored language is compared with each entry of Names.languages, and the matching
        // index picks the label from each parallel Names array. If nothing matches, the labels
        // from the layout stay.
        for (int j = 0; j < Names.languages.length; j++) {
            SharedPreferences pref = getSharedPreferences("mypref", 0); // 0 - for private mode
            String langString = pref.getString(Session_Language_pref, "null");
            if (langString.equals(Names.languages[j])) {
                ageItem.setLabelText(Names.AgeLabel[j]);
                helpItem.setLabelText(Names.HelpLabel[j]);
                rotateItem.setLabelText(Names.RotateLabel[j]);
                listItem.setLabelText(Names.ListLabel[j]);
                generalSymptomsItem.setLabelText(Names.GeneralSymptomsLabel[j]);
                skinSymptomsItem.setLabelText(Names.SkinsymptomsLabel[j]);
                menu.setMenuButtonLabelText(Names.OptionsLabel[j]);
            }
        }
    }

    /**
     * Builds a new cursor from every mList row whose symptom_name starts with newText, ignoring
     * case, and skips rows with no name. For example, "he" keeps "Headache" but not "Chest
     * heaviness". CursorAdapter needs the column named "_id", and changeCursor closes the cursor
     * it replaces.
     */
    final void populateAdapter(String newText) {
        cursor = new MatrixCursor(new String[]{"_id", "symptom", "symptom_display_name", "onset_qn_flag"});
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).symptom_name != null)
                if (mList.get(i).symptom_name.toLowerCase().startsWith(newText.toLowerCase())) {
                    cursor.addRow(new Object[]{mList.get(i).symptom_id, mList.get(i).symptom_name, mList.get(i).symptom_display_name, mList.get(i).onset_qn_flag});
                }
        }
        adapter.changeCursor(cursor);

    }

    /**
     * Redraws the preview slots from selectedPartsList after a removal. Slot i shows the part at
     * index i, slots beyond the list size are hidden, and an empty list also hides the proceed
     * button. The slots that remain were already visible, so only their images are reset.
     */
    private void refreshSelections() {
        if (selectedPartsList.size() == 3) {
            String pName1 = "p" + selectedPartsList.get(2).body_part_id;
            int resID1 = getResources().getIdentifier(pName1, "drawable", getPackageName());
            selectedPart3.setImageResource(resID1);

            pName1 = "p" + selectedPartsList.get(1).body_part_id;
            resID1 = getResources().getIdentifier(pName1, "drawable", getPackageName());
            selectedPart2.setImageResource(resID1);

            pName1 = "p" + selectedPartsList.get(0).body_part_id;
            resID1 = getResources().getIdentifier(pName1, "drawable", getPackageName());
            selectedPart1.setImageResource(resID1);

        } else if (selectedPartsList.size() == 2) {
            selectedPart3.setVisibility(View.GONE);
            String pName1 = "p" + selectedPartsList.get(1).body_part_id;
            int resID1 = getResources().getIdentifier(pName1, "drawable", getPackageName());
            selectedPart2.setImageResource(resID1);

            pName1 = "p" + selectedPartsList.get(0).body_part_id;
            resID1 = getResources().getIdentifier(pName1, "drawable", getPackageName());
            selectedPart1.setImageResource(resID1);
        } else if (selectedPartsList.size() == 1) {
            selectedPart3.setVisibility(View.GONE);
            selectedPart2.setVisibility(View.GONE);
            String pName1 = "p" + selectedPartsList.get(0).body_part_id;
            int resID1 = getResources().getIdentifier(pName1, "drawable", getPackageName());
            selectedPart1.setImageResource(resID1);

        } else {
            selectedPart1.setVisibility(View.GONE);
            selectedPart2.setVisibility(View.GONE);
            selectedPart3.setVisibility(View.GONE);
            proceedButton.setVisibility(View.GONE);
        }
    }

    /**
     * Runs a symptom search filtered by age, gender, language and a substring of searchString. It
     * appends the matches to mList and then opens IndividualSymptomsScreen, with the loading
     * dialog shown in between.
     */
    private void searchData(final String searchString) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                list.clear();
                TestAdapter mDbHelper = new TestAdapter(DiagnosisActivity.this);
                mDbHelper.createDatabase();
                mDbHelper.open();
                // Gender and age are read from preferences again, so the query reflects edits made
                // since onCreate.
                gender = checkGender();
                age = getAge();
                // quotes are doubled so the search text stays inside the SQL string literal
                String safeSearch = searchString == null ? null : searchString.replace("'", "''");
                // A mapping is kept when start_age <= age <= end_age; with age 20, a range of 18
                // to 65 passes and 21 to 65 does not.
                String query = "SELECT distinct S.symptom, S.symptom as symptom_display_name, S._id, 1 AS onset_question_flag FROM symptoms S INNER JOIN symptom_mappings SM ON S._id = SM.symptom_id WHERE start_age <= " + age + " AND end_age >= " + age + " AND gender = " + gender +" AND symptom like '%"+safeSearch+"%'";

                SharedPreferences pref = getSharedPreferences("mypref", Context.MODE_PRIVATE);
                String locale = pref.getString(Session_Language_pref, "null");
                // Index 0 of Names.languages uses the base symptom names. A stored language
                // matching any other index j joins translations and filters on language = j.
                if (!locale.equals(Names.languages[0])) {
                    for (int j = 1; j < Names.languages.length; j++) {

                        if (locale.equals(Names.languages[j])) {
                            query = "SELECT distinct S.symptom, T.display_name as symptom_display_name, S._id," +
                                    "1 AS onset_question_flag FROM symptoms S INNER JOIN symptom_mappings " +
                                    "SM ON S._id = SM.symptom_id INNER JOIN translations T ON S._id = T.target_id " +
                                    "AND T.target_type = 'symptom' WHERE start_age  <= " + age + " AND end_age >= " + age + " AND gender = " + gender + " AND language = " + j +" AND symptom like '%"+safeSearch+"%'";
                        }
                    }
                }
                Cursor mCursor = mDbHelper.selectQuery(query);
                if (mCursor != null) {
                    if (mCursor.moveToFirst()) {
                        do {
                            DataList objDataList = new DataList();
                            objDataList.symptom_name = mCursor.getString(mCursor.getColumnIndex("symptom"));
                            objDataList.symptom_display_name = mCursor.getString(mCursor.getColumnIndex("symptom_display_name"));
                            objDataList.onset_qn_flag = mCursor.getInt(mCursor.getColumnIndex("onset_question_flag"));
                            objDataList.symptom_id = mCursor.getInt(mCursor.getColumnIndex("_id"));
                            // These four flags get the same fixed values for every row; only the
                            // id, the names and the onset flag come from the query.
                            objDataList.intensity_flag = 2;
                            objDataList.onset_flag = 2;
                            objDataList.acute_flag = 1;
                            objDataList.chronic_flag = 1;
                            // Appends to mList, so rows from earlier searches stay beside the new
                            // ones.
                            mList.add(objDataList);
                        } while (mCursor.moveToNext());
                    }
                }
                mDbHelper.close();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                loadingDialog.dismiss();
                // Opens the next screen once the query ends, however many rows it returned.
                Intent intent = new Intent(DiagnosisActivity.this, IndividualSymptomsScreen.class);
                startActivity(intent);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }
        }.execute();
    }

    /**
     * Loads the rows in the background using the query built in onCreate, and adds them to mList
     * on the UI thread. mList backs the search suggestions in populateAdapter, so suggestions can
     * only match once this task has finished.
     */
    private void searchSymptoms() {
        new AsyncTask<Void, Void, Void>() {
            // Rows are gathered here on the background thread and reach mList only in
            // onPostExecute.
            final ArrayList<DataList> rows = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... params) {
                TestAdapter mDbHelper = new TestAdapter(DiagnosisActivity.this);
                mDbHelper.createDatabase();
                mDbHelper.open();
                // Needs commonSearch to be built already; onCreate builds it before calling this
                // method.
                Cursor mCursor = mDbHelper.selectQuery(commonSearch);
                if (mCursor != null) {
                    if (mCursor.moveToFirst()) {
                        do {
                            DataList objDataList = new DataList();
                            objDataList.symptom_id = mCursor.getInt(mCursor.getColumnIndex("_id"));
                            objDataList.symptom_name = mCursor.getString(mCursor.getColumnIndex("symptom"));
                            objDataList.symptom_display_name = mCursor.getString(mCursor.getColumnIndex("symptom_display_name"));
                            objDataList.onset_qn_flag = mCursor.getInt(mCursor.getColumnIndex("onset_question_flag"));
                            objDataList.intensity_flag = 2;
                            objDataList.onset_flag = 2;
                            objDataList.acute_flag = 1;
                            objDataList.chronic_flag = 1;
                            rows.add(objDataList);

                        } while (mCursor.moveToNext());
                    }
                }
                mDbHelper.close();

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                mList.addAll(rows);
            }
        }.execute();
    }

    /**
     * Sets custom font to app name
     */
    private void setAppName() {
        // The title text, colour and font are set only when the stored language matches an entry.
        // Names.languages must have at least as many entries as Names.APP_NAMES, or the lookup
        // goes past its end.
        for (int j = 0; j < Names.APP_NAMES.length; j++) {
            SharedPreferences pref = getSharedPreferences("mypref", 0); // 0 - for private mode
            String locale = pref.getString(Session_Language_pref, "null");

            if (locale.equals(Names.languages[j])) {
                TextView appName = (TextView) findViewById(R.id.toolbar_title);
                appName.setText(getResources().getString(R.string.HOME));
                appName.setTextColor(getResources().getColor(R.color.white));
                appName.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF"));
            }
        }
    }

    /**
     * Makes the toolbar's child at index 2 open MainActivity and finish this screen. It depends on
     * the child order that exists after setLogo, and the toolbar must have at least three
     * children, or getChildAt returns null.
     */
    private void setClickToLogo(Toolbar app_toolbar) {
        View v = app_toolbar.getChildAt(2);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            }
        });

    }

    private void setUpBodyClick() {
        // Only the visible body image listens for touches; onTouch reads its colours from the
        // overlay.
        bodyImageView.setOnTouchListener(this);
    }

    /**
     * The toggle is tied to the toolbar, so setUpToolbar must run first. syncState makes the
     * drawer icon match the drawer's current state.
     */
    private void setUpDrawer() {
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toggle.syncState();

    }

    /**
     * The header shows the stored name and a symbol chosen by checkGender: the male symbol for 1
     * and the female symbol for 0. The editor kept here is reused later.
     */
    private void setUpNavigationView() {
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        View header = navigationView.getHeaderView(0);
        ImageView GenderIcon = (ImageView) header.findViewById(R.id.human_symbol);
        TextView nameText = (TextView) header.findViewById(R.id.name_tv);
        SharedPreferences sharedPreferences = getSharedPreferences("mypref", 0);
        editor = sharedPreferences.edit();
        String patient_name = sharedPreferences.getString("name", "");
        nameText.setText(patient_name);
        if (checkGender() == 1) {
            GenderIcon.setImageResource(R.drawable.male_symbol);
        } else {
            GenderIcon.setImageResource(R.drawable.female_symbol);
        }
    }

    private void setUpOnClicks() {
        proceedButton.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View v) {
                                                 // Sends ACTIVTY_ID 0, so the next screen works from
                                                 // the parts the user tapped.
                                                 Intent intent = new Intent(DiagnosisActivity.this, IndividualSymptomsScreen.class);
                                                 intent.putExtra(ACTIVTY_ID, 0);
                                                 startActivity(intent);
                                             }

                                         }

        );
        rotateItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In head mode, this restores the rotate icon and label and clears the flag.
                // Otherwise it flips bodyFacing between 1 and 0. Either way, setUpViews only
                // refreshes gender from preferences.
                if (headBoolean) {
                    setUpViews();
                    menu.close(true);
                    rotateItem.setImageResource(R.drawable.ic_rotate_100_degrees);
                    for (int j = 0; j < Names.languages.length; j++) {
                        SharedPreferences pref = getSharedPreferences("mypref", 0); // 0 - for private mode
                        String langString = pref.getString(Session_Language_pref, "null");
                        if (langString.equals(Names.languages[j])) {
                            rotateItem.setLabelText(Names.RotateLabel[j]);
                        }
                    }
                    headBoolean = false;
                } else {
                    menu.close(true);
                    if (bodyFacing == 1) {
                        bodyFacing = 0;
                    } else {
                        bodyFacing = 1;
                    }
                    setUpViews();
                }
            }
        });
        ageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.close(true);
                for (int j = 0; j < Names.languages.length; j++) {
                    SharedPreferences pref = getSharedPreferences("mypref", 0); // 0 - for private mode
                    String langString = pref.getString(Session_Language_pref, "null");
                    if (langString.equals(Names.languages[j])) {
                        ageItem.setLabelText(Names.AgeLabel[j]);
                    }
                }
                // The dialog is pre-filled with the stored age, or 20 when none is stored. It
                // cannot be dismissed by tapping outside; only OK or Cancel closes it.
                View alertView = LayoutInflater.from(DiagnosisActivity.this).inflate(R.layout.age_layout, null);
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(DiagnosisActivity.this);
                alertBuilder.setView(alertView);
                final EditText patientAge = (EditText) alertView.findViewById(R.id.age);
                // The same parse as getAge. The field takes digits only, and OK saves it only
                // when it is not empty, so later parses of the stored age succeed.
                String age = String.valueOf(Integer.parseInt(getSharedPreferences("mypref", 0).getString(LoginActivity.age_pref, "20")));
                patientAge.setText(age);
                alertBuilder.setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface alertDialog, int id) {
                        // Preferences are fetched again here rather than relying on fields set
                        // elsewhere.
                        preferences = getSharedPreferences("mypref", 0);
                        editor = preferences.edit();
                        // An emptied field keeps the stored age, which every screen parses.
                        if (patientAge.getText().length() > 0) {
                            editor.putString(LoginActivity.age_pref, patientAge.getText().toString());
                            editor.apply();
                        }
                    }
                }).setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertBuilder.create();
                alertDialog.show();
            }
        });
        listItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.close(true);
                // Opens the list screen, where a section can be picked by name instead of by
                // tapping.
                Intent intent = new Intent(DiagnosisActivity.this, BodyPartsList.class);
                startActivity(intent);
            }
        });
        generalSymptomsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.close(true);
                // selectOnly runs before the next screen starts, so that screen sees only "Whole
                // Body" selected.
                selectOnly("Whole Body");
                Intent intent = new Intent(DiagnosisActivity.this, IndividualSymptomsScreen.class);
                intent.putExtra(ACTIVTY_ID, 2);
                startActivity(intent);
            }
        });
        skinSymptomsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.close(true);
                // Same as the general symptoms item, but selects "Skin" and sends ACTIVTY_ID 3.
                selectOnly("Skin");
                Intent intent = new Intent(DiagnosisActivity.this, IndividualSymptomsScreen.class);
                intent.putExtra(ACTIVTY_ID, 3);
                startActivity(intent);
            }
        });

    }

    /**
     * Makes the part named body_part the one selection, as BodyPartsList does, so that
     * IndividualSymptomsScreen lists its symptoms.
     */
    private void selectOnly(String body_part) {
        // If no part has this name, for example because allBodyPartsList has not finished loading,
        // the selection is left unchanged. Each match clears the list first, so only the last
        // matching part stays selected.
        for (PartsList part : allBodyPartsList) {
            if (part.body_part.equals(body_part)) {
                selectedPartsList.clear();
                selectedPartsList.add(part);
            }
        }
    }

    /**
     * The toolbar must be set as the action bar, with its logo added, before setAppName and
     * setClickToLogo look inside it.
     */
    private void setUpToolbar() {
        toolbar = (Toolbar) findViewById(R.id.app_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogo(R.drawable.logo);
        setAppName();

        setClickToLogo(toolbar);
    }

    final void setUpViews() {
        // Refreshes only the static gender from preferences; the images set in linkViews stay as
        // they are.
        gender = checkGender();
    }

    /**
     * Turns a chosen suggestion into a DataList and tries to add it. SelectedSymptoms opens either
     * way; when eight symptoms are already held, a toast appears and the list is unchanged.
     * body_part_id is not set here.
     */
    final void startAct(int symptomid, String symptom, String symptom_display_name, int onset_question_flag) {
        DataList objDataList = new DataList();
        objDataList.symptom_name = symptom;
        objDataList.symptom_id = symptomid;
        objDataList.symptom_display_name = symptom_display_name;
        objDataList.onset_qn_flag = onset_question_flag;
        objDataList.intensity_flag = 2;
        objDataList.onset_flag = 2;
        if (!addToDataList(objDataList)) {
            Toast.makeText(this, R.string.symptomoverflow, Toast.LENGTH_SHORT).show();
        }
        Intent intent = new Intent(DiagnosisActivity.this, SelectedSymptoms.class);
        startActivity(intent);
    }

    /**
     * 0 becomes 1 and any other value becomes 0. Only the static field changes; the stored
     * preference does not.
     */
    private void switchGender() {
        if (gender == 0) {
            gender = 1;
        } else {
            gender = 0;
        }
    }

    public void change_overview() {
        // TaskDescription exists only on API 21 and above. It sets the label, icon and colour
        // shown in recent tasks, and the icon bitmap is recycled after setTaskDescription.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.mop_logo);
            ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription("vita track", icon, getResources().getColor(R.color.colorPrimary));
            Log.d("bitmap and color", "" + icon.toString());
            setTaskDescription(taskDesc);
            icon.recycle();
        }
    }

    /**
     * Returns 0 when the stored value contains "Female" anywhere, and 1 otherwise, including when
     * no gender is stored.
     */
    public int checkGender() {
        SharedPreferences sharedPreferences = getSharedPreferences("mypref", 0);
        String genderString = sharedPreferences.getString("gender", "null");
        if (genderString.contains("Female")) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Parses the stored age, using "20" when none is stored, and also writes it into the age
     * field. A stored value that is not a whole number makes parseInt throw.
     */
    public int getAge() {
        SharedPreferences sharedPreferences = getSharedPreferences("mypref", 0);
        String ageString = sharedPreferences.getString(LoginActivity.age_pref, "20");
        age = Integer.parseInt(ageString);
        return age;
    }

    /**
     * Copies the view's drawing cache into a new bitmap and returns the ARGB pixel at (x, y) in
     * view coordinates. The cache is turned off right after the copy, so each call builds it
     * fresh. x and y must lie inside the bitmap, or getPixel throws.
     */
    public int getHotspotColor(int resourceID, int x, int y) {
        ImageView iView = (ImageView) findViewById(resourceID);
        iView.setDrawingCacheEnabled(true);
        Bitmap hotspots = Bitmap.createBitmap(iView.getDrawingCache());
        iView.setDrawingCacheEnabled(false);
        return hotspots.getPixel(x, y);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (menu.isOpened()) {
            menu.close(true);
        } else if (headBoolean) {
            rotateItem.setImageResource(R.drawable.ic_rotate_100_degrees);
            rotateItem.setLabelText("Rotate Body");
            headBoolean = false;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. Gender and age are read before commonSearch is built. loadingDialog
        // must exist before getAllBodyParts, because its onPreExecute shows the dialog at once.
        // linkViews must run before setUpOnClicks and the menu checks, and searchSymptoms needs
        // commonSearch.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        change_overview();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(DiagnosisActivity.this);
        firebaseAnalytics.logEvent(getLocalClassName(), null);

        gender = checkGender();
        age = getAge();
        // A fresh start empties the symptoms and selections that the static lists share.
        dataList.clear();
        selectedPartsList.clear();
        selectedPartsList = new ArrayList<>();
        // For example, with age 30 and gender 1 this ends "WHERE start_age <= 30 AND end_age >= 30
        // AND gender = 1".
        commonSearch = "SELECT distinct S.symptom, S.symptom as symptom_display_name, S._id, 1 AS onset_question_flag FROM symptoms S INNER JOIN symptom_mappings SM ON S._id = SM.symptom_id WHERE start_age <= " + age + " AND end_age >= " + age + " AND gender = " + gender;
        SharedPreferences pref = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        String locale = pref.getString(Session_Language_pref, "null");
        partSelectInstruction = (TextView) findViewById(R.id.instruction_tv);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/bariol.ttf");
        partSelectInstruction.setTypeface(font);
        lang = 0;
        // A stored language other than index 0 switches the query to translated display names for
        // the matching index j.
        if (!locale.equals(Names.languages[0])) {
            for (int j = 1; j < Names.languages.length; j++) {
                lang = j;
                if (locale.equals(Names.languages[j])) {
                    commonSearch = "SELECT distinct S.symptom, " +
                            "T.display_name as symptom_display_name, " +
                            "S._id, 1 AS onset_question_flag FROM symptoms " +
                            "S INNER JOIN symptom_mappings SM ON S._id = SM.symptom_id " +
                            "INNER JOIN translations T ON S._id = T.target_id AND T.target_type = 'symptom' " +
                            "WHERE start_age  <= " + age + " AND end_age >= " + age + " AND gender = " + gender + " AND language = " + j;
                }
            }
        }
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The loading message is taken from Names.LoadingString at the stored language's index; if
        // nothing matches, no message is set.
        for (int j = 0; j < Names.languages.length; j++) {
            SharedPreferences pref1 = getSharedPreferences("mypref", 0); // 0 - for private mode
            String langString = pref1.getString(Session_Language_pref, "null");
            if (langString.equals(Names.languages[j])) {
                loadingDialog.setMessage(Names.LoadingString[j]);
            }
        }
        getAllBodyParts();
        setUpToolbar();
        linkViews();
        setUpViews();
        Log.d("fabStatus-->",menu.isOpened()+"");
        setUpBodyClick();
        setUpDrawer();
        setUpNavigationView();
        searchSymptoms();
        String[] from = new String[]{"symptom", "symptom_display_name"};
        int[] to = new int[]{android.R.id.text1};
        // The cursor is still null here, until populateAdapter supplies one. SimpleCursorAdapter
        // binds only as many columns as there are target views, so only "symptom" fills text1.
        adapter = new SimpleCursorAdapter(this,
                android.R.layout.simple_list_item_1, cursor, from, to, SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        setUpOnClicks();
        Log.d("fabStatus-->",menu.isOpened()+"");
        // Makes sure the floating menu starts closed, since onTouch ignores taps while it is open.
        if (menu != null && menu.isOpened()){
            menu.close(true);
        }
        Log.d("fabStatus-->",menu.isOpened()+"");
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);

        MenuItem itemSearch = menu.findItem(R.id.action_search);
        // The search view comes from the menu item's action view, so it exists only after the
        // inflate above.
        searchView = (SearchView) MenuItemCompat.getActionView(itemSearch);

        EditText editText = (EditText) searchView.findViewById(R.id.search_src_text);
        editText.setHintTextColor(getResources().getColor(R.color.white_100));
        AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
        searchTextView.setHintTextColor(getResources().getColor(R.color.white_100));
        searchTextView.setTextColor(getResources().getColor(R.color.white_100));
        searchTextView.setDropDownBackgroundDrawable(getResources().getDrawable(R.color.actionbarcolor));
        showSymptomsView = MenuItemCompat.getActionView(menu.findItem(R.id.show_symptoms));
        switchGenderView = MenuItemCompat.getActionView(menu.findItem(R.id.switch_gender));
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // The searchable configuration comes from SearchManager for this activity's component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchView.setIconifiedByDefault(false);
        // The suggestions adapter is the one built in onCreate; populateAdapter later swaps its
        // cursor.
        searchView.setSuggestionsAdapter(adapter);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves the submit to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke rebuilds the suggestion cursor from mList.
                populateAdapter(newText);
                return false;
            }
        });

        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                // position indexes the cursor that populateAdapter last built. The onset flag is
                // passed as 1 whatever the row holds.
                cursor.moveToPosition(position);
                int _id = cursor.getInt(cursor.getColumnIndex("_id"));
                String symptom = cursor.getString(cursor.getColumnIndex("symptom"));
                String symptom_display_name = cursor.getString(cursor.getColumnIndex("symptom_display_name"));
                int onset_questionflag = 1;
                startAct(_id, symptom, symptom_display_name, onset_questionflag);
                return true;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                // Handles a click the same way as a selection and consumes the event.
                cursor.moveToPosition(position);
                int _id = cursor.getInt(cursor.getColumnIndex("_id"));
                String symptom = cursor.getString(cursor.getColumnIndex("symptom"));
                String symptom_display_name = cursor.getString(cursor.getColumnIndex("symptom_display_name"));
                int onset_questionflag = 1;
                startAct(_id, symptom, symptom_display_name, onset_questionflag);

                return true;
            }
        });
        // Search and switch gender always start hidden. The symptom-list action is shown only if
        // the static list holds entries when the menu is built.
        itemSearch.setVisible(false);
        MenuItem itemShowSymptoms = menu.findItem(R.id.show_symptoms);
        itemShowSymptoms.setVisible(false);
        if (list.size() > 0) {
            itemShowSymptoms.setVisible(true);
        }
        MenuItem item_switch_gender = menu.findItem(R.id.switch_gender);
        item_switch_gender.setVisible(false);
        menuMain = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Item handling is delegated to NavFunctions, and the drawer is then closed whatever was
        // chosen.
        NavFunctions navFunctions = new NavFunctions(id, this);
        navFunctions.selectItem();
        DrawerLayout headerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        headerLayout.closeDrawer(GravityCompat.START);

        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent to this running activity resets the selections and symptoms, and hides the
        // slots and the proceed button.
        super.onNewIntent(intent);
        selectedPartsList.clear();
        dataList.clear();
        refreshSelections();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int menuID = item.getItemId();
        if (menuID == R.id.show_symptoms) {
            // Opens the chosen symptoms only when any exist; otherwise it shows a toast in the
            // stored language.
            if (dataList.size() > 0) {
                Intent intent = new Intent(DiagnosisActivity.this, SelectedSymptoms.class);
                startActivity(intent);
            } else {
                for (int j = 0; j < Names.languages.length; j++) {
                    SharedPreferences pref = getSharedPreferences("mypref", 0); // 0 - for private mode
                    String langString = pref.getString(Session_Language_pref, "null");
                    if (langString.equals(Names.languages[j])) {
                        Toast.makeText(this, Names.ToastForSymptoms[j], Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        if (menuID == R.id.switch_gender) {
            // Flips only the in-memory gender; queries that re-read preferences do not see the
            // change.
            switchGender();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Coordinates are in the touched view's pixels and are used unchanged on the overlay, so
        // both images need the same size and placement for a tap to read the right pixel.
        int xCoord = (int) event.getX();
        int yCoord = (int) event.getY();
        int action = event.getAction();
        switch (action) {
            // Returning true on ACTION_DOWN is what lets this view receive the matching ACTION_UP.
            case MotionEvent.ACTION_DOWN:
                Log.d("ALEX", "action down");
                return true;
            case MotionEvent.ACTION_UP:
                if (!menu.isOpened() && xCoord >= 0 && yCoord >= 0
                        && xCoord < bodyImageViewMasked.getWidth() && yCoord < bodyImageViewMasked.getHeight()) {
                    // The colour is sampled from the colour-coded overlay image, not from the
                    // visible body image that received the touch. Touches are ignored while the
                    // floating menu is open, so taps meant to close the menu do not also select a
                    // body part, and so is a finger lifted outside the overlay, where it has no
                    // pixel to read.
                    touchColor = getHotspotColor(bodyImageViewMasked.getId(), xCoord, yCoord);
                    // Alpha is dropped; only the red, green and blue channels are compared.
                    int r = Color.red(touchColor);
                    int g = Color.green(touchColor);
                    int b = Color.blue(touchColor);
                    Log.d("rgbOnTouch-->", r + "-" + g + "-" + b);
                    determineBodyPart(r, g, b);
                    return true;
                }
        }
        // Every other action, and an ACTION_UP that fails the checks, is consumed as well.
        return true;
    }
}
