/*
 * Drives the doctor search, Filters and DoctorProfile screens under Robolectric against the local
 * server, on a screen tall enough for the whole list. The helpers poll the main looper, collect
 * the shown texts of one view id in tree order, find a shown view by id and text, send finger-like
 * touches, open a row and press one of its actions, and answer runtime permission requests. The
 * tests check the centre list and its order, the query Filters builds into "doctor_url", the
 * specialty dialog, calling with and without permission, and the doctors a profile lists and
 * books.
 */
package com.zalvovio.care.myhealth.doctorInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.appointment.AvailabilityActivity;

import org.florescu.android.rangeseekbar.RangeSeekBar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

// a screen tall enough for the whole list
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class DoctorSearchTest {

    @Before
    public void startServer() {
        // Runs before every test so the screens' requests have a server to reach.
        server.Server.ensureStarted();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Unlike an assertion this returns quietly after about 500 rounds; callers check the
        // result themselves.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private static void assertListed(Activity activity, List<String> centres) throws Exception {
        // Waits first, then asserts, so a timeout reports the list actually shown.
        waitFor(() -> texts(activity.getWindow().getDecorView(), R.id.clinic_name).equals(centres));
        assertEquals(centres, texts(activity.getWindow().getDecorView(), R.id.clinic_name));
    }

    /** The shown texts of the views with that id, top to bottom. */
    private static List<String> texts(View view, int id) {
        List<String> texts = new ArrayList<>();
        // The node is checked before its children, so the texts come out in tree order, which for
        // these lists is top to bottom.
        if (view.getId() == id && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i), id));
        }
        return texts;
    }

    /** The shown view with that id and text. */
    private static View find(View view, int id, String text) throws Exception {
        // Waits until the text shows anywhere below, then descends into the first child subtree
        // holding it. It returns null if the text never shows, and the cast assumes any view with
        // that id is a TextView.
        waitFor(() -> texts(view, id).contains(text));
        if (view.getId() == id && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (texts(((ViewGroup) view).getChildAt(i), id).contains(text)) {
                return find(((ViewGroup) view).getChildAt(i), id, text);
            }
        }
        return null;
    }

    /** A touch from one point of the view to another, as a finger makes it. */
    private static void drag(View v, float fromX, float toX) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        // y is the vertical centre; fromX and toX are offsets from the view's left edge in window
        // coordinates, with MOVE at 5 ms and UP at 10 ms.
        float y = xy[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0] + fromX, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_MOVE, xy[0] + toX, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, xy[0] + toX, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Opens a centre's row in the list (the only one open) and presses INFO or its CALL/BOOK. */
    private static Intent press(Activity activity, String centre, String action) throws Exception {
        View name = find(activity.getWindow().getDecorView(), R.id.clinic_name, centre);
        // Start and end at the same point make a tap that opens the row.
        drag(name, name.getWidth() / 2f, name.getWidth() / 2f);
        return press(activity, action);
    }

    private static Intent press(Activity activity, String action) throws Exception {
        // INFO has its own id, while CALL and BOOK share one button and are told apart by its
        // text.
        find(activity.getWindow().getDecorView(), action.equals("INFO") ? R.id.info : R.id.call_or_book, action).performClick();
        // peek waits without using up the intent; get then takes it, so a later check sees only
        // newer starts.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Answers the permission request the app made with Allow, as Android does; gives what the app starts then. */
    private static Intent allow(Activity activity, Intent request) throws Exception {
        // Robolectric records requestPermissions as a started activity with this action. Granting
        // before delivering the result means a permission check in the callback finds CALL_PHONE
        // held.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.CALL_PHONE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The Filters screen as the search's filter button opens it. */
    private static Filters filtersFromHome() {
        // The filter menu item's intent is read from the application's record of started
        // activities, and Filters is built from it as if Android had opened it.
        shadowOf(fromHome()).clickMenuItem(R.id.fab_doctor_filter);
        return Robolectric.buildActivity(Filters.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    /** Opens a tab of the Filters' menu. */
    private static void tab(View root, String name) throws Exception {
        ((View) find(root, R.id.content, name).getParent()).performClick();
        // Idling lets the tab's content be built before the caller looks for its boxes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static searchDoctor fromHome() {
        return Robolectric.buildActivity(searchDoctor.class, new Intent().putExtra("isGeneralFilter", true)
                .putExtra("isList", false).putExtra("from", "Home")).setup().get();
    }

    /**
     * The seven centres in the order the home list shows them.
     */
    private static final List<String> ALL = Arrays.asList("Sunrise Multispeciality Hospital", "City Care Clinic",
            "Family Health Clinic", "Lakeview Hospital", "Precise Diagnostics", "Green Valley Nursing Home", "Metro Diagnostic Lab");

    @Test
    public void theHomeTileListsTheServersCentresSponsoredFirst() throws Exception {
        searchDoctor activity = fromHome();
        assertListed(activity, ALL);
        // The first row's distance has two decimals and a "km" unit.
        assertEquals("2.40 km", texts(activity.getWindow().getDecorView(), R.id.distance).get(0));
    }

    @Test
    public void clinicTypeAndBudgetFiltersNarrowTheList() throws Exception {
        Filters filters = filtersFromHome();
        View root = filters.getWindow().getDecorView();
        tab(root, "Clinic Types");
        CheckBox clinic = (CheckBox) find(root, R.id.checkBox, "Clinic");
        // "Clinic" starts ticked; the clicks then untick it and tick "Diagnostic Centre".
        assertTrue(clinic.isChecked());
        clinic.performClick();
        find(root, R.id.checkBox, "Diagnostic Centre").performClick();
        tab(root, "Budget");
        waitFor(() -> filters.findViewById(R.id.rangeSeek) != null);
        // the budget's top thumb from 100000 down to about half way
        RangeSeekBar<?> bar = (RangeSeekBar<?>) ((ViewGroup) filters.findViewById(R.id.rangeSeek)).getChildAt(0);
        // The bar is the first child of the rangeSeek container. The drag starts on the upper
        // thumb, just inside the right padding, and ends at the middle.
        drag(bar, bar.getWidth() - bar.getPaddingRight() - 1, bar.getWidth() / 2f);
        filters.findViewById(R.id.apply_filter).performClick();

        Intent search = shadowOf(filters).getNextStartedActivity();
        String url = search.getStringExtra("doctor_url");
        // The ticked types go out as the clinic_type list in the URL.
        assertTrue(url, url.contains("&clinic_type=2,4&"));
        // The regex keeps only the upper bound of "&budget_range=500-N&". A touch cannot set an
        // exact value, so the bound must only fall between 45000 and 80000 and be a multiple of
        // 500.
        int max = Integer.parseInt(url.replaceAll(".*&budget_range=500-(\\d+)&.*", "$1"));
        assertTrue(url, max > 45000 && max < 80000 && max % 500 == 0);
        searchDoctor activity = Robolectric.buildActivity(searchDoctor.class, search).setup().get();
        // The narrowed search lists two of the seven centres.
        assertListed(activity, Arrays.asList(
                "Sunrise Multispeciality Hospital", "Green Valley Nursing Home"));
    }

    @Test
    public void tickingAnyDayAgainSendsEveryDay() throws Exception {
        Filters filters = filtersFromHome();
        filters.findViewById(R.id.doctor_anyday).performClick();
        filters.findViewById(R.id.day7).performClick();
        // Any day, then a single day, then any day again must still send every weekday.
        filters.findViewById(R.id.doctor_anyday).performClick();
        filters.findViewById(R.id.apply_filter).performClick();
        String url = shadowOf(filters).getNextStartedActivity().getStringExtra("doctor_url");
        assertTrue(url, url.contains("&weekday=all&"));
    }

    @Test
    public void clinicTypesKeepTheUsersTicksWhenTheTabIsVisitedAgain() throws Exception {
        Filters filters = filtersFromHome();
        View root = filters.getWindow().getDecorView();
        tab(root, "Clinic Types");
        find(root, R.id.checkBox, "Hospital").performClick();
        tab(root, "Visits");
        tab(root, "Clinic Types");
        // Leaving for the Visits tab and coming back keeps the untick.
        assertFalse(((CheckBox) find(root, R.id.checkBox, "Hospital")).isChecked());
        filters.findViewById(R.id.apply_filter).performClick();
        String url = shadowOf(filters).getNextStartedActivity().getStringExtra("doctor_url");
        assertTrue(url, url.contains("&clinic_type=1,3,4&"));
    }

    @Test
    public void theFirstVisitBoxStaysTickedUntilAnotherIsTicked() throws Exception {
        Filters filters = filtersFromHome();
        View root = filters.getWindow().getDecorView();
        tab(root, "Visits");
        CheckBox first = (CheckBox) find(root, R.id.checkBox, "First visit");
        // Clicking the already ticked first-visit box leaves it ticked, with mVisits "1".
        first.performClick();
        assertTrue(first.isChecked());
        assertEquals("1", filters.mVisits);
        CheckBox any = (CheckBox) find(root, R.id.checkBox, "Any visit");
        // Ticking another box unticks the first one and sets mVisits to "any".
        any.performClick();
        assertFalse(first.isChecked());
        assertTrue(any.isChecked());
        assertEquals("any", filters.mVisits);
    }

    @Test
    public void aSpecialtyPickedInTheDialogReloadsTheList() throws Exception {
        searchDoctor activity = fromHome();
        assertListed(activity, ALL);
        shadowOf(activity).clickMenuItem(R.id.speciality);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ListView specialties = ShadowDialog.getLatestDialog().findViewById(R.id.filter_listview);
        View dermatology = find(specialties, android.R.id.text1, "Dermatology");
        // performItemClick takes the clicked row's position, here its index among the list's
        // children.
        specialties.performItemClick(dermatology, specialties.indexOfChild(dermatology), 0);
        assertListed(activity, Arrays.asList(
                "Sunrise Multispeciality Hospital", "Lakeview Hospital"));
        // The chosen specialty also becomes the action bar's subtitle.
        assertEquals("Dermatology", activity.getSupportActionBar().getSubtitle());
    }

    @Test
    public void theSpecialtyDialogTakesItsRowsOnTheMainThread() throws Exception {
        searchDoctor activity = fromHome();
        List<Runnable> loads = new ArrayList<>();
        // AsyncTask work is collected instead of run, so the test decides when the specialty load
        // happens.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        shadowOf(activity).clickMenuItem(R.id.speciality);
        shadowOf(Looper.getMainLooper()).idle();
        ListView specialties = ShadowDialog.getLatestDialog().findViewById(R.id.filter_listview);
        assertEquals(1, loads.size());
        loads.get(0).run();
        // Running the load on the test thread adds no rows; they appear only after the main looper
        // runs, so the adapter is filled on the main thread.
        assertEquals(0, specialties.getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find(specialties, android.R.id.text1, "Dermatology") != null);
    }

    @Test
    public void callAsksForThePermissionAndOnceAllowedDialsTheNumberPlaceDetailsGives() throws Exception {
        searchDoctor search = fromHome();
        Intent dial = allow(search, press(search, "Family Health Clinic", "CALL"));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // After the grant the app dials, not calls, the number from Place Details.
        assertEquals("tel:+91 40 4012 3456", dial.getData().toString());
    }

    @Test
    public void aNumberThatArrivesAfterTheListIsClosedDialsNothing() throws Exception {
        // The controller is kept so that the screen can be destroyed partway through.
        ActivityController<searchDoctor> controller = Robolectric.buildActivity(searchDoctor.class, new Intent()
                .putExtra("isGeneralFilter", true).putExtra("isList", false).putExtra("from", "Home")).setup();
        searchDoctor search = controller.get();
        Intent request = press(search, "Family Health Clinic", "CALL");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        shadowOf(search).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.CALL_PHONE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
        // the user leaves before Place Details answers
        controller.pause().stop().destroy();
        // The screen's latest dialog closes even though no number was used.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void theCallCardAsksAgainAfterARefusal() throws Exception {
        DoctorProfile profile = Robolectric.buildActivity(DoctorProfile.class, new Intent()
                .putExtra("place_id", "place-citycare-clinic").putExtra("Health Center ID", "2")).setup().get();
        // Waits until the profile shows its number before using the call card.
        find(profile.getWindow().getDecorView(), R.id.doctorNumber, "+91 40 2373 1234");
        View card = profile.findViewById(R.id.contact).findViewById(R.id.call_doctor);
        card.performClick();
        // The first press asks for CALL_PHONE.
        Intent request = shadowOf(profile).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        // Deny: from then on Android would show a rationale
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        shadowOf(profile).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.CALL_PHONE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        // A denial starts nothing.
        assertEquals(null, shadowOf(profile).getNextStartedActivity());

        card.performClick();
        // With a rationale flagged, the second press still asks again, and allowing it dials.
        assertEquals("tel:+91 40 2373 1234", allow(profile, shadowOf(profile).getNextStartedActivity()).getData().toString());
    }

    @Test
    public void aProfileWhosePlaceIsGoneShowsNoPlace() throws Exception {
        DoctorProfile profile = Robolectric.buildActivity(DoctorProfile.class, new Intent()
                .putExtra("place_id", "place-closed").putExtra("Health Center ID", "9")).setup().get();
        // Place Details answers NOT_FOUND, with no result
        for (int i = 0; i < 50; i++) {
            // About a second of looper and real time, with no condition to wait on, for the empty
            // Place Details answer to arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // mName stays null when Place Details gives no result.
        assertEquals(null, profile.mName);
    }

    @Test
    public void aTreatmentTargetListsOnlyTheDoctorsForIt() throws Exception {
        // Inhaler Therapy (7) is a pulmonologist's treatment
        DoctorProfile profile = Robolectric.buildActivity(DoctorProfile.class, new Intent()
                .putExtra("place_id", "place-sunrise-hospital").putExtra("Health Center ID", "1").putExtra("addDoctorsFragment", true)
                .putExtra("onClickTargetType", "treatment_id").putExtra("onClickTargetId", "7")).setup().get();
        View root = profile.getWindow().getDecorView();
        // Waits for any doctor to show, then checks that only one is listed for this treatment.
        waitFor(() -> !texts(root, R.id.doctor_name).isEmpty());
        assertEquals(Arrays.asList("Dr. Kavitha Rao"), texts(root, R.id.doctor_name));
    }

    @Test
    public void infoShowsTheCentreAndBookItsDoctors() throws Exception {
        searchDoctor search = fromHome();
        Intent info = press(search, "City Care Clinic", "INFO");
        // INFO opens the profile without the doctors list.
        assertFalse(info.getBooleanExtra("addDoctorsFragment", false));
        DoctorProfile profile = Robolectric.buildActivity(DoctorProfile.class, info).setup().get();
        View root = profile.getWindow().getDecorView();
        find(root, R.id.locationName, "City Care Clinic");
        find(root, R.id.address, "Ameerpet, Hyderabad");
        find(root, R.id.doctorNumber, "+91 40 2373 1234");
        // The INFO profile lists no doctors.
        assertTrue(texts(root, R.id.doctor_name).isEmpty());
        profile.findViewById(R.id.contact).findViewById(R.id.call_doctor).performClick();
        assertEquals("tel:+91 40 2373 1234", allow(profile, shadowOf(profile).getNextStartedActivity()).getData().toString());

        // The row opened for INFO is still open, so only BOOK is pressed this time.
        profile = Robolectric.buildActivity(DoctorProfile.class, press(search, "BOOK")).setup().get();
        View doctors = profile.getWindow().getDecorView();
        waitFor(() -> texts(doctors, R.id.doctor_name).equals(Arrays.asList("Dr. Ramesh Varma", "Dr. Lakshmi Devi")));
        // Each listed doctor shows a specialty, in the same order as the names.
        assertEquals(Arrays.asList("General Physician", "Paediatrician"), texts(doctors, R.id.doctor_speciality));
    }

    @Test
    public void anInactiveDoctorIsUnavailableAndAnActiveOneOpensTheirAvailability() throws Exception {
        DoctorProfile profile = Robolectric.buildActivity(DoctorProfile.class, press(fromHome(), "Sunrise Multispeciality Hospital", "BOOK")).setup().get();
        View root = profile.getWindow().getDecorView();
        View meena = (View) find(root, R.id.doctor_name, "Dr. Meena Iyer").getParent();
        // The inactive doctor's normal book button only shows an alert and starts nothing.
        meena.findViewById(R.id.bookAppNormal).performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Doctor is unavailable"));
        assertEquals(null, shadowOf(profile).getNextStartedActivity());

        // Waits for the place name, which goes out as the "Clinic" extra.
        waitFor(() -> "Sunrise Multispeciality Hospital".equals(profile.mName));
        ((View) find(root, R.id.doctor_name, "Dr. Anil Reddy").getParent()).findViewById(R.id.bookAppColored).performClick();
        Intent availability = shadowOf(profile).getNextStartedActivity();
        assertEquals(AvailabilityActivity.class.getName(), availability.getComponent().getClassName());
        // The active doctor's coloured button starts AvailabilityActivity with the doctor id, the
        // centre id and the clinic name.
        assertEquals("D1", availability.getStringExtra("Doctor ID"));
        assertEquals("1", availability.getStringExtra("Health Center ID"));
        assertEquals("Sunrise Multispeciality Hospital", availability.getStringExtra("Clinic"));
    }
}
