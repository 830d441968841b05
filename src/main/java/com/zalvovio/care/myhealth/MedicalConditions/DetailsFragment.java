/*
 * Builds a fragment that shows a one-column grid of texts and images from arrays given at
 * creation. newInstance packs the text array, the image URL array and the item count into the
 * arguments bundle. onCreate reads them back into fields, and onCreateView hands them to
 * CustomGridDetailVertical for the grid with id mygrid.
 */
package com.zalvovio.care.myhealth.MedicalConditions;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.zalvovio.care.myhealth.R;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link DetailsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DetailsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys shared by newInstance and onCreate. A value stored under one key is only found
     * if both sides use the same constant.
     */
    private static final String ARG_PARAM2 = "imageId";
    private static final String ARG_PARAM3 = "numbers";

    private String []mParam;
    private String []imageURL;
    private int noOfItems=0;

    public DetailsFragment() {
        // Required empty public constructor
    }

    /**
     * The data travels in the arguments bundle, which the system keeps when it re-creates the
     * fragment. Fields set directly would be lost on re-creation.
     */
    public static DetailsFragment newInstance(String []param1,Integer numberOfItems,String imageURL[]) {
        DetailsFragment fragment = new DetailsFragment();
        Bundle args = new Bundle();
        args.putStringArray(ARG_PARAM1, param1);
        args.putStringArray(ARG_PARAM2,imageURL);
        args.putInt(ARG_PARAM3,numberOfItems);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment was built with the bare constructor, no arguments exist, and the
        // fields stay null and 0.
        if (getArguments() != null) {
            mParam = getArguments().getStringArray(ARG_PARAM1);
            imageURL = getArguments().getStringArray(ARG_PARAM2);
            noOfItems = getArguments().getInt(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_details, container, false);

        final GridView gridView = (GridView) view.findViewById(R.id.mygrid);
        Log.d("CallingGridAdapter-->",""+noOfItems);
        // These logs read element 0, so both arrays must be non-null and non-empty by the time the
        // view is created.
        Log.d("CallingGridAdapter-->",""+mParam[0]);
        Log.d("CallingGridAdapter-->",""+imageURL[0]);
        if(noOfItems==1){
            gridView.setNumColumns(1);
        }
        gridView.setNumColumns(1);
        // The adapter gets the same arrays and count that were stored in the arguments, so they
        // must match in length as CustomGridDetailVertical requires.
        gridView.setAdapter(new CustomGridDetailVertical(getContext(), mParam,noOfItems,imageURL));
        return view;
    }
}
