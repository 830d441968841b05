/*
 * Shows the result screen that follows the diagnosis questions. It reads the static results left
 * in ProbeQuestionsActivity, turns them into a gauge angle and animates a needle to it, and shows
 * the HTML summary. It also offers three cards that open the detailed results, the budget screen
 * and a doctor search built from the found condition and severity. The static lists in
 * DiagnosisActivity and ProbeQuestionsActivity are cleared whenever the user leaves through the
 * toolbar logo or the back dialog. The "mypref" preferences supply the language, name, gender and
 * mobile number.
 */
package com.zalvovio.care.myhealth.DiagnosisAndCare;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvovio.care.myhealth.BudgetInfo.BudgetMain;
import com.zalvovio.care.myhealth.MainActivity;
import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.NavFunctions;
import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.doctorInfo.searchDoctor;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import android.support.v7.app.ActionBarDrawerToggle;
import android.support.design.widget.NavigationView.OnNavigationItemSelectedListener;

public class ResultsSummary extends AppCompatActivity implements OnNavigationItemSelectedListener {

    /**
     * Gauge angle in degrees from calc_angle, worked out once in onCreate and passed to turn.
     */
    float mNeedleAngle;
    TextView health_indicator_title,healthy_support_text,critical_support_text,doctor_search_text,budget_estimate_text,diagnosis_summary;
    TextView my_care_text,my_diagnosis_text;
    ImageView mneedle;
    CardView diagnosisLayout, budgetLayout, doctorSearchLayout;
    Toolbar toolbar2;

    String Session_Language_pref = "language";
    /**
     * Row index into the Names label tables; it stays 0 unless onCreate finds the stored language
     * in Names.languages.
     */
    int language_id = 0;

    SharedPreferences.Editor editor;


    // Combines criticality, severity and score into the needle angle of the health indicator.
    private float calc_angle() {
        // Criticality 0 is treated as 1; the 100 and 10000 that the result colours read stand for
        // 2 and 3, so only values 1 to 3 act as a multiplier.
        float criticality, severity, scores, final_scores, angle;
        if (ProbeQuestionsActivity.criticality == 0) {
            criticality = 1;
        } else {
            if (ProbeQuestionsActivity.criticality <= 3 )
                criticality = ProbeQuestionsActivity.criticality;
            else
                criticality = ProbeQuestionsActivity.criticality >= 10000 ? 3 : 2;
        }
        // Any severity outside 1 to 3, including 0, falls back to the middle value 2.
        if (ProbeQuestionsActivity.severity_final > 3 || ProbeQuestionsActivity.severity_final < 1) {
            severity = 2.0f;
        } else {
            severity = ProbeQuestionsActivity.severity_final;
        }
        scores = (float) ProbeQuestionsActivity.final_score;
        // Maps severity 1 to 3 onto a multiplier of 1 to about 1.67, since (s-1)/3 is added to 1.
        float severity_convert = getNormalizedvalue(severity, 1, 4, 1, 2);
        // Maps a score of 37 to 200 onto 37 to 50; for example 200 becomes 37 + 163*13/163 = 50.
        float scores_convert = getNormalizedvalue(scores, 37, 200, 37, 50);

        // The product ranges from 37 (score 37, severity 1, criticality 1) to about 250 (50 * 1.67
        // * 3).
        final_scores = scores_convert * severity_convert * criticality;
        // Maps 37 to 200 onto 85 to 170 degrees with no clamping. For example, score 200, severity
        // 3 and criticality 2 give 50 * 1.67 * 2 = 166.7, and 85 + 129.7*85/163 = about 152.6
        // degrees. A product of 250 goes past 170, to about 196.
        float angle_convert = getNormalizedvalue(final_scores, 37, 200, 85, 170);

        Log.d("calculated scores",criticality+" "+severity_convert+" "+scores_convert+" "+final_scores);
        Log.d("Angle of incline",angle_convert+"");

        return angle_convert;
    }

    /**
     * Linear rescale of score from the old range onto the new one, computed in float because score
     * is float. The old minimum and maximum must differ or the division has no finite result.
     */
    private float getNormalizedvalue(final float score, final int old_min, final int old_max, final int new_min, final int new_max){
        return (new_min +(((score - old_min)*(new_max - new_min))/(old_max -  old_min)));


    }
    /**
     * Walks the indices of Names.APP_NAMES and compares the stored language, "null" when unset,
     * with Names.languages at the same index. On a match it sets the fixed title text and the
     * bariol font.
     */
    private void setAppName() {
        for (int i =0;i < Names.APP_NAMES.length; i++){
            if(getSharedPreferences("mypref",MODE_PRIVATE).getString(Session_Language_pref, "null").equals(Names.languages[i])){
                TextView appName = (TextView) findViewById(R.id.appname);
                appName.setText("Diagnosis Summary");
                Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/bariol.ttf");
                appName.setTypeface(myCustomFont);
            }
        }

    }

