/*
 * Robolectric tests of the diagnosis flow, from the chosen symptoms through the question screens
 * to the summary, results list and care screen. The static helpers fill both shared symptom lists
 * and let DynamicQuestionsActivity run until its progress dialog is gone. They pass the intent it
 * starts to ProbeQuestionsActivity, and runnyNoseAndUrination then answers a fixed series of
 * questions. Later assertions read static fields of ProbeQuestionsActivity, such as
 * finalConditionId, summaryMessage and criticality, which the last run in the same test has set.
 * Some tests also rewrite rows of the app database before a run.
 */
package com.zalvovio.care.myhealth.DiagnosisAndCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.zalvovio.care.myhealth.BudgetInfo.BudgetMain;
import com.zalvovio.care.myhealth.MedicalConditions.ConditionDetails;
import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.database.DataBaseHelper;
import com.zalvovio.care.myhealth.doctorInfo.searchDoctor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class DiagnosisTest {

    /**
     * Runs before each test, so every test that reaches the diagnosis request finds
     * Server.ensureStarted already called.
     */
    @Before
    public void startServer() {
        server.Server.ensureStarted();
    }

    /** Waits for the screen's background work, running the main thread meanwhile. */
    static void await(Callable<Boolean> done) throws Exception {
        // Polls at most 300 times with 20 ms sleeps, so it waits roughly six seconds at most. It
        // stops early once done is true and never fails by itself, so the caller's assertions
        // report a timeout.
        for (int i = 0; i < 300 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle runs main-thread work posted after the condition turned true, such as the
        // final view update.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The symptoms as SelectedSymptoms hands them on (id, acute, chronic), then the diagnosis
     * request; returns the start of the question screen, or null.
     */
    static Intent diagnose(int[]... symptoms) throws Exception {
        // Both static lists are cleared so that symptoms from an earlier run do not carry over.
        // Each DataList object is then added to both lists.
        DiagnosisActivity.dataList.clear();
        SelectedSymptoms.dataList.clear();
        for (int[] s : symptoms) {
            DataList d = new DataList();
            d.symptom_id = s[0];
            d.acute_flag = s[1];
            d.chronic_flag = s[2];
            DiagnosisActivity.dataList.add(d);
            SelectedSymptoms.dataList.add(d);
        }
        // setupActivity takes the screen through create, start and resume, which starts the
        // diagnosis request.
        final DynamicQuestionsActivity loading = Robolectric.setupActivity(DynamicQuestionsActivity.class);
        await(new Callable<Boolean>() {
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                // The work is done once the screen is finishing or the latest dialog is no longer
                // a ProgressDialog, for example when an alert has replaced it.
                return loading.isFinishing() || !(d instanceof ProgressDialog);
            }
        });
        // This is null when no activity was started, as in the case where only the alert is shown.
        return shadowOf(loading).getNextStartedActivity();
    }

    /** Runny nose and frequent urination: answers the questions with the given yes or no. */
    static ProbeQuestionsActivity runnyNoseAndUrination(boolean thirst) throws Exception {
        // Each array is id, acute, chronic, so this pair sends acute flags 1,0 and chronic flags
        // 0,1, which the first test checks in the logged URL.
        ProbeQuestionsActivity probe = Robolectric.buildActivity(ProbeQuestionsActivity.class,
                diagnose(new int[]{5, 1, 0}, new int[]{19, 0, 1})).setup().get();
        assertEquals("Do you have Excessive thirst ?", probe.question.getText().toString());
        (thirst ? probe.yesButton : probe.noButton).performClick();
        GridView grid = probe.symptomsGridView;
        // The grid after this question holds four items with Sore throat first, and Next moves on
        // without ticking any of them.
        assertEquals(4, grid.getCount());
        assertEquals("Sore throat", ((Item) grid.getItemAtPosition(0)).getTitle());
        probe.nextButton.performClick();
        assertEquals("Do you have Fever ?", probe.question.getText().toString());
        // Answering no to Fever is the last answer, and the caller then checks what the screen
        // started.
        probe.noButton.performClick();
        return probe;
    }

    @Test
    public void yesToTheAskedSymptomMakesItsConditionTheResult() throws Exception {
        ProbeQuestionsActivity probe = runnyNoseAndUrination(true);
        // The flags follow the order in which the symptoms were given: the first symptom is acute
        // only and the second is chronic only.
        assertTrue(ShadowLog.getLogsForTag("URL-->").get(0).msg.contains("&acute_flags=1,0&chronic_flags=0,1&"));
        Intent summary = shadowOf(probe).getNextStartedActivity();
        assertEquals(ResultsSummary.class.getName(), summary.getComponent().getClassName());
        // Condition 8 is the id that the care tests pass with the name Type 2 Diabetes.
        assertEquals(8, ProbeQuestionsActivity.finalConditionId);
        assertEquals(1, ProbeQuestionsActivity.final_scores_list.size());
    }

    @Test
    public void aTickInTheLastShortBatchOfFourCounts() throws Exception {
        ProbeQuestionsActivity probe = Robolectric.buildActivity(ProbeQuestionsActivity.class,
                diagnose(new int[]{3, 1, 0}, new int[]{4, 1, 0})).setup().get();
        // No to the first question, then Next, brings up the grid checked below.
        probe.noButton.performClick();
        probe.nextButton.performClick();
        GridView grid = probe.symptomsGridView;
        // This batch has three items, one fewer than a full batch of four.
        assertEquals(3, grid.getCount());
        for (int i = 0; i < grid.getCount(); i++) {
            if (((Item) grid.getItemAtPosition(i)).getTitle().equals("Chills")) {
                // Clicking through the adapter's view for that position ticks Chills, the only
                // item with that title.
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            }
        }
        probe.nextButton.performClick();
        // The single tick is enough to make condition 2 the result.
        assertEquals(2, ProbeQuestionsActivity.finalConditionId);
    }

    @Test
    public void summaryNamesTheTreatmentAndItsCardsOpenResultsBudgetAndDoctors() throws Exception {
        Intent intent = shadowOf(runnyNoseAndUrination(true)).getNextStartedActivity();
        ResultsSummary summary = Robolectric.buildActivity(ResultsSummary.class, intent).setup().get();
        String text = summary.diagnosis_summary.getText().toString();
        assertTrue(text, text.contains("Blood Sugar Test") && text.contains("Oral Diabetes Medication by Diabetologist"));
        // Keeps the first needle angle, then sets the static criticality to 1. A second summary
        // built from the same intent reads it during setup, so its needle angle must be smaller.
        float needle = summary.mNeedleAngle;
        ProbeQuestionsActivity.criticality = 1;
        assertTrue(needle > Robolectric.buildActivity(ResultsSummary.class, intent).setup().get().mNeedleAngle);

        summary.budgetLayout.performClick();
        Intent budget = shadowOf(summary).getNextStartedActivity();
        assertEquals(BudgetMain.class.getName(), budget.getComponent().getClassName());
        // The budget screen gets activityId 2 as an int extra.
        assertEquals(2, budget.getIntExtra("activityId", 0));
        summary.doctorSearchLayout.performClick();
        Intent doctors = shadowOf(summary).getNextStartedActivity();
        assertEquals(searchDoctor.class.getName(), doctors.getComponent().getClassName());
        // The parameters alternate key and value: condition id 8 and the severity_final left by
        // the probe run.
        assertEquals(Arrays.asList("&condition_id=", "8", "&severity=", "" + ProbeQuestionsActivity.severity_final), doctors.getStringArrayListExtra("parameters"));

        summary.diagnosisLayout.performClick();
        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class, shadowOf(summary).getNextStartedActivity()).setup().get();
        RecyclerView list = results.recyclerView;
        // Idling lets the list lay out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = (TextView) list.getChildAt(0).findViewById(R.id.results_item_single_display_title);
        assertEquals("Type 2 Diabetes", name.getText().toString());
        // Clicking the single row starts the care screen for condition 8, with its name passed
        // along.
        list.getChildAt(0).performClick();
        Intent care = shadowOf(results).getNextStartedActivity();
        assertEquals(PotentialConditionsCare.class.getName(), care.getComponent().getClassName());
        assertEquals(8, care.getIntExtra("condition_id", 0));
        assertEquals("Type 2 Diabetes", care.getStringExtra("condition_name"));
    }

    @Test
    public void symptomsNoConditionExplainsGiveTheAlertAndNoQuestions() throws Exception {
        // Three symptoms that are all flagged acute and chronic start no question screen, so
        // diagnose returns null.
        assertNull(diagnose(new int[]{7, 1, 1}, new int[]{17, 1, 1}, new int[]{19, 1, 1}));
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please Select More Symptoms", shadowOf(alert).getTitle().toString());
    }

    @Test
    public void aRunThatFindsNothingDoesNotShowTheLastResult() throws Exception {
        // The first run reaches the summary, which sets the static results. The second run,
        // answering no, must start nothing and show the alert rather than reuse them.
        assertEquals(ResultsSummary.class.getName(), shadowOf(runnyNoseAndUrination(true)).getNextStartedActivity().getComponent().getClassName());
        ProbeQuestionsActivity probe = runnyNoseAndUrination(false);
        assertNull(shadowOf(probe).getNextStartedActivity());
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please Select More Symptoms", shadowOf(alert).getTitle().toString());
    }

    @Test
    public void careListsTheConditionsPrimaryCareInTheUsersLanguage() throws Exception {
        // The language is saved in mypref before the care screen starts, so its rows come out in
        // Hindi.
        RuntimeEnvironment.getApplication().getSharedPreferences("mypref", 0).edit().putString("language", "हिंदी").commit();
        Intent intent = new Intent().putExtra("condition_id", 8).putExtra("condition_name", "Type 2 Diabetes")
                .putExtra("condition_display_name", "टाइप 2 मधुमेह");
        final PotentialConditionsCare care = Robolectric.buildActivity(PotentialConditionsCare.class, intent).setup().get();
        // Waits until both care rows are bound in the list.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return care.recyclerView.getChildCount() == 2;
            }
        });
        TextView first = (TextView) care.recyclerView.getChildAt(0).findViewById(R.id.displayGeoDetail);
        assertEquals("नियमित रूप से ब्लड शुगर जांचें और दवाएं समय पर लें।", first.getText().toString());
        // The toolbar image opens ConditionDetails for the same condition id.
        care.findViewById(R.id.toolbar_condition_details_image_view).performClick();
        Intent details = shadowOf(care).getNextStartedActivity();
        assertEquals(ConditionDetails.class.getName(), details.getComponent().getClassName());
        assertEquals(8, details.getIntExtra("condition_id", 0));
    }

    /**
     * Reads the score at the position of the condition id in potentialConditions, treating the two
     * lists as parallel.
     */
    static double score(ProbeQuestionsActivity probe, int conditionId) {
        return probe.potentialConditionScores.get(probe.potentialConditions.indexOf(conditionId));
    }

    @Test
    public void yesToALoneSymptomCountsForEachConditionItIsLinkedTo() throws Exception {
        ProbeQuestionsActivity probe = Robolectric.buildActivity(ProbeQuestionsActivity.class,
                diagnose(new int[]{14, 1, 0}, new int[]{20, 1, 0})).setup().get();
        assertEquals("Do you have Fever ?", probe.question.getText().toString());
        // Scores are captured before the yes. The one answer raises each linked condition by 30,
        // checked to within 0.001.
        double influenza = score(probe, 2), malaria = score(probe, 5);
        probe.yesButton.performClick();
        assertEquals(influenza + 30, score(probe, 2), 0.001);
        assertEquals(malaria + 30, score(probe, 5), 0.001);
    }

    @Test
    public void theSummaryNamesEachTreatmentOnceInItsStep() throws Exception {
        // Writes go straight to the app's database through DataBaseHelper. All rows for condition
        // 8 are replaced by a single one, and its summary must not contain the text null.
        SQLiteDatabase db = new DataBaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.execSQL("DELETE FROM condition_procedure WHERE condition_id = 8");
        db.execSQL("INSERT INTO condition_procedure VALUES (8, 9, NULL, 2, 1)");
        runnyNoseAndUrination(true);
        String text = ProbeQuestionsActivity.summaryMessage;
        assertTrue(text, text.contains("Oral Diabetes Medication</font> by <font color=#FF9800> Diabetologist") && !text.contains("null"));

        // Nine more rows for condition 8 make the summary start with Blood Sugar Test. Splitting
        // on " or " then gives 9 pieces, that is 8 joins, and Antiviral Medication comes before
        // the followed-by step.
        db.execSQL("INSERT INTO condition_procedure VALUES (8, 19, NULL, 1, 1), (8, 20, NULL, 1, 2), (8, 15, NULL, 1, 3),"
                + " (8, 16, NULL, 1, 4), (8, 17, NULL, 1, 5), (8, 18, NULL, 1, 6), (8, 2, NULL, 1, 7), (8, 3, NULL, 1, 8), (8, 13, NULL, 1, 9)");
        runnyNoseAndUrination(true);
        text = ProbeQuestionsActivity.summaryMessage;
        assertTrue(text, text.startsWith("You need to first undergo <font color=#FF9800>Blood Sugar Test</font>")
                && text.split(" or ").length == 9 && text.indexOf("Antiviral Medication") < text.indexOf(" followed by Oral Diabetes Medication"));

        // A tenth row adds one more choice, giving 10 pieces, with Antihistamine Medication also
        // before the followed-by step.
        db.execSQL("INSERT INTO condition_procedure VALUES (8, 11, NULL, 1, 10)");
        runnyNoseAndUrination(true);
        text = ProbeQuestionsActivity.summaryMessage;
        assertTrue(text, text.split(" or ").length == 10 && text.indexOf("Antihistamine Medication") < text.indexOf(" followed by Oral Diabetes Medication"));
    }

    @Test
    public void careRowsReachTheListOnlyWhenTheAdapterIsTold() {
        final ArrayList<Runnable> background = new ArrayList<>();
        // The executor only collects each task's background runnable and does not run it.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        Intent intent = new Intent().putExtra("condition_id", 8).putExtra("condition_name", "Type 2 Diabetes");
        PotentialConditionsCare care = Robolectric.buildActivity(PotentialConditionsCare.class, intent).setup().get();
        // The load is run on the test thread. The adapter still reports 0 rows because the result
        // reaches it only through a post to the main looper.
        background.get(0).run();
        assertEquals(0, care.recyclerView.getAdapter().getItemCount());
        // Idling the main looper delivers the two care rows to the adapter.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, care.recyclerView.getAdapter().getItemCount());
    }
}
