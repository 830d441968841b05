/*
 * Shows one step's title and text. newInstance stores them in the fragment's arguments Bundle, and
 * onCreateView reads them back.
 */
package com.zalvovio.care.myhealth.MedicalProcedures;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvovio.care.myhealth.R;

/**
 * One page of the step pager in ProceduresDetails and DiagnosticTestDetails: a step's title and
 * its text.
 */
public class ProceduresFragment extends Fragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_TEXT = "text";

    /**
     * Keeping the values in arguments rather than in fields preserves them when the system
     * recreates the fragment through its empty constructor.
     */
    public static ProceduresFragment newInstance(String title, String text) {
        ProceduresFragment fragment = new ProceduresFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments is set only when the fragment came from newInstance; both setText calls
        // below rely on it.
        View view = inflater.inflate(R.layout.fragment_procedures, container, false);
        ((TextView) view.findViewById(R.id.stepTitle)).setText(getArguments().getString(ARG_TITLE));
        ((TextView) view.findViewById(R.id.stepText)).setText(getArguments().getString(ARG_TEXT));
        return view;
    }
}