    /**
     * Relies on the toolbar's third child being the logo view, so setUpDrawer calls setLogo before
     * this. The three shared lists are cleared before going home, so a later diagnosis starts
     * empty.
     */
    private void setClickToLogo(Toolbar my_toolbar){
        my_toolbar.getChildAt(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiagnosisActivity.dataList.clear();
                ProbeQuestionsActivity.final_scores_list.clear();
                DiagnosisActivity.selectedPartsList.clear();
                Intent main_screen = new Intent(getApplicationContext(),MainActivity.class);
                // NEW_TASK with CLEAR_TASK starts MainActivity as a fresh task and drops this
                // screen and any earlier screens from the back stack.
                main_screen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(main_screen);
            }
        });
    }
    /**
     * Picks the title from Names.critical_labels by the current language row and the given column,
     * so language_id must already be set.
     */
    private void setTitleToToolbar(Toolbar mToolbar, int title_id){
        TextView my_page_title = (TextView) mToolbar.findViewById(R.id.page_title);
        my_page_title.setText(Names.critical_labels[language_id][title_id]);
    }
    /**
     * setSupportActionBar must run before getSupportActionBar is used below, or the action bar
     * would be null. syncState then draws the drawer icon to match the drawer's current state.
     */
    private void setUpDrawer(){
        Toolbar my_toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(my_toolbar);
        my_toolbar.setLogo(R.drawable.my_care_logo);
        setClickToLogo(my_toolbar);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        setAppName();

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, my_toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toggle.syncState();
    }
    /**
     * Fills the drawer header from preferences: the stored name, or an empty string, and a male or
     * female picture chosen by checkGender.
     */
    private void setUpNavigationView(){
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        View headerLayout = navigationView.getHeaderView(0);
        ImageView profile_pic = (ImageView) headerLayout.findViewById(R.id.profile_pic);

        TextView name = (TextView) headerLayout.findViewById(R.id.display_name);
        name.setText(getSharedPreferences("mypref", MODE_PRIVATE).getString("name",""));

        if(checkGender()==1)
            profile_pic.setImageResource(R.drawable.male_patient);
        else
            profile_pic.setImageResource(R.drawable.female_patient);
    }
    public void change_overview(){
        // TaskDescription exists from API 21, so older devices keep the default recents entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // The icon is not recycled: the stored description keeps it and may send it again.
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_round);

            ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription("wellness app", icon, getResources().getColor(R.color.colorPrimaryDark));
            Log.d("bitmap and color", icon.toString());
            setTaskDescription(taskDesc);
        }
    }
    /**
     * Returns 0 only when the stored gender contains "Female"; a missing value reads as "null" and
     * gives 1.
     */
    public int checkGender(){
        SharedPreferences sp = getSharedPreferences("mypref", MODE_PRIVATE);
        if(sp.getString("gender","null").contains("Female"))
            return 0;
        return 1;
    }
    @Override
    public void onBackPressed(){
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer is closed first; only a second back press asks about leaving.
        if(drawer.isDrawerOpen(GravityCompat.START)){
            drawer.closeDrawer(GravityCompat.START);
        }else{
            AlertDialog.Builder builder = new AlertDialog.Builder(ResultsSummary.this);
            // Not cancelable, so the dialog can be closed only with YES or NO.
            builder.setCancelable(false);
            builder.setTitle("Back to Diagnosis");
            builder.setMessage("This will clear the list. Do you want to go back?");

            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // Clears the same three shared lists as the logo click, then reopens
                    // DiagnosisActivity and finishes this screen.
                    DiagnosisActivity.dataList.clear();
                    ProbeQuestionsActivity.final_scores_list.clear();
                    DiagnosisActivity.selectedPartsList.clear();
                    Intent questionsScreen = new Intent(ResultsSummary.this,DiagnosisActivity.class);
                    startActivity(questionsScreen);
                    finish();
                }
            });

            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });

            builder.show();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.final_scores_activity);

        change_overview();

        //reading the current language of app
        SharedPreferences sp = getSharedPreferences("mypref", MODE_PRIVATE);
        editor = sp.edit();

        // Logs an analytics event named after this activity, with no parameters.
        FirebaseAnalytics.getInstance(this).logEvent(getLocalClassName(),null);

        String current_language = sp.getString(Session_Language_pref,"null");
        // The last index whose language name matches wins; with no match language_id keeps 0.
        for (int i =0;i < Names.languages.length; i++){
            if(current_language.equals(Names.languages[i])){
                language_id = i;
            }
        }
        mneedle = (ImageView) findViewById(R.id.speedometer_needle);
        // The needle view must be found before turn starts the animation on it.
        mNeedleAngle = calc_angle();
        turn(mNeedleAngle);

        health_indicator_title = (TextView) findViewById(R.id.health_indicator_title);
        healthy_support_text = (TextView) findViewById(R.id.health_support_text);
        critical_support_text = (TextView) findViewById(R.id.critical_text_support);
        doctor_search_text = (TextView) findViewById(R.id.doctor_support_text);
        budget_estimate_text = (TextView) findViewById(R.id.budget_support_text);


        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/bariol.ttf");

        health_indicator_title.setTypeface(myCustomFont);
        healthy_support_text.setTypeface(myCustomFont);
        critical_support_text.setTypeface(myCustomFont);
        doctor_search_text.setTypeface(myCustomFont);
        budget_estimate_text.setTypeface(myCustomFont);

        diagnosisLayout = (CardView) findViewById(R.id.diagnosis_layout);
        budgetLayout = (CardView) findViewById(R.id.budget_layout);
        doctorSearchLayout = (CardView) findViewById(R.id.search_doctor_layout);

        diagnosis_summary = (TextView) findViewById(R.id.diagnosis_summary_text) ;
        // A null summary, or one containing the text "null", is replaced by a single space before
        // being parsed as HTML.
        String summaryMessage = (ProbeQuestionsActivity.summaryMessage==null || ProbeQuestionsActivity.summaryMessage.contains("null"))?" ":ProbeQuestionsActivity.summaryMessage;

        Log.d("SummaryMsgResults-->",""+ProbeQuestionsActivity.summaryMessage);
        diagnosis_summary.setText(Html.fromHtml(summaryMessage));
        diagnosis_summary.setTypeface(myCustomFont);

        diagnosisLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent diagnosisLayoutIntent = new Intent(ResultsSummary.this, ResultsActivity.class);
                startActivity(diagnosisLayoutIntent);
            }
        });
        budgetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent budgetLayoutIntent = new Intent(ResultsSummary.this, BudgetMain.class);
                Bundle extras = new Bundle();
                // Tells BudgetMain it was opened from this screen, as activity id 2.
                extras.putInt("activityId",2);
                budgetLayoutIntent.putExtras(extras);
                startActivity(budgetLayoutIntent);
            }
        });
        doctorSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored mobile number, or "null", is URL-encoded; the other filters are fixed
                // "all" values and a budget range of 500 to 100000.
                String filter_url = "https://physicians-api.example/dev/physicians?&experience=all"+"&mobile="+Uri.encode(getSharedPreferences("mypref", MODE_PRIVATE).getString("mobile","null"))+"&clinic_type=all&budget_range=500-100000&weekday=all&time_slot=all";
                Bundle bundle= new Bundle();
                Intent go=new Intent(getApplicationContext(),searchDoctor.class);
                // Both flags false mark this as a condition-based search rather than a general
                // filter or a list.
                bundle.putBoolean("isGeneralFilter", false);
                bundle.putBoolean("isList", false);
                ArrayList<String> filters = new ArrayList<String>();
                // Filters are stored as key, value pairs in order; the severity sent is the one
                // the questions found.
                filters.add("&condition_id=");
                filters.add(Integer.toString(ProbeQuestionsActivity.finalConditionId));
                filters.add("&severity=");
                filters.add(Integer.toString(ProbeQuestionsActivity.severity_final));


                bundle.putStringArrayList("parameters", filters);
                // Tells searchDoctor which screen sent the request.
                bundle.putString("from", "resultSummary");

                go.putExtras(bundle);
                startActivity(go);
            }
        });
        // The drawer and navigation header are set up last, after the content views are bound.
        setUpDrawer();
        setUpNavigationView();

    }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // NavFunctions handles the chosen item's id; the drawer is then closed, and returning true
        // marks the item as selected.
        NavFunctions nav = new NavFunctions(id, this);
        nav.selectItem();

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    public void turn(float mNeedleAngle) {
        // Rotates about the needle's own centre, from 0 to the computed angle.
        RotateAnimation mRotateAnimation = new RotateAnimation(0, mNeedleAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        mRotateAnimation.setInterpolator(new LinearInterpolator());
        // The cast applies to the angle before the multiplication, so 95.9 degrees becomes 95 * 12
        // = 1140 ms.
        mRotateAnimation.setDuration((long) mNeedleAngle *12);
        mRotateAnimation.setFillEnabled(true);
        // Fill-after keeps the needle at its final angle once the animation ends.
        mRotateAnimation.setFillAfter(true);

        mneedle.startAnimation(mRotateAnimation);

    }
}
