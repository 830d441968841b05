/*
 * Drives the appointment screens under Robolectric against the local server that
 * server.Server.ensureStarted runs, and checks what the server and the screens agree on. The
 * helpers log a mobile number into the "mypref" preferences, book slots straight through
 * ApiClient, poll the main looper until a view or dialog appears, press OK on successive dialogs,
 * send a touch to a list row, and read a row's status colour. Tests cover a day's slots with
 * booked ones in red, booking, cancelling with a reason, rescheduling, hourly slot counts and
 * failed bookings. Each test logs in or books under a different mobile number.
 */
package com.zalvovio.care.myhealth.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvovio.care.myhealth.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.sql.Time;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.ApiService;

@RunWith(RobolectricTestRunner.class)
public class AppointmentsTest {

    // Dr. Farah Khan sees patients every day, 7:00 to 11:00 in 10-minute slots.
    private static final Intent DOCTOR = new Intent().putExtra("Doctor", "Dr. Farah Khan").putExtra("Speciality", "Pathologist")
            .putExtra("Clinic", "Precise Diagnostics").putExtra("Doctor ID", "D7").putExtra("Health Center ID", "3");
    /**
     * The application context, used for the preferences the screens read and for resolving colour
     * resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() {
        // Runs before every test so that ApiClient's calls have a server to reach.
        server.Server.ensureStarted();
    }

    private void login(String mobile) {
        // commit() writes at once, so a screen built right after already sees the mobile number.
        context.getSharedPreferences("mypref", Context.MODE_PRIVATE).edit().putString("mobile", mobile).commit();
    }

    /** Books the slot of the day that many days ahead on the server, as AppointmentSummary would. */
    private void book(String mobile, int days, int number) throws Exception {
        // The second bookSlot argument is derived from the weekday: 700 plus ten times its ISO
        // value, so a Wednesday (3) gives 730. execute() runs the call on the test thread, and its
        // response is not checked.
        LocalDate day = LocalDate.now().plusDays(days);
        ApiClient.getClient().create(ApiService.class).bookSlot("", 700 + day.getDayOfWeek().getValue() * 10,
                mobile, String.valueOf(number), java.sql.Date.valueOf(day.toString())).execute();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 500 rounds, each advancing the main looper 20 ms and sleeping 20 ms of real time
        // so that network threads can post back; the final assert fails the test if the condition
        // never held.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    /** The shown view with that id and text, or null. */
    private static TextView find(View view, int id, String text) {
        // The id is checked before the cast, so only views with that id are treated as TextViews;
        // hidden views never match. The search is depth-first and returns the first match.
        if (view.getId() == id && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), id, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView await(Activity activity, int id, String text) throws Exception {
        // After the wait the view is looked up again, because find keeps nothing between calls.
        waitFor(() -> find(activity.getWindow().getDecorView(), id, text) != null);
        return find(activity.getWindow().getDecorView(), id, text);
    }

    private int color(int id) {
        // Resolved colour ints, comparable with getCurrentTextColor and the ColorDrawable colours.
        return ContextCompat.getColor(context, id);
    }

    /** Waits for a dialog other than the one given, and presses its OK. */
    private static AlertDialog answer(AlertDialog previous) throws Exception {
        // Comparing with the previous dialog by identity keeps a dialog that is already showing
        // from being pressed twice.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != previous && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the OK handler, which may open the next dialog that a caller waits for.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** Books the chosen slot on its summary screen, returning the booked dialog's message. */
    private static String confirm(Intent summary, String symptoms) throws Exception {
        AppointmentSummary activity = Robolectric.buildActivity(AppointmentSummary.class, summary).setup().get();
        ((EditText) activity.findViewById(R.id.appointment_symptoms)).setText(symptoms);
        // Taken before the click so that answer waits for a dialog opened by this booking.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        activity.findViewById(R.id.book_appointment).performClick();
        // Two dialogs in turn: the first is answered, then the one it leads to, whose message is
        // returned.
        AlertDialog booked = answer(answer(before));
        // A completed booking closes the summary screen.
        assertTrue(activity.isFinishing());
        return shadowOf(booked).getMessage().toString();
    }

    /** A tap on the list row, as advrecyclerview reads it to expand a group. */
    private static void tap(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        // The touch goes to the view's centre in window coordinates: DOWN, then UP 10 ms later,
        // then 600 ms of looper time for the row to react.
        float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** My appointments' row for that time: its status colour. */
    private static int status(TextView time) {
        // The time label's grandparent is the row that holds the status indicator, whose drawable
        // is a plain ColorDrawable.
        View row = (View) time.getParent().getParent();
        return ((ColorDrawable) ((ImageView) row.findViewById(R.id.status_indicator)).getDrawable()).getColor();
    }

    @Test
    public void aDoctorsDayShowsTheServersSlotsWithTheBookedOnesMarked() throws Exception {
        // Another user books slot 2 two days ahead, so that slot must show as taken.
        book("9000000001", 2, 2);
        AvailabilityActivity activity = Robolectric.buildActivity(AvailabilityActivity.class, DOCTOR).setup().get();
        // card_day2 is the day two days ahead, as the Date check below confirms.
        activity.findViewById(R.id.card_day2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Dr. Farah Khan", ((TextView) activity.findViewById(R.id.doctor_name)).getText().toString());
        List<String> times = new ArrayList<>();
        for (int minutes = 0; minutes < 240; minutes += 10) {
            // 24 labels from 7:00 to 10:50; for example minutes 80 gives 7 + 80/60 = 8 and 80 % 60
            // = 20, so "8:20 AM".
            times.add(String.format("%d:%02d AM", 7 + minutes / 60, minutes % 60));
        }
        await(activity, R.id.time_bucket_label, "Morning");
        for (String time : times) {
            // Slot n sits n × 10 minutes after 7:00, so booked slot 2 is 7:20, in red; every other
            // slot is dark grey.
            assertEquals(time, color(time.equals("7:20 AM") ? R.color.red : R.color.darkgray),
                    await(activity, R.id.time, time).getCurrentTextColor());
        }
        // a booked slot opens nothing; a free one the summary of that slot
        find(activity.getWindow().getDecorView(), R.id.time, "7:20 AM").performClick();
        // Tapping a booked slot starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        find(activity.getWindow().getDecorView(), R.id.time, "7:30 AM").performClick();
        Intent summary = shadowOf(activity).getNextStartedActivity();
        // 7:30 is 30 minutes after 7:00, so slot number 3.
        assertEquals(3, summary.getIntExtra("Slot Number", -1));
        // The Date extra is epoch milliseconds; java.sql.Date prints it as yyyy-mm-dd, matching
        // LocalDate.
        assertEquals(LocalDate.now().plusDays(2).toString(), new java.sql.Date(summary.getLongExtra("Date", 0)).toString());
    }

    @Test
    public void bookingAFreeSlotMarksItBookedAndListsTheAppointment() throws Exception {
        login("9000000002");
        ActivityController<AvailabilityActivity> controller = Robolectric.buildActivity(AvailabilityActivity.class, DOCTOR).setup();
        AvailabilityActivity activity = controller.get();
        activity.findViewById(R.id.card_day1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 7:50 on the next day is slot 5.
        await(activity, R.id.time, "7:50 AM").performClick();
        Intent summary = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalDate.now().plusDays(1).toString(), new java.sql.Date(summary.getLongExtra("Date", 0)).toString());
        assertEquals("Appointment Booked Successfully!", confirm(summary, "fever"));

        // Pausing and resuming makes the availability screen fetch its slots again, after which
        // the booked 7:50 turns red.
        controller.pause().resume();
        waitFor(() -> find(activity.getWindow().getDecorView(), R.id.time, "7:50 AM").getCurrentTextColor() == color(R.color.red));

        MyAppointments mine = Robolectric.buildActivity(MyAppointments.class).setup().get();
        // The new booking appears in MyAppointments for the logged-in mobile with the booked
        // colour.
        assertEquals(color(R.color.colorAppointmentBooked), status(await(mine, R.id.time, "7:50 AM")));
        assertTrue(find(mine.getWindow().getDecorView(), R.id.doctor_name, "Dr. Farah Khan") != null);
    }

    @Test
    public void cancellingWithAReasonMarksTheAppointmentCancelled() throws Exception {
        login("9000000003");
        MyAppointments mine = Robolectric.buildActivity(MyAppointments.class).setup().get();
        // Before any booking the list shows only the no-appointments text.
        await(mine, R.id.no_appointments, context.getString(R.string.no_appointments));
        // Slot 8 today is 8:20, and the screen is rebuilt to load it.
        book("9000000003", 0, 8);
        mine = Robolectric.buildActivity(MyAppointments.class).setup().get();
        // Tapping expands the row so that its Cancel button is shown.
        tap(await(mine, R.id.time, "8:20 AM"));
        await(mine, R.id.cancel_button, "Cancel").performClick();
        // Cancel opens a dialog with a reason field; its OK sends the reason, and the dialog that
        // follows is then answered.
        AlertDialog reason = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) reason.findViewById(R.id.description)).setText("Feeling better");
        reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        answer(reason);
        TextView time = await(mine, R.id.time, "8:20 AM");
        waitFor(() -> status(time) == color(R.color.colorAppointmentCanceled));
        // a cancelled appointment has no actions
        tap(time);
        // Expanding a cancelled row shows no Cancel button.
        assertNull(find(mine.getWindow().getDecorView(), R.id.cancel_button, "Cancel"));
    }

    @Test
    public void reschedulingMovesTheAppointmentToTheNewSlot() throws Exception {
        login("9000000004");
        // Slot 11 today is 8:50.
        book("9000000004", 0, 11);
        MyAppointments mine = Robolectric.buildActivity(MyAppointments.class).setup().get();
        tap(await(mine, R.id.time, "8:50 AM"));
        await(mine, R.id.reschedule_button, "Reschedule").performClick();
        // Reschedule starts AvailabilityActivity with an intent that carries the doctor, as the
        // name check shows.
        Intent reschedule = shadowOf(mine).getNextStartedActivity();
        AvailabilityActivity activity = Robolectric.buildActivity(AvailabilityActivity.class, reschedule).setup().get();
        assertEquals("Dr. Farah Khan", ((TextView) activity.findViewById(R.id.doctor_name)).getText().toString());
        // 9:40 is slot 16; it is booked with no symptoms.
        await(activity, R.id.time, "9:40 AM").performClick();
        assertEquals("Appointment Booked Successfully!", confirm(shadowOf(activity).getNextStartedActivity(), ""));

        mine = Robolectric.buildActivity(MyAppointments.class).setup().get();
        assertEquals(color(R.color.colorAppointmentBooked), status(await(mine, R.id.time, "9:40 AM")));
        // The old 8:50 appointment stays listed, now with the rescheduled colour.
        assertEquals(color(R.color.colorAppointmentRescheduled), status(await(mine, R.id.time, "8:50 AM")));
    }

    @Test
    public void anHourlyGroupHasOneSlotEachHour() {
        // TimeSlotGroup is an inner class and needs an AvailabilityFragment instance. From 9:00 to
        // 12:00 in 60-minute steps gives 9:00, 10:00 and 11:00, so the end time is not a slot.
        AvailabilityFragment.TimeSlotGroup group = new AvailabilityFragment().new TimeSlotGroup("Morning",
                Time.valueOf("09:00:00"), Time.valueOf("12:00:00"), 1, 1, 60);
        assertEquals(3, new TimeSlotAdapter(group, null).getItemCount());
    }

    @Test
    public void aBookingTheServerRefusesOrNeverGetsSaysItFailed() throws Exception {
        login("9000000005");
        // The summary intent is built by hand from the doctor's extras plus a slot, a number and
        // tomorrow's date in milliseconds.
        Intent summary = new Intent(DOCTOR).setClass(context, AppointmentSummary.class).putExtra("Time Slot ID", 711)
                .putExtra("Slot Number", 1).putExtra("Date", java.sql.Date.valueOf(LocalDate.now().plusDays(1).toString()).getTime());
        // ApiClient's static retrofit field is swapped by reflection to point the booking at other
        // addresses, and set back to null in the finally block whatever happens.
        Field client = ApiClient.class.getDeclaredField("retrofit");
        client.setAccessible(true);
        try {
            // an error status with no body
            client.set(null, new Retrofit.Builder().baseUrl("https://api.example/gone/")
                    .addConverterFactory(GsonConverterFactory.create()).build());
            // An error status with no body ends in the second dialog with the failure message.
            assertEquals("Sorry! Your Appointment couldn't be Booked!", confirm(summary, ""));

            // no answer at all
            client.set(null, new Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
                    .addConverterFactory(GsonConverterFactory.create()).build());
            AppointmentSummary activity = Robolectric.buildActivity(AppointmentSummary.class, summary).setup().get();
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            activity.findViewById(R.id.book_appointment).performClick();
            // Here only the first dialog appears, and the failure is shown as a toast.
            answer(before);
            waitFor(() -> "Sorry! Your Appointment couldn't be Booked!".equals(ShadowToast.getTextOfLatestToast()));

            // symptoms to send first, and no answer at all
            ShadowToast.reset();
            // The toast is cleared first so the wait cannot pass on the previous one. With
            // symptoms filled in, no dialog is answered before the failure toast.
            activity = Robolectric.buildActivity(AppointmentSummary.class, summary).setup().get();
            ((EditText) activity.findViewById(R.id.appointment_symptoms)).setText("Cough");
            activity.findViewById(R.id.book_appointment).performClick();
            waitFor(() -> "Sorry! Your Appointment couldn't be Booked!".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Runs even when an assertion fails, so the swapped client does not stay in place.
            client.set(null, null);
        }
    }
}
