/*
 * Lists the user's appointments as expandable groups and lets the user cancel or reschedule one.
 * Each onResume fetches the list over Retrofit using the mobile number saved in the "mypref"
 * preferences, stores it in appointments, toggles the empty-state image and text, then calls
 * setRecyclerView. The first setRecyclerView call builds the adapter, its cancel and reschedule
 * listeners and the expandable item manager. Later calls only collapse all groups and hand the
 * fresh list to the same adapter. A confirmed cancellation calls onResume again so the list is
 * refetched.
 */
package com.zalvovio.care.myhealth.appointment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.utils.CustomTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import java.util.ArrayList;

import unnamed.AppointmentApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;

public class MyAppointments extends AppCompatActivity {

    /**
     * Created once in setRecyclerView and reused; the group listeners use it to collapse and
     * expand groups.
     */
    RecyclerViewExpandableItemManager expandableItemManager;
    AppointmentsAdapter appointmentsAdapter;

    ArrayList<Appointment> appointments;

    ImageView no_appointments;
    CustomTextView no_appointments_text;

    /**
     * Guards the one-time setup so listeners and the divider decoration are not added again on
     * every resume.
     */
    private boolean recyclerViewAlreadySet = false;

    final void setRecyclerView() {
        if (!recyclerViewAlreadySet) {
            recyclerViewAlreadySet = true;
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.appointments);
            // The adapter is built from the list current at first setup; later lists reach it
            // through setAppointments rather than a new adapter.
            appointmentsAdapter = new AppointmentsAdapter(getBaseContext(), appointments);
            appointmentsAdapter.setCancelOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked child view carries its ChildViewHolder as tag, which gives
                    // access to the appointment being cancelled.
                    final AppointmentsAdapter.ChildViewHolder viewHolder = (AppointmentsAdapter.ChildViewHolder) v.getTag();
                    final View dialogView = View.inflate(getBaseContext(), R.layout.cancel_appointment_dialog, null);
                    AlertDialog alertDialog = new AlertDialog.Builder(MyAppointments.this)
                            .setView(dialogView)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The text typed into the dialog's description field is sent
                                    // together with the appointment id.
                                    String desc = ((EditText) dialogView.findViewById(R.id.description)).getText().toString();
                                    // A new Retrofit service is created per request; on Android
                                    // its callback runs on the main thread, so it can show a
                                    // dialog directly.
                                    ApiClient.getClient().create(AppointmentApi.class).cancelAppointment(viewHolder.appointment.appointmentId, desc).enqueue(new Callback<Boolean>() {
                                        @Override
                                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                            try {
                                                if (response.isSuccessful()) {
                                                    // Only a true body counts as cancelled; false or an
                                                    // unsuccessful response shows nothing and leaves the
                                                    // list as is, and a null body throws on unboxing,
                                                    // which the catch below prints.
                                                    if (response.body()) {
                                                        AlertDialog alertDialog = new AlertDialog.Builder(MyAppointments.this).setMessage("Your Appointment has been Cancelled Successfully!").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                                // reload the list of appointments
                                                                onResume();
                                                            }
                                                        }).create();
                                                        alertDialog.show();
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<Boolean> call, Throwable t) {

                                        }
                                    });
                                }
                            }).create();
                    alertDialog.show();
                }
            });

            // Opens AvailabilityActivity for the tapped appointment, passing its doctor,
            // speciality and clinic and the doctor, health center and appointment ids as extras
            // under these string keys.
            appointmentsAdapter.setReScheduleOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getBaseContext(), AvailabilityActivity.class)
                            .putExtra("Doctor", ((AppointmentsAdapter.ChildViewHolder) v.getTag()).appointment.doctorName)
                            .putExtra("Speciality", ((AppointmentsAdapter.ChildViewHolder) v.getTag()).appointment.speciality)
                            .putExtra("Clinic", ((AppointmentsAdapter.ChildViewHolder) v.getTag()).appointment.clinicName)
                            .putExtra("Doctor ID", ((AppointmentsAdapter.ChildViewHolder) v.getTag()).appointment.doctorId)
                            .putExtra("Health Center ID", ((AppointmentsAdapter.ChildViewHolder) v.getTag()).appointment.healthCenterId)
                            .putExtra("Appointment ID", ((AppointmentsAdapter.ChildViewHolder) v.getTag()).appointment.appointmentId));
                }
            });

            // Null means no saved expansion state is restored, so the list starts with every group
            // collapsed.
            expandableItemManager = new RecyclerViewExpandableItemManager(null);
            recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
            // The manager wraps the adapter, the wrapper goes on the RecyclerView, and the manager
            // is attached to the view below.
            recyclerView.setAdapter(expandableItemManager.createWrappedAdapter(appointmentsAdapter));

            expandableItemManager.setOnGroupExpandListener(new RecyclerViewExpandableItemManager.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int groupPosition, boolean fromUser) {
                    // Only user taps get accordion behaviour, so at most one appointment is open
                    // after a tap; expansions made in code are left alone.
                    if (fromUser) {
                        expandableItemManager.collapseAll();
                        expandableItemManager.expandGroup(groupPosition);
                        // The adapter keeps its own expanded flag per group; all are reset and the
                        // tapped one set so they match what the manager shows.
                        for (AppointmentsAdapter.MyGroupItem groupItem : appointmentsAdapter.groupItems) {
                            groupItem.setExpanded(false);
                        }
                        appointmentsAdapter.groupItems.get(groupPosition).setExpanded(true);
                    }
                }
            });
            expandableItemManager.setOnGroupCollapseListener(new RecyclerViewExpandableItemManager.OnGroupCollapseListener() {
                @Override
                public void onGroupCollapse(int groupPosition, boolean fromUser) {
                    // Unlike the expand listener this does not check fromUser, so any collapse the
                    // manager reports clears that group's flag.
                    appointmentsAdapter.groupItems.get(groupPosition).setExpanded(false);
                }
            });
            expandableItemManager.attachRecyclerView(recyclerView);
            // The divider is added only in this one-time branch; adding it on each refresh would
            // stack extra decorations.
            recyclerView.addItemDecoration(new SimpleListDividerDecorator(ContextCompat.getDrawable(getBaseContext(), R.drawable.divider), true));
        } else {
            // Collapsing first means no group stays expanded at a position the new list may fill
            // with a different appointment.
            expandableItemManager.collapseAll();
            appointmentsAdapter.setAppointments(appointments);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_appointments);

        FirebaseAnalytics.getInstance(this).logEvent(getLocalClassName(), null);

        no_appointments = (ImageView) findViewById(R.id.no_appointments_image);
        no_appointments_text = (CustomTextView) findViewById(R.id.no_appointments);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the direct onResume call after a cancellation; without a
        // saved mobile number the string "null" is sent.
        ApiClient.getClient().create(AppointmentApi.class)
                .getAppointments(getSharedPreferences("mypref", MODE_PRIVATE).getString("mobile", "null"))
                .enqueue(new Callback<ArrayList<Appointment>>() {
                    @Override
                    public void onResponse(Call<ArrayList<Appointment>> call, Response<ArrayList<Appointment>> response) {
                        try {
                            if (response.isSuccessful()) {
                                // A null body makes size() below throw, which the catch prints,
                                // leaving the previous screen state in place.
                                appointments = response.body();
                                if (appointments.size() > 0) {
                                    no_appointments.setVisibility(View.GONE);
                                    no_appointments_text.setVisibility(View.GONE);
                                } else {
                                    no_appointments.setVisibility(View.VISIBLE);
                                    no_appointments_text.setVisibility(View.VISIBLE);
                                }
                                // Must follow the assignment above, because both the new adapter
                                // and setAppointments read the appointments field.
                                setRecyclerView();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<Appointment>> call, Throwable t) {
                    }
                });
    }
}
