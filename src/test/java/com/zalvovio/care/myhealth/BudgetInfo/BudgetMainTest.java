/*
 * Robolectric tests that drive BudgetMain as a user would against a test server. They open the
 * activity from different activityId extras, pick a treatment in the SimpleFilter dialog, and tick
 * and apply filters in the sliding panel. They then check the shown price range, the request URL
 * and the bar chart. The helpers poll the main looper until a condition holds, run the panel's
 * slide frames, and find or read checkbox rows by scrolling the filter list.
 */
package com.zalvovio.care.myhealth.BudgetInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.zalvovio.care.myhealth.DiagnosisAndCare.ProbeQuestionsActivity;
import com.zalvovio.care.myhealth.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class BudgetMainTest {

    @Before
    public void startServer() {
        // Every test talks to this server, so it is made available before any activity is built.
        server.Server.ensureStarted();
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 20 ms between checks, about 10 s
     * in all; work posted to the main thread gets to run on each pass.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The final check makes a timeout fail as an assertion instead of returning quietly.
        assertTrue(condition.call());
    }

    private static BudgetMain open(Intent intent) {
        // setup takes the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(BudgetMain.class, intent).setup().get();
    }

    private static Intent intent(int activityId) {
        // The tests use activityId 1 for the treatment picker, 2 for a diagnosed condition and 3
        // for a given target.
        return new Intent().putExtra("activityId", activityId);
    }

    private static String range(BudgetMain activity) {
        return ((TextView) activity.findViewById(R.id.text_budget_amount_range)).getText().toString();
    }

    /** The chart's bars as their stacked values, e.g. "[1138.0, 455.0]". */
    private static List<String> bars(BudgetMain activity) {
        List<String> bars = new ArrayList<>();
        // Reads the first data set's entries; an entry's values are its stacked parts, so a
        // two-part bar prints as two numbers.
        for (BarEntry e : ((BarChart) activity.findViewById(R.id.barchart1)).getData().getDataSets().get(0).getEntries()) {
            bars.add(Arrays.toString(e.getVals()));
        }
        return bars;
    }

    /** Lets the panel's slide run its frames to the end, as the screen would draw them. */
    private static void settle(BudgetMain activity) {
        View root = activity.getWindow().getDecorView();
        // Draws into an off-screen bitmap the size of the decor view, so each pass renders a frame
        // of the slide.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Fifty frames of 20 ms give the slide one simulated second to finish.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            root.draw(canvas);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the first treatment suggested for the text typed into the picker's search box. */
    private static void pick(BudgetMain activity, String typed) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is found by its fragment tag once idling has let its show run, so its dialog
        // is in place.
        SimpleFilter picker = (SimpleFilter) activity.getFragmentManager().findFragmentByTag("SimpleFilter");
        Dialog dialog = picker.getDialog();
        // Choosing the treatment option starts a list load; the wait below is satisfied once
        // either list has rows.
        dialog.findViewById(R.id.treatment).performClick();
        waitFor(() -> picker.treatments.size() + picker.condition.size() > 0);
        AutoCompleteTextView box = (AutoCompleteTextView) dialog.findViewById(R.id.search_box);
        box.requestFocus();
        box.setText(typed);
        waitFor(() -> box.getAdapter().getCount() > 0);
        box.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        // The suggestion list belongs to the box's private popup, which is read by reflection.
        ListView list = ((ListPopupWindow) ReflectionHelpers.getField(box, "mPopup")).getListView();
        // Clicking row 0 takes the first suggestion, as a tap would.
        list.performItemClick(list.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The panel's box for a filter value, scrolling the list down to it as the user would. */
    private static CheckBox filter(BudgetMain activity, String name) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        // Makes up to five half-height scrolls; a value further down than that is reported as
        // missing.
        for (int scroll = 0; scroll < 5; scroll++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (row instanceof CheckBox && ((CheckBox) row).getText().toString().equals(name)) {
                    return (CheckBox) row;
                }
            }
            // Half a page per step makes consecutive views overlap, so no row is skipped between
            // checks.
            list.scrollBy(0, list.getHeight() / 2);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no filter " + name);
    }

    /**
     * The ticked values the panel shows, read from its top down to its bottom; rows are recycled
     * through the pool at once, as in a list longer than the panel.
     */
    private static Set<String> ticked(BudgetMain activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        // With a cache size of zero, each reused row goes through binding again, so what is read
        // reflects the adapter's state rather than a kept view.
        list.setItemViewCacheSize(0);
        // A sorted set counts once a row seen in two overlapping steps and prints the values in
        // order.
        Set<String> ticked = new TreeSet<>();
        for (int scroll = 0; scroll < 5; scroll++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (row instanceof CheckBox && ((CheckBox) row).isChecked()) {
                    ticked.add(((CheckBox) row).getText().toString());
                }
            }
            // The next pass idles before reading, so the list lays out the rows that scrolled in.
            list.scrollBy(0, list.getHeight() / 2);
        }
        return ticked;
    }

    @Test
    public void pickingATreatmentShowsTheServersRangeAndChart() throws Exception {
        BudgetMain activity = open(intent(1));
        pick(activity, "Antib");
        // The range text begins with a space, as the activity writes it.
        waitFor(() -> range(activity).equals(" 300 - 3375"));
        // Treatment 3 with no filters applied is sent with filters=all.
        assertTrue(activity.sendURL.contains("&treatment=3&filters=all"));
        // Exactly one bar, holding a single stack value.
        assertEquals("[[1706.0]]", bars(activity).toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void switchingThePickerToConditionsAndBackSuggestsEachTreatmentOnce() throws Exception {
        BudgetMain activity = open(intent(1));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((SimpleFilter) activity.getFragmentManager().findFragmentByTag("SimpleFilter")).getDialog();
        // checkedPerformClick taps only what is shown: after a choice the other option is hidden,
        // so the ticked one is what a user taps to switch
        View treatment = dialog.findViewById(R.id.treatment), condition = dialog.findViewById(R.id.condition);
        shadowOf(treatment).checkedPerformClick();
        shadowOf(treatment).checkedPerformClick();
        shadowOf(condition).checkedPerformClick();
        // the lists load in turn on AsyncTask's serial executor: wait for the last load
        CountDownLatch loaded = new CountDownLatch(1);
        // This task is queued behind the loads on the same serial executor, so it runs, and opens
        // the latch, only after they finish.
        AsyncTask.SERIAL_EXECUTOR.execute(loaded::countDown);
        loaded.await();
        AutoCompleteTextView box = (AutoCompleteTextView) dialog.findViewById(R.id.search_box);
        box.requestFocus();
        box.setText("Antib");
        waitFor(() -> box.getAdapter().getCount() > 0);
        // A count of 1 shows the repeated loads did not leave the treatment twice in the
        // suggestions.
        assertEquals(1, box.getAdapter().getCount());
    }

    @Test
    public void treatmentRowsReachThePickersDropdownOnlyOnTheMainThread() {
        List<Runnable> loads = new ArrayList<>();
        // The executor is swapped for a list, so each background load waits until the test runs it
        // by hand.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        BudgetMain activity = open(intent(1));
        shadowOf(Looper.getMainLooper()).idle();
        SimpleFilter picker = (SimpleFilter) activity.getFragmentManager().findFragmentByTag("SimpleFilter");
        picker.getDialog().findViewById(R.id.treatment).performClick();
        // Runs only the newest load, the one queued by the treatment tap, on the test thread.
        loads.get(loads.size() - 1).run();
        AutoCompleteTextView box = (AutoCompleteTextView) picker.getDialog().findViewById(R.id.search_box);
        // Right after the background work the dropdown is still empty; the rows reach the adapter
        // only when the main looper runs.
        assertEquals(0, box.getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idle();
        // Once the looper has run, the adapter holds every loaded treatment.
        assertEquals(picker.treatments.size(), box.getAdapter().getCount());
        assertTrue(box.getAdapter().getCount() > 0);
    }

    @Test
    public void dismissingThePickerWithNothingPickedLeaves() {
        BudgetMain activity = open(intent(1));
        shadowOf(Looper.getMainLooper()).idle();
        // Cancels the picker without picking anything, as a back press would.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void filtersReloadOnApplyAndUnappliedTicksAreDropped() throws Exception {
        // activityId 3 with a target type and id opens straight on treatment 3, without the
        // picker.
        BudgetMain activity = open(intent(3).putExtra("onClickTargetType", "treatment_id").putExtra("onClickTargetId", "3"));
        // The panel cannot be opened until both the estimate and the filter button are on screen.
        waitFor(() -> range(activity).equals(" 300 - 3375") && activity.filterFab.isShown());
        activity.filterFab.performClick();
        // The panel slides in over several frames; without settling, its rows are not laid out for
        // filter to find.
        settle(activity);
        filter(activity, "Hyderabad").performClick();
        activity.findViewById(R.id.btnApplyFilters).performClick();
        waitFor(() -> range(activity).equals(" 300 - 2700"));
        // The one applied tick goes out as 1-1 in place of all.
        assertTrue(activity.sendURL.endsWith("&filters=1-1"));

        settle(activity);
        activity.filterFab.performClick();
        settle(activity);
        filter(activity, "Hyderabad").performClick();
        filter(activity, "Government").performClick();
        // Tapping the blank area closes the panel without applying, so both new ticks must be
        // dropped.
        activity.findViewById(R.id.blank).performClick();
        settle(activity);
        activity.filterFab.performClick();
        settle(activity);
        // Reopened, the panel shows only the applied tick, read across recycled rows.
        assertEquals("[Hyderabad]", ticked(activity).toString());
        activity.findViewById(R.id.btnApplyFilters).performClick();
        // Applying again sends the same filter, so the dropped ticks never reached the request.
        assertTrue(activity.sendURL.endsWith("&filters=1-1"));
    }

    @Test
    public void diagnosisConditionLoadsItsEstimateAndALaterTreatmentReplacesIt() throws Exception {
        // Static field that the activity started with activityId 2 reads as the diagnosed
        // condition.
        ProbeQuestionsActivity.finalConditionId = 4;
        BudgetMain activity = open(intent(2));
        waitFor(() -> range(activity).equals(" 140 - 3150"));
        // Condition 4 is sent with a severity and the unfiltered marker.
        assertTrue(activity.sendURL.contains("&conditions=4&severity=2&filters=all"));
        // Four bars, each stacked from two parts.
        assertEquals("[[1138.0, 455.0], [1138.0, 341.0], [455.0, 455.0], [455.0, 341.0]]", bars(activity).toString());

        // The sort menu item reopens the picker, so a treatment can be chosen after the condition.
        shadowOf(activity).clickMenuItem(R.id.sortMenu);
        pick(activity, "Antib");
        waitFor(() -> range(activity).equals(" 300 - 3375"));
        // The new request carries the treatment alone; the condition is no longer part of it.
        assertFalse(activity.sendURL.contains("conditions"));
    }

    @Test
    public void adDialogStartsItsTargetOnATapAndCloses() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Intent target = new Intent(activity, BudgetMain.class);
        // Shows the ad dialog over a plain activity, with an image address and the intent that a
        // tap should start.
        BudgetMain.showDialogAd(activity, "https://content.example/images/slider/checkup_camp.png", target);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.img_try_explore).performClick();
        // The started intent is the very one passed in.
        assertEquals(target, shadowOf(activity).getNextStartedActivity());
        dialog.findViewById(R.id.close).performClick();
        // The close button dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
}
