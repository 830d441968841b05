/*
 * Fragment that shows the budget filter list in a vertical RecyclerView. It takes the
 * FilterListener from its host, reads the filter groups and their checked flags from the host cast
 * to BudgetMain, and passes both to a FilterAdapter. The host must therefore be both a
 * FilterListener and a BudgetMain. onAttach sets mListener before onCreateView hands it to the
 * adapter.
 */
package com.zalvovio.care.myhealth.BudgetInfo;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvovio.care.myhealth.R;

import java.util.ArrayList;

import unnamed.FilterListener;

public class FilterButtonFragment extends android.support.v4.app.Fragment {
        RecyclerView recyclerView;
        private FilterListener mListener;
    ArrayList<ArrayList<String>> filterItems ;
    ArrayList<Boolean> mIsFilter;
    ArrayList<ArrayList<Boolean>> isFilterItems;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host does not implement FilterListener, instead of failing
        // later when a box is toggled.
        if (context instanceof FilterListener)
            mListener = (FilterListener) context;
        else
            throw new RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both lists are taken by reference, so the adapter reads and writes against the host's
        // live data.
        filterItems=((BudgetMain) getActivity()).mfiltersItems;
        isFilterItems=((BudgetMain) getActivity()).mIsFiltersItems;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.budget_filter, container, false);
        recyclerView=(RecyclerView) view.findViewById(R.id.list);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new FilterAdapter(filterItems,isFilterItems, mListener,Typeface.createFromAsset(getContext().getAssets(),"fonts/bariol.ttf")));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only this fragment's reference is cleared; an adapter that was already built keeps the
        // listener it was given.
        mListener = null;
    }


}
