/*
 * Shows the summary of one chosen slot and books or reschedules it. onCreate copies the Intent
 * extras into fields. It shows the slot's own time as the start time plus slotInterval ×
 * slotNumber minutes. The button either opens the confirm dialog at once or first sends the
 * symptoms through rescheduleSlot. From the confirm dialog's OK, bookAppointment calls
 * rescheduleSlot for an existing appointment or bookSlot for a new one. It then reads the reply as
 * a list of Booleans and shows a result dialog that closes the activity. The asynchronous
 * callbacks read the fields that onCreate set.
 */
package com.zalvovio.care.myhealth.appointment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvovio.care.myhealth.R;

import java.sql.Date;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.joda.time.LocalTime;
import org.joda.time.Period;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.ApiService;

public class AppointmentSummary extends AppCompatActivity {

    /**
     * Keys under which onCreate reads the Intent extras; the appointment ID is read under its own
     * literal key instead.
     */
    public static final String DATE = "Date";
    public static final String DOCTOR = "Doctor";
    public static final String SLOT_INTERVAL = "Slot Interval";
    public static final String SPECIALITY = "Speciality";
    public static final String TIME = "Time";
    public static final String CLINIC = "Clinic";
    public static final String TIME_SLOT_ID = "Time Slot ID";
    public static final String SLOT_NUMBER = "Slot Number";
    /**
     * 12-hour clock with AM/PM marker, used only for the slot time on screen.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("h:mm a");

    String doctor;
    String clinic;
    String speciality;
    String appointmentId;
    Time startTime;
    Integer slotInterval;
    Integer slotNumber;
    Integer timeSlotId;
    Date date;
    /**
     * Held across replies so a later message replaces the text of the toast already built instead
     * of making a new one.
     */
    Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_summary);

        doctor = getIntent().getStringExtra(DOCTOR);
        speciality = getIntent().getStringExtra(SPECIALITY);
        appointmentId = getIntent().getStringExtra("Appointment ID");
        // A missing TIME or DATE extra falls back to 0 ms, so the screen would show the epoch
        // rather than fail.
        startTime = new Time(getIntent().getLongExtra(TIME, 0));
        // The defaults are a 15-minute interval and slot 0, which shows the start time itself.
        slotInterval = getIntent().getIntExtra(SLOT_INTERVAL, 15);
        clinic = getIntent().getStringExtra(CLINIC);
        timeSlotId = getIntent().getIntExtra(TIME_SLOT_ID, 0);
        slotNumber = getIntent().getIntExtra(SLOT_NUMBER, 0);
        date = new Date(getIntent().getLongExtra(DATE, 0));

        // "-1" marks a new booking rather than a change to an existing appointment
        if (appointmentId == null) {
            appointmentId = "-1";
        }

        ((TextView) findViewById(R.id.doctor_name)).setText(doctor);

        // Converted in the default time zone. For example, start 09:00, interval 15 and slot 3 add
        // 45 minutes and show "9:45 AM"; toDateTimeToday only supplies a Date for the formatter.
        LocalTime time = new LocalTime(startTime);

        ((TextView) findViewById(R.id.time)).setText
                (formatter.format(time.plus(Period.minutes(slotInterval * slotNumber))
                        .toDateTimeToday().toDate()));
        ((TextView) findViewById(R.id.speciality)).setText(speciality);
        ((TextView) findViewById(R.id.clinic)).setText(clinic);

        // Day and short month name, as in "05 Mar"; the year is not shown.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM");

        ((TextView) findViewById(R.id.date)).setText(dateFormat.format(date));

        findViewById(R.id.book_appointment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank symptoms go straight to the confirm dialog; any other text is first sent
                // to rescheduleSlot, and the dialog opens only if that reply has error false; a
                // failed call says the booking failed.
                if (((EditText) findViewById(R.id.appointment_symptoms))
                        .getText().toString()
                        .equals("")) {
                    bookAppointment();
                } else {
                    // Each click builds a new service from the one Retrofit held by ApiClient.
                    ApiService service = ApiClient.getClient().create(ApiService.class);
                    // Arguments in order: symptoms, slot ID, the mobile number saved under
                    // "mypref" (the text "null" if absent), slot number as text, date and
                    // appointment ID. The ID is "-1" for a new booking.
                    service.rescheduleSlot(((EditText) findViewById(R.id.appointment_symptoms))
                                    .getText().toString(), timeSlotId,
                            getSharedPreferences("mypref", Context.MODE_PRIVATE)
                                    .getString("mobile", "null"),
                            slotNumber.toString(), date, appointmentId
                    ).enqueue(new Callback<ApiResult>() {
                        @Override
                        public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {

                            try {
                                if (response.isSuccessful()) {

                                    ApiResult apiResult = response.body();

                                    // A null body or a null error flag throws here; the catch
                                    // below only prints it, so the user sees nothing.
                                    if (apiResult.error == false)
                                    {
                                        bookAppointment();
                                    }

                                    // A toast with the server's message is shown on every
                                    // successful reply, whether or not the dialog opened.
                                    if (toast == null) {
                                        toast = Toast.makeText(getBaseContext(),
                                                apiResult.message,
                                                Toast.LENGTH_SHORT);
                                    } else {
                                        toast.setText(apiResult.message);
                                    }

                                    toast.show();

                                } else {
                                    // A reply with a non-2xx status.
                                    Toast.makeText(AppointmentSummary.this, "Sorry! Your Appointment couldn't be Booked!", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiResult> call, Throwable t) {
                            Toast.makeText(AppointmentSummary.this, "Sorry! Your Appointment couldn't be Booked!", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Asks for confirmation first; the server is contacted only from the OK button.
     */
    final void bookAppointment()
    {
        new AlertDialog.Builder(AppointmentSummary.this)
                .setMessage("Book Appointment")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        ApiService service = ApiClient.getClient().create(ApiService.class);
                        Call<ArrayList<Boolean>> call;

                        // An existing appointment uses the rescheduleSlot overload with the slot
                        // ID, appointment ID, date, slot number and symptoms. This overload sends
                        // no mobile number and returns a list of Booleans.
                        if (!appointmentId.equals("-1")) {
                            call = service.rescheduleSlot(
                                    timeSlotId,
                                    appointmentId,
                                    date,
                                    slotNumber.toString(),
                                    ((EditText) findViewById(R.id.appointment_symptoms))
                                            .getText().toString());
                        } else {
                            // A new booking ties the slot to the mobile number from "mypref".
                            call = service.bookSlot(((EditText) findViewById(R.id.appointment_symptoms))
                                            .getText().toString(), timeSlotId,
                                    getSharedPreferences("mypref", Context.MODE_PRIVATE)
                                            .getString("mobile", "null"),
                                    slotNumber.toString(), date
                            );
                        }

                        // Runs asynchronously; Retrofit on Android delivers both callbacks on the
                        // main thread, so dialogs can be built there.
                        call.enqueue(new Callback<ArrayList<Boolean>>() {
                            @Override
                            public void onResponse(final Call<ArrayList<Boolean>> call, Response<ArrayList<Boolean>> response) {

                                // The booking counts as done only if every Boolean in the body is
                                // true; an empty list counts as success, and an error status (no
                                // body) as a failure.
                                try{boolean bookingSuccess = response.body() != null;

                                // For example, [true, false] gives failure and [true, true] gives
                                // success.
                                if (bookingSuccess) for (boolean b: response.body()) {
                                    if (b == false) {
                                        bookingSuccess = false;
                                        break;
                                    }
                                }

                                String message;
                                if (bookingSuccess) {
                                    message = "Appointment Booked Successfully!";
                                } else {
                                    message = "Sorry! Your Appointment couldn't be Booked!";
                                }

                                // The same dialog serves both outcomes; only the message differs.
                                new AlertDialog.Builder(AppointmentSummary.this)
                                        .setMessage(message)
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();

                                                // Closes the summary even after a failed booking,
                                                // returning to the previous screen.
                                                finish();
                                            }
                                        }).create().show();
                            }
                            catch (Exception e){
                                // A failure while building the dialog is only printed, leaving the
                                // screen open with no message.
                                e.printStackTrace();
                            }
                            }

                            @Override
                            public void onFailure(Call<ArrayList<Boolean>> call, Throwable t) {
                                // Network or parse failure: only a toast, and the activity stays
                                // open so the user can press the button again.
                                Toast.makeText(AppointmentSummary.this, "Sorry! Your Appointment couldn't be Booked!", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only closes the dialog; nothing is sent.
                        dialog.dismiss();
                    }
                }).create().show();
    }
}
