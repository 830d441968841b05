/*
 * Shows a doctor's name and address, which are passed in as fragment arguments. newInstance stores
 * the two strings under the "name" and "address" keys, onCreate copies them into mName and
 * mAddress, and onCreateView writes them into the inflated layout's text views.
 */
package com.zalvovio.care.myhealth.doctorInfo;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvovio.care.myhealth.R;

public class DoctorBasicInfo extends Fragment {
    String mName, mAddress;
    private static final String ARG_PARAM1 = "name";
    private static final String ARG_PARAM2 = "address";
    TextView name, nameValue, address, addressValue;

    public DoctorBasicInfo() {
    }

    public static DoctorBasicInfo newInstance(String param1, String param2) {
        DoctorBasicInfo fragment = new DoctorBasicInfo();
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
        // With no arguments, as when built through the empty constructor, both fields stay null.
        if (getArguments() != null) {
            mName = getArguments().getString(ARG_PARAM1);
            mAddress = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // DoctorContactInfo inflates this same layout and shows a different set of its views, so
        // the four views used here are each switched to VISIBLE explicitly.
        View v = inflater.inflate(R.layout.fragment_doctor_basic_info, container, false);

        name = v.findViewById(R.id.nameTitle);
        nameValue = v.findViewById(R.id.locationName);
        address = v.findViewById(R.id.addTitle);
        addressValue = v.findViewById(R.id.address);
        name.setVisibility(View.VISIBLE);
        nameValue.setVisibility(View.VISIBLE);
        address.setVisibility(View.VISIBLE);
        addressValue.setVisibility(View.VISIBLE);

        // onCreate runs before onCreateView, so the fields already hold the argument values at
        // this point.
        nameValue.setText(mName);
        addressValue.setText(mAddress);
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
