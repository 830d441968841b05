/*
 * Shows the potential conditions scored by ProbeQuestionsActivity, reading its static
 * final_scores_list directly rather than receiving data through the intent. onCreate first
 * resolves language_id from the stored "language" preference, because the toolbar title and the
 * summary label index their tables by it. It then builds the list, colors the summary toolbar by
 * summed criticality, and wires up the drawer and navigation header. Tapping a row opens
 * PotentialConditionsCare for that condition, while the logo and back paths clear the static lists
 * of DiagnosisActivity.
 */
package com.zalvovio.care.myhealth.DiagnosisAndCare;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalvovio.care.myhealth.MainActivity;
import com.zalvovio.care.myhealth.MedicalConditions.AtoZ_MedicalConditions;
import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.NavFunctions;
import com.zalvovio.care.myhealth.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import android.support.v7.app.ActionBarDrawerToggle;
import android.support.design.widget.NavigationView.OnNavigationItemSelectedListener;

public class ResultsActivity extends AppCompatActivity implements OnNavigationItemSelectedListener {

  Toolbar toolbar2;
  RecyclerView recyclerView;
  RecyclerViewAdapter recyclerViewAdapter;
  SharedPreferences.Editor editor;
  String Session_Language_pref = "language";
  /**
   * Index of the stored language within Names.languages; it stays 0 when nothing matches, so the
   * first language's tables are used.
   */
  int language_id = 0;

  /**
   * Makes one row per entry of final_scores_list and keeps the activity to reach its preferences,
   * resources and startActivity.
   */
  class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.Holder> {
    final ResultsActivity activity;

    RecyclerViewAdapter(ResultsActivity activity) {
      this.activity = activity;
    }

    public int getItemCount() {
      // The count is read live from the shared static list, so clearing it elsewhere empties the
      // list on the next layout.
      return ProbeQuestionsActivity.final_scores_list.size();
    }

