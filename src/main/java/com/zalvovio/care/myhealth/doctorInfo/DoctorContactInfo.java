/*
 * Shows a doctor's phone number, name and address, and places a phone call when the call card is
 * tapped. onCreate copies the values from the argument bundle. onCreateView fills the shared
 * doctor-info layout and wires the card to call(), which either asks for the CALL_PHONE permission
 * or starts the call. The answer to a permission request arrives in onRequestPermissionsResult,
 * which calls call() again after an Allow, so the call goes ahead without a second tap.
 */
package com.zalvovio.care.myhealth.doctorInfo;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvovio.care.myhealth.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import android.support.v4.content.ContextCompat;

public class DoctorContactInfo extends Fragment {
    String mPhone, mInterPhone, mEmail, mWebsite, mName, mAddress;
    /**
     * Bundle keys for the arguments. onCreate reads the two phone keys and the name and address
     * keys.
     */
    private static final String ARG_PARAM1 = "phone_number";
    private static final String ARG_PARAM2 = "international_phone_number";
    private static final String ARG_PARAM3 = "email";
    private static final String ARG_PARAM4 = "website";
    private static final String ARG_PARAM5 = "name";
    private static final String ARG_PARAM6 = "address";
    TextView Phone, PhoneValue, InterPhone, InterPhoneValue, Email, Website, nameValue, addressValue;
    CardView call;

    public DoctorContactInfo() {
    }

    /**
     * Stores the two values under the phone and international-phone keys.
     */
    public static DoctorContactInfo newInstance(String param1, String param2) {
        DoctorContactInfo fragment = new DoctorContactInfo();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPhone = getArguments().getString(ARG_PARAM1);
            mInterPhone = getArguments().getString(ARG_PARAM2);
            // newInstance fills only the two phone keys, so the name and address keys must be put
            // in the bundle by whoever builds it.
            mName = getArguments().getString(ARG_PARAM5);
            mAddress = getArguments().getString(ARG_PARAM6);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses DoctorBasicInfo's layout. Here the call card and the name and address views are
        // made visible, and the number is written into doctorNumber.
        View v = inflater.inflate(R.layout.fragment_doctor_basic_info, container, false);

        call = v.findViewById(R.id.call_doctor);
        call.setVisibility(View.VISIBLE);
        PhoneValue = v.findViewById(R.id.doctorNumber);

        PhoneValue.setText(mPhone);
        nameValue = v.findViewById(R.id.locationName);
        addressValue = v.findViewById(R.id.address);
        nameValue.setVisibility(View.VISIBLE);
        addressValue.setVisibility(View.VISIBLE);
        nameValue.setText(mName);
        addressValue.setText(mAddress);

        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call();
            }
        });
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    final void call() {
        // The "Doctor Call" analytics event with the clinic name is logged only on this branch,
        // when the permission is not yet granted, and not when the call is actually placed.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            Bundle params = new Bundle();
            params.putString("Clinic Name", mName);
            FirebaseAnalytics.getInstance(getContext()).logEvent("Doctor Call", params);

            // Asked again after a refusal too, so each tap on the card asks until it is allowed.
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 0);
        } else {
            // ACTION_CALL dials immediately, which is why the permission check comes first. The
            // number is appended to "tel:" exactly as stored in mPhone.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mPhone));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getActivity().getApplicationContext(), "yourActivity is not founded", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code 0 here must match the one used in call(). Only an Allow calls, so a
        // refusal does not ask again at once.
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // call() checks the permission again, finds it granted and goes straight to the call
            // intent.
            call();
        }
    }
}
