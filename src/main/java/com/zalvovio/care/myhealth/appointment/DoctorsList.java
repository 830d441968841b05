/*
 * Fetches the doctors of the health center shown by the hosting DoctorProfile activity and lists
 * them, choosing the request from the onClickTargetType argument. onCreateView starts the request,
 * and its callback stores the DoctorResult and calls setRecyclerView. setRecyclerView shows the
 * filtered or the full list according to the applyFilters flag set by the chosen case. Tapping an
 * active doctor opens AvailabilityActivity with the doctor and health center as extras, and
 * tapping an inactive one shows a dialog. The host activity must be a DoctorProfile, since it is
 * cast to one for the place id and clinic name.
 */
package com.zalvovio.care.myhealth.appointment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.doctorInfo.DoctorProfile;
import com.zalvovio.care.myhealth.utils.DividerItemDecoration;

import retrofit2.Call;
import retrofit2.Callback;
import unnamed.ApiInterface;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;

/**
 * This class forms the list to search a doctor at a Health Center
 * in a recycler view.
 */

public class DoctorsList extends Fragment {

    /**
     * Set by the request type in onCreateView and read when the response arrives.
     */
    boolean applyFilters;
    /**
     * Null until a successful response is stored.
     */
    DoctorResult doctors;
    View rootView;

    public DoctorsList() {
    }

    /**
     * This method integrates the collected data of doctor list from the API into the views using the
     * Adapter Class - DoctorsAdapter
     * It does nothing while the recycler view or the doctor data is missing.
     */
    final void setRecyclerView(boolean applyFiltersToList) {
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);

        if (recyclerView != null && doctors != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            // The flag picks the filtered or the full list; the only caller passes the
            // applyFilters field that the target type set.
            DoctorsAdapter adapter = new DoctorsAdapter(getActivity(),
                    applyFiltersToList ? doctors.filteredResults : doctors.allResults
                    , Typeface.createFromAsset(getResources().getAssets(), "fonts/bariol.ttf"));

            adapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the DoctorsAdapter holder of the tapped row; an active value of 1
                    // opens availability, and anything else opens the dialog.
                    if (((DoctorsAdapter.ViewHolder) v.getTag()).active == 1) {
                        Intent i = new Intent(getActivity(), AvailabilityActivity.class);
                        // The Doctor ID and Health Center ID extra names match the DOCTOR_ID and
                        // HC_ID key values in AvailabilityFragment; the clinic name comes from the
                        // host activity.
                        i.putExtra("Doctor", ((DoctorsAdapter.ViewHolder) v.getTag()).doctorName)
                                .putExtra("Speciality", ((DoctorsAdapter.ViewHolder) v.getTag()).specialty)
                                .putExtra("Clinic", ((DoctorProfile) getActivity()).mName)
                                .putExtra("Doctor ID", ((DoctorsAdapter.ViewHolder) v.getTag()).doctorId)
                                .putExtra("Health Center ID", getActivity().getIntent().getStringExtra("Health Center ID"));
                        startActivity(i);
                    } else
                        new AlertDialog.Builder(getActivity()).setMessage("Doctor is unavailable at this time! Please Check Again Later!")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.divider), false));
        }
    }

    /**
     * Executes the API call to get the list of doctors available at the HC.
     * The callback stores the received data in doctors and then populates the list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reuses the availability layout, which holds the recyclerView that setRecyclerView looks
        // up.
        rootView = inflater.inflate(R.layout.fragment_availability, container, false);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        Call<DoctorResult> call;

        // An absent type reads as "null" and falls to the default case, which fetches all doctors
        // and takes applyFilters from the argument, false when it is missing; the speciality case
        // leaves applyFilters at its default of false.
        switch (getArguments().getString("onClickTargetType", "null")) {
            // Treatment and condition lookups always show the filtered results.
            case "treatment_id":
                call = apiService.getDoctorsByTreatment(((DoctorProfile) getActivity()).PLACE_ID, getArguments().getString("onClickTargetId"));
                applyFilters = true;
                break;
            case "condition_id":
                call = apiService.getDoctorsByCondition(((DoctorProfile) getActivity()).PLACE_ID, getArguments().getString("onClickTargetId"), "2");
                applyFilters = true;
                break;
            case "speciality":
                call = apiService.getDoctorsBySpeciality(((DoctorProfile) getActivity()).PLACE_ID, getArguments().getString("onClickTargetId"));
                break;
            default:
                call = apiService.getDoctors(((DoctorProfile) getActivity()).PLACE_ID);
                applyFilters = getArguments().getBoolean("applyFilters", false);
                break;
        }
        // The request runs asynchronously, so the list is filled only after onCreateView has
        // returned the view.
        call.enqueue(new Callback<DoctorResult>() {
                    @Override
                    public void onResponse(Call<DoctorResult> call, Response<DoctorResult> response) {
                        try {
                            if (response.isSuccessful()) {
                                // A successful response replaces doctors even when its body is
                                // null, in which case setRecyclerView draws nothing.
                                doctors = response.body();
                                DoctorsList.this.setRecyclerView(applyFilters);
                            } else {
                                // Error statuses only show a toast, while network failures below
                                // are only printed.
                                Toast.makeText(getActivity(), "Error fetching Availability", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<DoctorResult> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
        return rootView;
    }
}
