/*
 * Opens a health centre given by place_id. When the intent asks for it, a DoctorsList fragment
 * with the same extras is added at once. The place's details are then requested; on reply, the
 * toolbar gets the place name and the basic and contact info fragments are added. mName is set
 * only when that reply arrives, so it is null until then.
 */
package com.zalvovio.care.myhealth.doctorInfo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.appointment.DoctorsList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.PlacesService;

/**
 * A health centre (place_id): its name, address and phone from Place Details and, when opened to
 * book (addDoctorsFragment), its doctors (DoctorsList, which reads PLACE_ID and mName).
 */
public class DoctorProfile extends AppCompatActivity {
    /**
     * PLACE_ID is set in onCreate before any fragment is added; mName is set only inside the
     * details reply.
     */
    public String PLACE_ID, mName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_profile);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        PLACE_ID = getIntent().getStringExtra("place_id");

        if (getIntent().getBooleanExtra("addDoctorsFragment", false)) {
            DoctorsList doctorsList = new DoctorsList();
            // The DoctorsList receives every extra of this intent as its arguments.
            doctorsList.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.doctors, doctorsList).commit();
        }

        GoogleApiClient.getClient().create(PlacesService.class).getPlaceDetails(PLACE_ID).enqueue(new Callback<GooglePlace>() {
            @Override
            public void onResponse(Call<GooglePlace> call, Response<GooglePlace> response) {
                // A reply with no place shows nothing.
                if (response.body() == null || response.body().result == null) return;
                GooglePlace.Result place = response.body().result;
                mName = place.name;
                getSupportActionBar().setTitle(mName);
                // commitAllowingStateLoss lets the commit go through even if the reply arrives
                // after the activity's state was saved, where commit would throw; the added
                // fragments may then be missing after a restore.
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.place, DoctorBasicInfo.newInstance(place.name, place.vicinity))
                        .add(R.id.contact, DoctorContactInfo.newInstance(place.contact, place.contact))
                        .commitAllowingStateLoss();
            }

            @Override
            public void onFailure(Call<GooglePlace> call, Throwable t) {
            }
        });
    }
}
