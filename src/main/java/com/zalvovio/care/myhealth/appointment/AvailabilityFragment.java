/*
 * Shows a doctor's bookable time slots for one date and opens a booking summary when a free slot
 * is tapped. onViewCreated builds the API service and reads the date from the arguments. Each
 * onResume then requests the slots for the health center, doctor and date given in the arguments.
 * The response goes to setAvailability, which groups the slots by time slot id into TimeSlotGroup
 * rows and hands them to AvailabilityAdapter in the recycler view. The rootView, date and
 * apiService fields are shared between these steps, so the view must exist before a response
 * arrives.
 */
package com.zalvovio.care.myhealth.appointment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.content.Intent;
import android.widget.Toast;

import com.zalvovio.care.myhealth.R;

import java.sql.Date;
import java.sql.Time;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import unnamed.ApiInterface;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class AvailabilityFragment extends Fragment {

    /**
     * Argument and intent extra keys; the DOCTOR_ID and HC_ID values match the extra names that
     * DoctorsList puts on its intent.
     */
    public static final String APPOINTMENT_ID = "Appointment ID";
    public static final String DATE = "Date";
    public static final String DOCTOR_ID = "Doctor ID";
    public static final String HC_ID = "Health Center ID";
    public static final String TAG = "Availability";
    private View rootView;
    /**
     * Set in onViewCreated from the DATE argument, sent with the availability request, and passed
     * on as epoch millis when a slot is picked.
     */
    public Date date;

    private String contact;
    private ApiInterface apiService;

    public AvailabilityFragment() {
    }

    final void setAvailability(ArrayList<TimeSlot> slots) {
        ArrayList<TimeSlotGroup> group = new ArrayList<>();

        // Keyed by timeSlotId in first-seen order; a repeated id keeps its first position but
        // takes the values of its last slot, so slots with ids 5, 7, 5 give two groups, 5 then 7.
        LinkedHashMap<Integer, StartAndEndTimes> times = new LinkedHashMap<>();

        for (TimeSlot slot : slots) {
            times.put(slot.timeSlotId, new StartAndEndTimes(slot.timeBucket, slot.startTime, slot.endTime, slot.dayNumber, slot.slotInterval));
        }

        for (Map.Entry<Integer, StartAndEndTimes> pair : times.entrySet()) {
            StartAndEndTimes value = pair.getValue();
            group.add(new TimeSlotGroup(value.timeBucket, value.startTime, value.endTime, pair.getKey(), value.dayNumber, value.slotInterval));
        }

        // Each slot joins the first group with the same start time in millis and the same day
        // number; the break keeps it out of any later group, and a slot that matches no group is
        // left out.
        for (TimeSlot slot : slots) {
            for (TimeSlotGroup grp : group) {
                if (slot.startTime.getTime() == grp.startTime.getTime() && slot.dayNumber.equals(grp.dayNumber)) {
                    grp.timeSlots.add(slot);
                    break;
                }
            }
        }

        final Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), "fonts/bariol.ttf");

        ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(getContext()));
        AvailabilityAdapter adapter = new AvailabilityAdapter(group, typeface);
        adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast expects the tapped view's tag to be a TimeSlotAdapter.ViewHolder, which
                // carries the slot's group and its index in that group.
                TimeSlotAdapter.ViewHolder holder = (TimeSlotAdapter.ViewHolder) v.getTag();
                // A booked slot cannot be taken.
                if (!holder.adapter.isAvailableItems.get(holder.slotNumber)) {
                    return;
                }
                // Doctor, clinic, speciality and appointment id are copied from this activity's
                // intent; the group id, start time, interval, slot index and date come from the
                // tapped holder and this fragment.
                startActivity(new Intent(getActivity(), AppointmentSummary.class)
                        .putExtra("Doctor", getActivity().getIntent().getStringExtra("Doctor"))
                        .putExtra("Clinic", getActivity().getIntent().getStringExtra("Clinic"))
                        .putExtra("Speciality", getActivity().getIntent().getStringExtra("Speciality"))
                        .putExtra(APPOINTMENT_ID, getActivity().getIntent().getStringExtra(APPOINTMENT_ID))
                        .putExtra("Time Slot ID", holder.timeSlotGroup.timeSlotId)
                        .putExtra("Time", holder.timeSlotGroup.startTime.getTime())
                        .putExtra("Slot Interval", holder.timeSlotGroup.slotInterval)
                        .putExtra("Slot Number", holder.slotNumber)
                        .putExtra(DATE, date.getTime()));
            }
        });
        ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_availability, container, false);

        // Falls back to "-1" when no mobile number is stored.
        contact = getActivity().getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("mobile", "-1");

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, so the slots are fetched again when the user comes back from
        // the summary screen.
        apiService.getAvailability(getArguments().getString(HC_ID), getArguments().getString(DOCTOR_ID), date)
                .enqueue(new Callback<ArrayList<TimeSlot>>() {

                    @Override
                    public void onResponse(Call<ArrayList<TimeSlot>> call, Response<ArrayList<TimeSlot>> response) {
                        // Any exception while handling the response, such as a null body reaching
                        // the loop in setAvailability, is caught and only printed.
                        try {
                            if (response.isSuccessful()) {
                                ArrayList<TimeSlot> slots = response.body();

                                setAvailability(slots);
                            } else {
                                Toast.makeText(getActivity(), "Error fetching Availability", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<TimeSlot>> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        apiService = ApiClient.getClient().create(ApiInterface.class);
        date = new Date(getArguments().getLong(DATE));
    }

    /**
     * One row of the list: a time slot id with its bucket, start and end times, day and interval,
     * plus the slots grouped under it.
     */
    public class TimeSlotGroup {
        public Integer timeSlotId, dayNumber, slotInterval;
        ArrayList<TimeSlot> timeSlots;
        String timeBucket;
        Time startTime, endTime;

        public TimeSlotGroup(String timeBucket, Time startTime, Time endTime, Integer timeSlotId, Integer dayNumber, Integer slotInterval) {
            timeSlots = new ArrayList<>();
            this.timeBucket = timeBucket;
            this.startTime = startTime;
            this.endTime = endTime;
            this.timeSlotId = timeSlotId;
            this.dayNumber = dayNumber;
            this.slotInterval = slotInterval;
        }
    }

    /**
     * Holds one time slot's values while they wait in the map in setAvailability.
     */
    public class StartAndEndTimes {
        public Time startTime, endTime;
        public String timeBucket;
        public Integer dayNumber, slotInterval;

        public StartAndEndTimes(String timeBucket, Time startTime, Time endTime, Integer dayNumber, Integer slotInterval) {
            this.timeBucket = timeBucket;
            this.startTime = startTime;
            this.endTime = endTime;
            this.dayNumber = dayNumber;
            this.slotInterval = slotInterval;
        }
    }
}
