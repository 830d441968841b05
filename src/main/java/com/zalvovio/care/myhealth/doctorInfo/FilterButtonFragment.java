/*
 * Shows a list of filter buttons whose source depends on the host Filters activity's ListType.
 * Type 1 uses FilterContent.ITEMS, type 3 uses FilterContent.ITEMS_EXP, and type 2 loads clinic
 * types from a local database on a background thread before the adapter is set. The column count
 * from the arguments chooses a linear or a grid layout. The host must implement
 * OnListFragmentInteractionListener; that listener is handed to each adapter and cleared on
 * detach.
 */
package com.zalvovio.care.myhealth.doctorInfo;

import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.database.TestAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.OnListFragmentInteractionListener;

public class FilterButtonFragment extends Fragment {

    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * A value of 1 gives a single-column linear list unless the arguments override it.
     */
    private int mColumnCount = 1;
    private int mListType = 1;
    RecyclerView recyclerView;
    OnListFragmentInteractionListener mListener;

    List<FilterContent.FilterItem> mItems;

    /**
     * Parallel lists: clinic_ids.get(i) is the id of clinicValues.get(i). Both are filled off the
     * UI thread and read in onPostExecute.
     */
    ArrayList<Integer> clinic_ids = new ArrayList<>();
    ArrayList<String> clinicValues = new ArrayList<>();

    /**
     * Queries every row of clinic_types in the background, then builds FilterItems on the UI
     * thread and sets an adapter in mode 2.
     */
    private void getClinicContent(){
        new AsyncTask<Void, Void, Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                String query = "SELECT * FROM clinic_types ";

                // The database is created if needed, then opened, before any query runs.
                TestAdapter dbase = new TestAdapter(getActivity().getApplicationContext());
                dbase.createDatabase();
                dbase.open();
                Cursor cursor = dbase.selectQuery(query);
                // A null cursor or an empty table leaves both lists empty, so the adapter is given
                // an empty list.
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            clinic_ids.add(cursor.getInt(cursor.getColumnIndex("_id")));
                            clinicValues.add(cursor.getString(cursor.getColumnIndex("clinic_type")));
                        } while (cursor.moveToNext());
                    }
                }
                dbase.close();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Log.d("clinic--",String.valueOf(clinicValues.size()));
                mItems = new ArrayList<>();
                for (int i = 0; i < clinicValues.size(); i++) {
                    Log.d("clinic--",clinicValues.get(i));
                    // Each row becomes an item with its database id, its clinic_type text and a
                    // fixed third value of 1.
                    mItems.add(new FilterContent.FilterItem(clinic_ids.get(i),clinicValues.get(i), 1));
                }

                // recyclerView was set in onCreateView before this task started.
                recyclerView.setAdapter(new filterbuttonMyItemRecyclerViewAdapter(mItems, mListener, 2));
            }
        }.execute();
    }

    public FilterButtonFragment() {
    }

    @SuppressWarnings("unused")
    public static FilterButtonFragment newInstance(int columnCount) {
        FilterButtonFragment fragment = new FilterButtonFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        } else {
            // Attaching to a host that does not implement the listener fails immediately.
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be a Filters, or the cast throws.
        mListType = ((Filters)getActivity()).ListType;
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_filterlist, container, false);

        // Layout and adapter are set only when the inflated root is itself a RecyclerView.
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            recyclerView = (RecyclerView) view;
            // A count of 0 or 1 gives a linear list; 3 gives a three-column grid.
            if (mColumnCount <= 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(context, mColumnCount));
            }
            // A list type other than 1, 2 or 3 leaves the list without an adapter.
            if(mListType == 1) {
                recyclerView.setAdapter(new filterbuttonMyItemRecyclerViewAdapter(FilterContent.ITEMS, mListener, 1));
            } else if(mListType == 2) {
                getClinicContent();
            } else if(mListType == 3) {
                recyclerView.setAdapter(new filterbuttonMyItemRecyclerViewAdapter(FilterContent.ITEMS_EXP, mListener, 3));
            }
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment no longer holds the detached activity.
        mListener = null;
    }

}
