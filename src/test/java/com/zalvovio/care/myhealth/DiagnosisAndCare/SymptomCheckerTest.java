/*
 * Robolectric tests that drive the symptom checker through clicks, taps and seek-bar drags: the
 * body atlas, the parts list, the per-part symptom screen and the selected symptoms. They check
 * the static lists that DiagnosisActivity keeps. setUp runs AsyncTasks inline, clears the three
 * static lists and sets English, so each test begins from the same state. The helpers build
 * activities without an intent, idle the main looper after each action and create PartsList and
 * DataList objects. Tests that need a load to happen in stages replace the executor again.
 */
package com.zalvovio.care.myhealth.DiagnosisAndCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalvovio.care.myhealth.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The symptom checker up to SelectedSymptoms, driven through its screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SymptomCheckerTest {

    @Before
    public void setUp() {
        // With the inline executor, each load runs as soon as it is submitted, so data is in place
        // by the first idle.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        DiagnosisActivity.dataList.clear();
        DiagnosisActivity.selectedPartsList.clear();
        DiagnosisActivity.allBodyPartsList.clear();
        language("English");
    }

    /** The overlay under the body image is Whole Body's colour (128,128,128); outside it, nothing. */
    @Test
    public void tapOnTheBodySelectsThePartOfTheOverlayColourAndProceedOpensItsSymptoms() {
        DiagnosisActivity atlas = start(DiagnosisActivity.class);
        View body = atlas.findViewById(R.id.imageViewMain);
        // A tap at (1,1) lands outside the overlay, so no part is chosen and the Nothing Found
        // toast appears.
        tap(body, 1, 1);
        assertEquals("Nothing Found", ShadowToast.getTextOfLatestToast());
        // A tap at the centre hits the grey overlay and selects part 8, which then shows in the
        // part1 slot.
        tap(body, body.getWidth() / 2, body.getHeight() / 2);
        assertEquals(8, DiagnosisActivity.selectedPartsList.get(0).body_part_id);
        assertEquals(View.VISIBLE, atlas.findViewById(R.id.part1).getVisibility());
        // Proceed goes on to the symptom screen for the chosen part.
        click(atlas.findViewById(R.id.proceed));
        assertEquals(IndividualSymptomsScreen.class.getName(), next(atlas).getComponent().getClassName());
    }

    @Test
    public void theAtlasMenuShowsAndItsBodyPartsItemOpensTheList() {
        DiagnosisActivity atlas = start(DiagnosisActivity.class);
        // The atlas menu is visible as soon as the atlas starts.
        assertEquals(View.VISIBLE, atlas.menu.getVisibility());
        click(atlas.findViewById(R.id.option_list));
        assertEquals(BodyPartsList.class.getName(), next(atlas).getComponent().getClassName());
    }

    @Test
    public void theAtlasMenusSkinSymptomsItemListsTheSkinPartsSymptoms() {
        DiagnosisActivity atlas = start(DiagnosisActivity.class);
        click(atlas.findViewById(R.id.option_skin_symptoms));
        IndividualSymptomsScreen screen = Robolectric.buildActivity(IndividualSymptomsScreen.class, next(atlas)).setup().get();
        // The list loads asynchronously, so the idle lets its three rows arrive before they are
        // counted.
        idle();
        assertEquals(3, screen.recyclerView.getAdapter().getItemCount());      // Skin rash, Itching, Dry skin
    }

    @Test
    public void tickedSymptomsKeepTheirLevelsAndPartAndGoOnToTheQuestions() {
        // Two parts are chosen, and the screen starts on the first one, Head.
        DiagnosisActivity.selectedPartsList.add(part(1, "Head"));
        DiagnosisActivity.selectedPartsList.add(part(8, "Whole Body"));
        IndividualSymptomsScreen screen = start(IndividualSymptomsScreen.class);
        tick(screen, 0);                                           // Headache
        // Dragging to fraction 0 sets the lowest intensity. Headache is later stored with
        // intensity 1 and onset 3.
        drag(row(screen, 0).intensitySB, 0);                       // Mild
        // Next moves on to the second part, Whole Body.
        click(screen.findViewById(R.id.imgbtne));
        // Back returns to Head, whose two symptoms are loaded again on their own.
        screen.onBackPressed();                                    // back to Head, reloaded alone
        idle();
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        // Next returns to Whole Body, where position 2 is Chills.
        click(screen.findViewById(R.id.imgbtne));
        tick(screen, 2);                                           // Chills
        // Dragging onset to the end of the bar stores onset 4 for Chills, against 3 for the
        // untouched onset of Headache.
        drag(row(screen, 2).onsetSB, 1);                           // Few Months
        // Next on the last part opens SelectedSymptoms.
        click(screen.findViewById(R.id.imgbtne));
        assertEquals(SelectedSymptoms.class.getName(), next(screen).getComponent().getClassName());

        assertEquals(2, DiagnosisActivity.dataList.size());
        assertSymptom(DiagnosisActivity.dataList.get(0), 2, 1, 3, 1);
        // Chills keeps symptom id 14, intensity 2, onset 4 and part 8, so the part it was ticked
        // on is recorded with it.
        assertSymptom(DiagnosisActivity.dataList.get(1), 14, 2, 4, 8);

        SelectedSymptoms selected = start(SelectedSymptoms.class);
        // Two symptoms across two parts give four entries. The Hindi test below shows a heading
        // row before each part's symptoms.
        assertEquals(4, SelectedSymptoms.selection_summary.size());
        click(selected.findViewById(R.id.proceed_button));
        assertEquals(DynamicQuestionsActivity.class.getName(), next(selected).getComponent().getClassName());
    }

    @Test
    public void hindiListsTranslatedSymptomsWithDescriptionsAndGroupsTheSelection() {
        // This test runs in Hindi.
        language("हिंदी");
        DiagnosisActivity.selectedPartsList.add(part(1, "Head"));
        IndividualSymptomsScreen screen = start(IndividualSymptomsScreen.class);
        assertEquals("सिरदर्द", row(screen, 0).displayTextView.getText().toString());
        // The description icon opens a dialog whose text stays in English even though the names
        // are in Hindi.
        click(row(screen, 1).symDesc);
        View dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals("Watery or thick discharge from the nose, often with sneezing.",
                ((TextView) dialog.findViewById(R.id.dd_symptom_description)).getText().toString());
        tick(screen, 0);
        click(screen.findViewById(R.id.imgbtne));
        // With no drag, the stored levels are intensity 2 and onset 3. Compare the drag to 0 in
        // the earlier test, which gave intensity 1.
        assertSymptom(DiagnosisActivity.dataList.get(0), 2, 2, 3, 1);

        SelectedSymptoms selected = start(SelectedSymptoms.class);
        RecyclerView rows = selected.findViewById(R.id.selected_symptoms_rec_view);
        // One part and one symptom give two rows: the part heading at 0 and the symptom at 1.
        assertEquals(2, rows.getChildCount());
        View symptom = rows.getChildAt(1);
        assertEquals("सिरदर्द", ((TextView) symptom.findViewById(R.id.symptoms_rec_disp_tv)).getText().toString());
        // Each row shows the display name in Hindi and the plain symptom name in English.
        assertEquals("Headache", ((TextView) symptom.findViewById(R.id.symptoms_rec_cons_sym)).getText().toString());
    }

    @Test
    public void pickingFromTheBodyPartsListListsThatPartsSymptoms() {
        BodyPartsList list = start(BodyPartsList.class);
        RecyclerView parts = list.findViewById(R.id.recycler_view);
        // Clicking this row stores its parts and starts the symptom screen. The screen is then
        // built without an intent, from the static part list.
        click(parts.getChildAt(2));                                // Head and Neck, Head, Throat
        assertEquals(IndividualSymptomsScreen.class.getName(), next(list).getComponent().getClassName());
        IndividualSymptomsScreen screen = start(IndividualSymptomsScreen.class);
        // The listed part has two symptoms, Sore throat then Cough.
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        assertEquals("Sore throat", row(screen, 0).displayTextView.getText().toString());
        assertEquals("Cough", row(screen, 1).displayTextView.getText().toString());
    }

    @Test
    public void deletedSymptomsLeaveTheSelectionAndProceedWithNoneStaysAndSaysSo() {
        DiagnosisActivity.selectedPartsList.add(part(8, "Whole Body"));
        // With the heading at row 0, Fever sits at row 1 and Chills at row 2.
        DiagnosisActivity.dataList.add(symptom(1, "Fever", 8));
        DiagnosisActivity.dataList.add(symptom(14, "Chills", 8));
        SelectedSymptoms selected = start(SelectedSymptoms.class);
        RecyclerView rows = selected.findViewById(R.id.selected_symptoms_rec_view);
        // Deleting row 2 removes Chills, id 14, so only Fever, id 1, remains.
        click(rows.getChildAt(2).findViewById(R.id.symptoms_rec_delete));
        assertEquals(1, DiagnosisActivity.dataList.size());
        assertEquals(1, DiagnosisActivity.dataList.get(0).symptom_id);
        click(rows.getChildAt(1).findViewById(R.id.symptoms_rec_delete));
        assertEquals(0, DiagnosisActivity.dataList.size());
        // With the list empty, Proceed shows a toast and starts nothing.
        click(selected.findViewById(R.id.proceed_button));
        assertEquals("All your symptoms were cleared. Please select afresh!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(selected).getNextStartedActivity());
    }

    /** A revisit of the first part adds its second symptom after the second part's. */
    @Test
    public void deletingARowAfterARevisitRemovesThatRowsOwnSymptom() {
        // In Hindi, the second text view of a row holds the English name, which identifies the
        // row.
        language("हिंदी");
        DiagnosisActivity.selectedPartsList.add(part(1, "Head"));
        DiagnosisActivity.selectedPartsList.add(part(8, "Whole Body"));
        IndividualSymptomsScreen screen = start(IndividualSymptomsScreen.class);
        tick(screen, 0);                                           // Headache
        click(screen.findViewById(R.id.imgbtne));
        tick(screen, 2);                                           // Chills
        click(screen.findViewById(R.id.imgbtne));
        // The ticks go Headache, then Chills on Whole Body, then back to Head for Runny nose, so
        // dataList holds Headache, Chills, Runny nose in that order.
        screen.onBackPressed();
        idle();
        tick(screen, 1);                                           // Runny nose
        click(screen.findViewById(R.id.imgbtne));
        // The first Next moves to Whole Body and the second opens the selection.
        click(screen.findViewById(R.id.imgbtne));

        SelectedSymptoms selected = start(SelectedSymptoms.class);
        // The rows are grouped by part: heading, Headache, Runny nose, heading, Chills. Runny nose
        // is therefore row 2, although it is third in dataList.
        View row = ((RecyclerView) selected.findViewById(R.id.selected_symptoms_rec_view)).getChildAt(2);
        assertEquals("Runny nose", ((TextView) row.findViewById(R.id.symptoms_rec_cons_sym)).getText().toString());
        click(row.findViewById(R.id.symptoms_rec_delete));
        assertEquals(2, DiagnosisActivity.dataList.size());
        // After the delete, Headache and Chills remain, with Chills, id 14, at index 1.
        assertEquals(14, DiagnosisActivity.dataList.get(1).symptom_id);
    }

    /** A finger put down on the body and lifted outside it selects nothing and does not crash. */
    @Test
    public void aTapLiftedOutsideTheBodySelectsNothing() {
        DiagnosisActivity atlas = start(DiagnosisActivity.class);
        View body = atlas.findViewById(R.id.imageViewMain);
        long now = SystemClock.uptimeMillis();
        body.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, body.getWidth() / 2f, body.getHeight() / 2f, 0));
        // The finger goes down at the centre of the body and is lifted 20 px below its bottom
        // edge.
        body.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, body.getWidth() / 2f, body.getHeight() + 20f, 0));
        idle();
        assertEquals(0, DiagnosisActivity.selectedPartsList.size());
    }

    /** OK on an emptied age field keeps the stored age, so the atlas opens again. */
    @Test
    public void anEmptiedAgeKeepsTheStoredAgeAndTheAtlasOpensAgain() {
        DiagnosisActivity atlas = start(DiagnosisActivity.class);
        // The age option opens a dialog with an age field, which is emptied before OK is pressed.
        click(atlas.findViewById(R.id.option_age));
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.age)).setText("");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The age read back must still be 20.
        assertEquals("20", atlas.getSharedPreferences("mypref", 0).getString("age", "20"));
        // Starting the atlas again must not throw with the age left this way.
        start(DiagnosisActivity.class);
    }

    /** Unticking a collapsed row, by the card or after reopening it by the description, shows its name again. */
    @Test
    public void anUntickedRowShowsItsNameInTheRowColourAgain() {
        DiagnosisActivity.selectedPartsList.add(part(1, "Head"));
        IndividualSymptomsScreen screen = start(IndividualSymptomsScreen.class);
        // Red is the row's own text colour, which must return after an untick.
        int red = screen.getResources().getColor(R.color.red_900);
        Holder first = row(screen, 0);
        click(first.cardLayout);                                   // tick
        click(first.addSymptom);                                   // collapse
        click(first.cardLayout);                                   // untick
        // Here the tick and untick both go through the card, with a collapse between them.
        assertEquals(red, first.displayTextView.getCurrentTextColor());

        Holder second = row(screen, 1);
        click(second.cardLayout);                                  // tick
        click(second.addSymptom);                                  // collapse
        click(second.symDesc);                                     // reopen
        // Here the description reopens the collapsed row, and a second click on it unticks.
        click(second.symDesc);                                     // untick
        assertEquals(red, second.displayTextView.getCurrentTextColor());
    }

    /** Rows bound again after a scroll down and back keep their heading counts for a delete. */
    @Test
    @Config(qualifiers = "h300dp")
    public void deletingARowAfterScrollingDownAndBackRemovesThatRowsSymptom() {
        DiagnosisActivity.selectedPartsList.add(part(1, "Head"));
        DiagnosisActivity.selectedPartsList.add(part(8, "Whole Body"));
        for (int i = 0; i < 4; i++) {
            // Each part gets four symptoms: ids 10 to 13 for Head and 20 to 23 for Whole Body.
            DiagnosisActivity.dataList.add(symptom(10 + i, "Head " + i, 1));
        }
        for (int i = 0; i < 4; i++) {
            DiagnosisActivity.dataList.add(symptom(20 + i, "Body " + i, 8));
        }
        SelectedSymptoms selected = start(SelectedSymptoms.class);
        RecyclerView rows = selected.findViewById(R.id.selected_symptoms_rec_view);
        // Scrolling past the end and back forces the rows near the top to be bound again.
        rows.scrollBy(0, 5000);
        idle();
        rows.scrollBy(0, -5000);
        idle();
        // Position 0 is the Head heading and 1 is Head 0, so position 2 is Head 1, id 11.
        View row = rows.findViewHolderForAdapterPosition(2).itemView;      // Head 1
        click(row.findViewById(R.id.symptoms_rec_delete));
        // Eight symptoms minus the deleted one leaves seven, and none of them is id 11.
        assertEquals(7, DiagnosisActivity.dataList.size());
        for (DataList d : DiagnosisActivity.dataList) {
            assertNotEquals(11, d.symptom_id);
        }
    }

    /** The parts list shows the loaded rows only once the load hands them over on the main thread. */
    @Test
    public void theBodyPartsListTakesItsRowsOnTheMainThread() throws Exception {
        List<Runnable> loads = new ArrayList<>();
        // The executor collects the load's background runnable instead of running it inline.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        BodyPartsList list = Robolectric.buildActivity(BodyPartsList.class).setup().get();
        // The load runs on a separate thread and is joined, so its background part is done off the
        // main thread.
        Thread background = new Thread(loads.get(0));
        background.start();
        background.join();
        RecyclerView parts = list.findViewById(R.id.recycler_view);
        // The adapter has no rows yet because the result arrives only through the main looper.
        assertEquals(0, parts.getAdapter().getItemCount());
        idle();
        // After the idle, the adapter holds every loaded row, and there is at least one.
        assertEquals(list.list.size(), parts.getAdapter().getItemCount());
        assertTrue(parts.getAdapter().getItemCount() > 0);
    }

    private static void language(String language) {
        // commit writes synchronously, so an activity started next reads the new language.
        RuntimeEnvironment.getApplication().getSharedPreferences("mypref", 0).edit()
                .putString("language", language).commit();
    }

    private static <T extends Activity> T start(Class<T> type) {
        // Builds the activity with no intent, takes it through setup, then idles so posted loads
        // and layout finish.
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Holder row(IndividualSymptomsScreen screen, int position) {
        // Returns the holder at that adapter position as a Holder. It is null when that position
        // is not laid out.
        return (Holder) screen.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static void tick(IndividualSymptomsScreen screen, int position) {
        // A click on the card is what ticks or unticks a symptom.
        click(row(screen, position).cardLayout);
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /** Lifts the finger at the given fraction of the bar's track, as a tap on it. */
    private static void drag(SeekBar bar, float fraction) {
        // The x position skips the left padding and takes the fraction of the track between the
        // paddings. For example, width 200, paddings of 10 and fraction 0.5 give 10 + 0.5 × 180 =
        // 100.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        tap(bar, x, bar.getHeight() / 2f);
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, make a tap, and the idle afterwards lets its
        // effects run.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static PartsList part(int id, String name) {
        // The one name is used both as the part's name and as its display name.
        PartsList part = new PartsList();
        part.body_part_id = id;
        part.body_part = name;
        part.body_part_display_name = name;
        return part;
    }

    private static DataList symptom(int id, String name, int partId) {
        // The symptom is created for the given part, with the same name and display name.
        DataList symptom = new DataList();
        symptom.symptom_id = id;
        symptom.symptom_name = name;
        symptom.symptom_display_name = name;
        symptom.body_part_id = partId;
        return symptom;
    }

    private static void assertSymptom(DataList symptom, int id, int intensity, int onset, int partId) {
        // Checks id, intensity, onset and part in that order.
        assertEquals(id, symptom.symptom_id);
        assertEquals(intensity, symptom.intensity_flag);
        assertEquals(onset, symptom.onset_flag);
        assertEquals(partId, symptom.body_part_id);
    }
}
