/*
 * Runs SearchActivity under Robolectric over nine fixed search rows and reads back what its
 * expandable list shows. setUp seeds the rows into SplashScreen's static searchData before each
 * test, then builds the activity. The helpers find the SearchView inside the toolbar's menu,
 * flatten the list's adapter into strings, and tap a row by its text. The tests check typed
 * filtering and the close button, where each row type leads when tapped, and what the symptom
 * dialog's Yes adds to DiagnosisActivity's static dataList.
 */
package com.zalvovio.care.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalvovio.care.myhealth.DiagnosisAndCare.DataList;
import com.zalvovio.care.myhealth.DiagnosisAndCare.DiagnosisActivity;
import com.zalvovio.care.myhealth.DiagnosisAndCare.DynamicQuestionsActivity;
import com.zalvovio.care.myhealth.MedicalConditions.ConditionDetails;
import com.zalvovio.care.myhealth.MedicalProcedures.ProceduresDetails;
import com.zalvovio.care.myhealth.loginandprofile.SplashScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private SearchActivity activity;
    private ExpandableListView list;

    /** SplashScreen's list in its query's order: each type's header (id 0) first. */
    @Before
    public void setUp() {
        // searchData is static and outlives each activity, so it is emptied first to keep an
        // earlier test's rows out.
        SplashScreen.searchData.clear();
        // Each row is type, id, name, three per type; the screen never shows the id-0 rows as
        // children.
        String[][] rows = {{"Diseases", "0", "Diseases"}, {"Diseases", "1", "Common Cold"}, {"Diseases", "4", "Migraine"},
                {"Symptoms", "0", "Symptoms"}, {"Symptoms", "1", "Fever"}, {"Symptoms", "2", "Cough"},
                {"Treatments", "0", "Treatments"}, {"Treatments", "1", "Cold Compress"}, {"Treatments", "3", "Physiotherapy"}};
        for (String[] r : rows) {
            searchContent s = new searchContent();
            s.type = r[0];
            s.id = Integer.parseInt(r[1]);
            s.name = r[2];
            SplashScreen.searchData.add(s);
        }
        // setup() runs create, start and resume; idling the main looper then runs posted work so
        // the list is filled before it is looked up.
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list = (ExpandableListView) activity.findViewById(R.id.listView);
    }

    /**
     * The SearchView is the action view of the toolbar's action_search item, so it is reached
     * through the menu rather than by findViewById on the activity.
     */
    private SearchView searchView() {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar1);
        return (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.action_search));
    }

    /**
     * Flattens the adapter: each group's name, then each child as " text:id:flag", where the
     * leading space marks a child. For example, Cough (id 2, a Symptom) becomes " Cough:2:2".
     */
    private List<String> shown() {
        List<String> rows = new ArrayList<>();
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            rows.add(((ParentRow) list.getExpandableListAdapter().getGroup(g)).getNames());
            for (int c = 0; c < list.getExpandableListAdapter().getChildrenCount(g); c++) {
                ChildRow row = (ChildRow) list.getExpandableListAdapter().getChild(g, c);
                rows.add(" " + row.getText() + ":" + row.getId() + ":" + row.getFlag());
            }
        }
        return rows;
    }

    private void tap(String text) {
        // Forcing a layout on a tall area gives every row a child view; before a layout pass
        // getChildCount can be 0 and no row would be found.
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = (TextView) list.getChildAt(i).findViewById(R.id.item);
            if (tv != null && text.equals(tv.getText().toString())) {
                // Idling after the click lets whatever the click posts, such as a dialog or a
                // started activity, happen before the caller checks.
                tv.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails the test when no laid-out row has that exact text.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void typingNarrowsTheGroupsClearingShowsAllAndCloseGoesHome() {
        // setText on the SearchView's own text box fires its query listener just as typing does.
        TextView box = (TextView) searchView().findViewById(R.id.search_src_text);
        box.setText("co");
        // "co" matches Cough, Common Cold and Cold Compress despite their capital C, so matching
        // ignores case. Groups come out Symptoms, Diseases, Treatments, not in seeded order, and
        // the flag is 2, 1 and 3 for those types.
        assertEquals(List.of("Symptoms", " Cough:2:2", "Diseases", " Common Cold:1:1", "Treatments", " Cold Compress:1:3"), shown());
        box.setText("");
        // An empty query shows all six named rows again, still with no header rows among the
        // children.
        assertEquals(List.of("Symptoms", " Fever:1:2", " Cough:2:2", "Diseases", " Common Cold:1:1", " Migraine:4:1",
                "Treatments", " Cold Compress:1:3", " Physiotherapy:3:3"), shown());

        searchView().findViewById(R.id.search_close_btn).performClick();
        // The close button starts MainActivity and finishes this screen.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void diseaseAndTreatmentRowsOpenTheirDetailsTitledWithTheirName() {
        // A Disease row (id 4) opens ConditionDetails, with its id and its name in both name
        // extras.
        tap("Migraine");
        Intent i = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConditionDetails.class.getName(), i.getComponent().getClassName());
        assertEquals(4, i.getIntExtra("condition_id", 0));
        assertEquals("Migraine", i.getStringExtra("condition_name"));
        assertEquals("Migraine", i.getStringExtra("condition_display_name"));

        // A Treatment row opens ProceduresDetails but still sends its id under "condition_id".
        tap("Physiotherapy");
        i = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProceduresDetails.class.getName(), i.getComponent().getClassName());
        assertEquals(3, i.getIntExtra("condition_id", 0));
        assertEquals("Physiotherapy", i.getStringExtra("condition_display_name"));
    }

    /** No closes the dialog; the next dialog starts both bars at level 2 whatever the last one chose. */
    @Test
    public void symptomDialogYesSendsTheSymptomWithTheChosenLevels() {
        // A Symptom row opens a dialog instead of starting an activity.
        tap("Cough");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.OnsetSeekbar)).setProgress(28);
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());

        tap("Fever");
        dialog = ShadowDialog.getLatestDialog();
        // The 28 set before No does not carry over: the new dialog starts at 10, the level-2
        // start.
        assertEquals(10, ((SeekBar) dialog.findViewById(R.id.OnsetSeekbar)).getProgress());
        SeekBar onset = (SeekBar) dialog.findViewById(R.id.OnsetSeekbar);
        // 18 is snapped to 20 by the bar.
        onset.setProgress(18);
        assertEquals(20, onset.getProgress());
        ((SeekBar) dialog.findViewById(R.id.IntensitySeekbar)).setProgress(3);   // Mild
        dialog.findViewById(R.id.yes).performClick();

        // Yes adds exactly one entry to the static dataList.
        assertEquals(1, DiagnosisActivity.dataList.size());
        DataList d = DiagnosisActivity.dataList.get(0);
        // Fields in order name, id, intensity flag, onset flag: intensity progress 3 goes out as
        // 1, and onset 20 as 3.
        assertEquals("Fever:1:1:3", d.symptom_name + ":" + d.symptom_id + ":" + d.intensity_flag + ":" + d.onset_flag);
        assertFalse(dialog.isShowing());
        // After Yes the screen moves on to DynamicQuestionsActivity.
        assertEquals(DynamicQuestionsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
