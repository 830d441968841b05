/*
 * Shows the doctor's name, speciality and clinic from the intent and labels seven day cards,
 * starting with today. A tapped card shows its date's slots in an AvailabilityFragment. Each
 * card's listener calls showDay with its index and that day's time. onCreate clicks the first card
 * itself, so today's slots load at once. showDay hands the fragment the doctor and health centre
 * ids from this intent, along with the date.
 */
package com.zalvovio.care.myhealth.appointment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.zalvovio.care.myhealth.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Shows a doctor and the next seven days; the chosen day's time slots appear in an
 * AvailabilityFragment. Extras: Doctor, Speciality, Clinic, Doctor ID, Health Center ID and, when
 * an appointment is being rescheduled, Appointment ID, which the fragment reads from this intent.
 */
public class AvailabilityActivity extends AppCompatActivity {

    /**
     * CARDS and DAYS run in parallel: entry i of each is the card and the label for the day i days
     * from today.
     */
    private static final int[] CARDS = {R.id.card_day0, R.id.card_day1, R.id.card_day2, R.id.card_day3,
            R.id.card_day4, R.id.card_day5, R.id.card_day6};
    private static final int[] DAYS = {R.id.day0, R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5,
            R.id.day6};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_availability);

        ((TextView) findViewById(R.id.doctor_name)).setText(getIntent().getStringExtra("Doctor"));
        ((TextView) findViewById(R.id.doctor_speciality)).setText(getIntent().getStringExtra("Speciality"));
        ((TextView) findViewById(R.id.clinic_name)).setText(getIntent().getStringExtra("Clinic"));

        // Each label is a weekday abbreviation, a newline, then the two-digit day and short month
        // name, in the default locale.
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE\ndd MMM");
        for (int i = 0; i < CARDS.length; i++) {
            // index and day are final copies, so each listener keeps its own day. day keeps the
            // current time of day, moved forward by i days.
            final int index = i;
            final Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, i);
            ((TextView) findViewById(DAYS[i])).setText(dayFormat.format(day.getTime()));
            findViewById(CARDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDay(index, day.getTimeInMillis());
                }
            });
        }
        // performClick runs the first card's listener, so today is highlighted and its fragment
        // added before the user taps anything.
        findViewById(CARDS[0]).performClick();
    }

    /**
     * Marks the chosen day's card and shows that date's slots.
     */
    final void showDay(int index, long date) {
        // Every card is repainted, so only the chosen one ends up with the accent color.
        for (int i = 0; i < CARDS.length; i++) {
            ((CardView) findViewById(CARDS[i])).setCardBackgroundColor(ContextCompat.getColor(this,
                    i == index ? R.color.colorAccent : android.R.color.white));
        }
        Bundle args = new Bundle();
        args.putString(AvailabilityFragment.HC_ID, getIntent().getStringExtra(AvailabilityFragment.HC_ID));
        args.putString(AvailabilityFragment.DOCTOR_ID, getIntent().getStringExtra(AvailabilityFragment.DOCTOR_ID));
        args.putLong(AvailabilityFragment.DATE, date);
        AvailabilityFragment fragment = new AvailabilityFragment();
        fragment.setArguments(args);
        // replace removes the previous day's fragment from the container before adding the new
        // one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment).commit();
    }
}