    public void onBindViewHolder(final Holder viewHolder, final int position) {
      // For the first language only one name is shown: the separate title is hidden and
      // conditionName goes into display_title. Other languages show conditionName above
      // conditionDisplayName.
      if (this.activity.getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("language", "null").equals(Names.languages[0])) {
        viewHolder.title.setVisibility(View.GONE);
        viewHolder.display_title.setText(ProbeQuestionsActivity.final_scores_list.get(position).conditionName);
      } else {
        viewHolder.title.setText(ProbeQuestionsActivity.final_scores_list.get(position).conditionName);
        viewHolder.display_title.setText(ProbeQuestionsActivity.final_scores_list.get(position).conditionDisplayName);
      }
      // The bar shows the score's int value, so any fractional part is dropped; for example, 57.9
      // draws as 57.
      viewHolder.progressBar.setProgress(ProbeQuestionsActivity.final_scores_list.get(position).score.intValue());
      Log.d("final_scores","" + ProbeQuestionsActivity.final_scores_list.get(position).score);
      // Row color comes from criticality alone: 10000 or more is red, 100 to 9999 is orange, and
      // anything lower is green. For example, 250 gives orange.
      if (ProbeQuestionsActivity.final_scores_list.get(position).calculated_criticality >= 10000) {
        viewHolder.progressBar.getProgressDrawable().setColorFilter(this.activity.getResources().getColor(R.color.red), PorterDuff.Mode.SRC_IN);
      } else if (ProbeQuestionsActivity.final_scores_list.get(position).calculated_criticality >= 100) {
        viewHolder.progressBar.getProgressDrawable().setColorFilter(this.activity.getResources().getColor(R.color.orange), PorterDuff.Mode.SRC_IN);
      } else {
        viewHolder.progressBar.getProgressDrawable().setColorFilter(this.activity.getResources().getColor(R.color.green), PorterDuff.Mode.SRC_IN);
      }
      // The listener is reset on every bind because holders are recycled. The entry is looked up
      // at click time using the captured position.
      viewHolder.itemView.setOnClickListener(new OnClickListener() {
        public void onClick(View view) {
          Intent intent = new Intent(activity, PotentialConditionsCare.class);
          intent.putExtra(AtoZ_MedicalConditions.CONDITION_ID, ProbeQuestionsActivity.final_scores_list.get(position).conditionId);
          intent.putExtra("condition_name", ProbeQuestionsActivity.final_scores_list.get(position).conditionName);
          intent.putExtra("condition_display_name", ProbeQuestionsActivity.final_scores_list.get(position).conditionDisplayName);
          activity.startActivity(intent);
        }
      });
    }

    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
      // attachToRoot is false because RecyclerView attaches the row itself.
      return new Holder(this, LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.single_result_item, viewGroup, false));
    }

    class Holder extends RecyclerView.ViewHolder {
      final RecyclerViewAdapter adapter;
      TextView title;
      TextView display_title;
      ProgressBar progressBar;

      public Holder(RecyclerViewAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.title = (TextView) view.findViewById(R.id.results_item_single_title);
        this.display_title = (TextView) view.findViewById(R.id.results_item_single_display_title);
        this.progressBar = (ProgressBar) view.findViewById(R.id.results_progress_bar);
        // Stretches the bar to three times its height.
        this.progressBar.setScaleY(3.0f);

        // The font is loaded from assets once for each holder created.
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/bariol.ttf");
        title.setTypeface(tf);
        display_title.setTypeface(tf);
      }
    }
  }

  /**
   * Loops over the length of APP_NAMES while indexing Names.languages, so languages must be at
   * least that long. The title is taken with language_id, not i, so it relies on onCreate having
   * set language_id already.
   */
  private void setAppName() {
    for (int i = 0; i < Names.APP_NAMES.length; i++) {
      if (getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("language", "null").equals(Names.languages[i])) {
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText(Names.PotentialConditionsTitle[language_id]);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/bariol.ttf");
        toolbar_title.setTypeface(tf);
      }
    }
  }

  private void setClickToLogo(Toolbar toolbar) {
    // Assumes the logo view is the toolbar's third child, which requires setLogo to run first, as
    // setUpDrawer does. Clears all three shared lists, then restarts MainActivity in a fresh task
    // with the back stack dropped.
    toolbar.getChildAt(2).setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
        DiagnosisActivity.dataList.clear();
        ProbeQuestionsActivity.final_scores_list.clear();
        DiagnosisActivity.selectedPartsList.clear();
        Intent intent = new Intent(ResultsActivity.this.getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ResultsActivity.this.startActivity(intent);
      }
    });
  }

  /**
   * Sums criticality into a status even though the toolbar is set GONE. An entry at 10000 or more
   * counts only when its score exceeds 20. For example, (10000, score 15), (150, 40) and (30, 5)
   * sum to 180, which is orange. With a score of 25 on the first entry, the sum is 10180, which is
   * red.
   */
  private void setSecondToolBarColor() {
    toolbar2 = (Toolbar) findViewById(R.id.toolbar2_results);
    toolbar2.setVisibility(View.GONE);
    int total_critical_score = 0;
    for (ScoresData scoresData : ProbeQuestionsActivity.final_scores_list) {
      if (scoresData.calculated_criticality >= 10000) {
        if (scoresData.score > 20) {
          total_critical_score += scoresData.calculated_criticality;
        }
      } else {
        total_critical_score += scoresData.calculated_criticality;
      }
    }
    if (total_critical_score >= 10000) {
      toolbar2.setBackgroundColor(getResources().getColor(R.color.red));
      setTitleToToolbar(toolbar2, 0);
    } else if (total_critical_score >= 100) {
      toolbar2.setBackgroundColor(getResources().getColor(R.color.orange));
      setTitleToToolbar(toolbar2, 1);
    } else {
      toolbar2.setBackgroundColor(getResources().getColor(R.color.green));
      setTitleToToolbar(toolbar2, 2);
    }
  }

  /**
   * status 0, 1 and 2 mean red, orange and green, and are read from the row of labels for the
   * current language.
   */
  private void setTitleToToolbar(Toolbar toolbar, int status) {
    TextView toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar2_results_title);
    toolbar_title.setText(Names.critical_labels[language_id][status]);
  }

  /**
   * From API 21, sets the recents-screen label, the launcher icon and a white color for this task.
   * onCreate calls it before super.onCreate.
   */
  public void change_overview(){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Bitmap overviewBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
      ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription("sanora", overviewBitmap, getResources().getColor(R.color.white));
      Log.d("bitmap and color",""+overviewBitmap.toString());
      // The bitmap is not recycled: the stored description keeps it and may send it again.
      setTaskDescription(taskDescription);
    }

  }

  /**
   * setSupportActionBar must come before getSupportActionBar, or the latter returns null.
   * syncState runs last so the toggle icon matches the drawer's current state.
   */
  private void setUpDrawer() {
    Toolbar toolbar1 = (Toolbar) findViewById(R.id.app_bar);
    setSupportActionBar(toolbar1);
    toolbar1.setLogo(R.drawable.mainpage_menu_logo);
    setClickToLogo(toolbar1);
    DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
    setAppName();
    // Links the drawer to the toolbar's navigation button, using the two strings for accessibility
    // announcements.
    ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar1, R.string.drawer_open, R.string.drawer_close);
    drawerLayout.setDrawerListener(drawerToggle);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    drawerToggle.syncState();
  }

  private void setUpNavigationView() {
    NavigationView navigationView = (NavigationView) findViewById(R.id.navigation_view);
    navigationView.setNavigationItemSelectedListener(this);
    View headerView = navigationView.getHeaderView(0);
    ImageView drawer_gender = (ImageView) headerView.findViewById(R.id.drawer_gender);
    TextView drawer_account_name = (TextView) headerView.findViewById(R.id.drawer_account_name);
    SharedPreferences sharedpreferences;
    sharedpreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
    String user_account = sharedpreferences.getString("name", "");
    drawer_account_name.setText(user_account);
    // The header shows the stored user name and a gender icon.
    if (checkGender() == 1) {
      drawer_gender.setImageResource(R.drawable.male);
    } else {
      drawer_gender.setImageResource(R.drawable.female);
    }
  }

  public int checkGender() {
    SharedPreferences sharedpreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
    String user_gender = sharedpreferences.getString("gender", "null");
    int gender;
    // The match is a case-sensitive substring test. A missing value reads as "null" and so counts
    // as male.
    if (user_gender.contains("Female")) {
      gender = 0; //female
    } else {
      gender = 1;  // male
    }
    return gender;
  }

  /**
   * Also sets the support action bar and the title; setUpDrawer does both again later.
   */
  private void setUpRecView() {
    setSupportActionBar((Toolbar) findViewById(R.id.app_bar));
    setAppName();
    recyclerView = (RecyclerView) findViewById(R.id.results_rec_view);
    LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
    recyclerView.setLayoutManager(manager);
    recyclerViewAdapter = new RecyclerViewAdapter(this);
    // Any exception from attaching the adapter is only printed, leaving the list empty.
    try {
      recyclerView.setAdapter(recyclerViewAdapter);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void onBackPressed() {
    DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
    // Back closes the drawer first, and otherwise clears the diagnosis selections before leaving.
    // final_scores_list is kept on this path, unlike the logo path.
    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
      drawerLayout.closeDrawer(GravityCompat.START);
    } else {
      DiagnosisActivity.dataList.clear();
      DiagnosisActivity.selectedPartsList.clear();
      super.onBackPressed();
    }
  }

  /**
   * The order matters: language_id must be set before setUpRecView and setSecondToolBarColor,
   * which read it.
   */
  protected void onCreate(Bundle savedInstanceState) {
    change_overview();
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_results);

    editor = getSharedPreferences("mypref", MODE_PRIVATE).edit();
    SharedPreferences sharedpreferences1 = getSharedPreferences("mypref", Context.MODE_PRIVATE);
    String app_language = sharedpreferences1.getString("language", "null");
    // If several entries were equal, the last match would win; with no match, the index stays 0.
    for (int i = 0; i < Names.languages.length; i++) {
      if (app_language.equals(Names.languages[i])) {
        language_id = i;
      }
    }

    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    // Logs an analytics event named after this activity's local class name, with no parameters.
    mFirebaseAnalytics.logEvent(getLocalClassName(), null);

    setUpRecView();
    setSecondToolBarColor();
    setUpDrawer();
    setUpNavigationView();
  }

  /**
   * Hands the chosen item id to NavFunctions, then closes the drawer. Returning true marks the
   * item as selected.
   */
  public boolean onNavigationItemSelected(MenuItem item) {
    int id = item.getItemId();
    new NavFunctions(id, this).selectItem();
    ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
    return true;
  }
}
