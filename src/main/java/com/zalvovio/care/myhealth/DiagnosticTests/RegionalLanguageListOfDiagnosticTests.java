/*
 * Lists the diagnostic tests that have a translation in the chosen language, grouped under letter
 * headings taken from that language's alphabet. fetchData runs one query per letter of
 * Names.Chars[lan] on a background thread and collects heading and test rows into a local list. On
 * the UI thread it then swaps those rows into list and refreshes RecyclerViewAdapter. The adapter
 * draws rows with a null display name as headings and the others as entries that open
 * DiagnosticTestDetails with the test's id and names.
 */
package com.zalvovio.care.myhealth.DiagnosticTests;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvovio.care.myhealth.MedicalConditions.AtoZ_MedicalConditions;
import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.database.TestAdapter;

import java.util.ArrayList;

public class RegionalLanguageListOfDiagnosticTests extends Fragment {

        public RegionalLanguageListOfDiagnosticTests(){}
        /**
         * Set from getContext in onCreateView and used by the background work to read preferences.
         */
        Context mContext;
        /**
         * One row of the list: a heading when procedure_display_name is null, with procedure
         * holding the letter; otherwise a test with its source title, translated title and
         * procedures _id.
         */
        public class Data {
            String procedure;
            String procedure_display_name;
            int id;
        }

        ArrayList<Data> list;
        RecyclerView recyclerView;
        RecyclerViewAdapter recyclerViewAdapter;
        ProgressDialog loadingDialog;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Created once in onCreate; a view recreated within the same fragment instance
            // replaces its rows when fetchData runs again.
            list = new ArrayList<>();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setIndeterminate(true);
            loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mContext = getContext();
            SharedPreferences prefs = mContext.getSharedPreferences("mypref",
                    Context.MODE_PRIVATE);

            // Sets the loading message from the Names.LoadingString entry at the stored language's
            // index before the first fetch shows the dialog.
            for (int i = 0; i < Names.languages.length; i++) {
                String restoredText = prefs.getString("language", "null");

                if (restoredText.equals(Names.languages[i])) {
                    loadingDialog.setMessage(Names.LoadingString[i]);
                }
            }

            View rootView = inflater.inflate(R.layout.fragment_regional_language_list_of_diagnostic_tests, container, false);
            setUpViews(rootView);
            // setUpViews must run before fetchData, because fetchData's onPostExecute calls
            // notifyDataSetChanged on recyclerViewAdapter.
            fetchData();
            return rootView;
        }

        @Override
        public void onDestroyView() {
            // The dialog's window goes with the view; a load still running then dismisses nothing.
            loadingDialog.dismiss();
            super.onDestroyView();
        }

        // to fetch data for the recyclerView
        private void fetchData() {

            // Builds the heading and test rows for the chosen language off the UI thread, with the
            // loading dialog shown from start to finish.
            new AsyncTask<Void, Void, Void>() {

                String queryString;
                // Rows are gathered here instead of in list, so the adapter never reads list while
                // the background thread is still adding to it.
                ArrayList<Data> rows = new ArrayList<>();

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                }

                protected Void doInBackground(Void... arg0) {

                    SharedPreferences prefs = mContext.getSharedPreferences("mypref",
                            Context.MODE_PRIVATE);
                    String restoredText = prefs.getString("language", "null");
                    // Language index: stays 0 for the first language or for an unmatched value
                    // such as the "null" default; otherwise it is the position of the matching
                    // entry in Names.languages.
                    int lan=0;
                    if(!restoredText.equals(Names.languages[0])) {
                        for (int i = 1; i < Names.languages.length; i++) {
                            if (restoredText.equals(Names.languages[i])) {
                                lan = i;
                            }
                        }
                    }

                    TestAdapter mDbHelper = new TestAdapter(getActivity());
                    mDbHelper.createDatabase();
                    mDbHelper.open();

                    Cursor mCursor;

                    // One query per letter of the chosen language. Each letter that matches at
                    // least one test adds a heading row followed by its tests, and a letter with
                    // no match adds nothing.
                    String Chars[] = Names.Chars[lan];
                    for (String Ch : Chars) {

                        // Although the join is LEFT, the LIKE test on T.display_name is not true
                        // when no translation exists. Only procedures with a display name in
                        // language lan that begins with Ch are therefore returned, sorted by that
                        // display name.
                        queryString = "SELECT P._id, title, CASE WHEN T.display_name IS NULL THEN P.title ELSE T.display_name END AS display_title FROM " +
                                "procedures P LEFT JOIN translations T ON P._id = T.target_id AND T.target_type = 'procedures' AND T.language = "+lan+" " +
                                "WHERE procedure_type='Diagnostic Test' AND T.display_name LIKE  '" + Ch + "%' " +
                                "Order By T.display_name";
                        mCursor = mDbHelper.selectQuery(queryString);
                        if (mCursor != null && mCursor.moveToFirst()) {

                            // Heading row: only procedure is set, so procedure_display_name stays
                            // null, which setData uses to draw the row as a heading.
                            Data data = new Data();
                            data.procedure = Ch;
                            rows.add(data);

                            do {

                                data = new Data();
                                data.procedure = mCursor.getString(mCursor.getColumnIndex("title"));
                                data.procedure_display_name = mCursor.getString(mCursor.getColumnIndex("display_title"));
                                data.id = mCursor.getInt(mCursor.getColumnIndex("_id"));

                                rows.add(data);

                            } while (mCursor.moveToNext());

                        }
                        mCursor.close();

                    }
                    mDbHelper.close();

                    return null;
                }

                // The rows are complete here and go into the list, so a single full refresh shows
                // every row on the UI thread.
                protected void onPostExecute(Void result) {
                    super.onPostExecute(result);
                    list.clear();
                    list.addAll(rows);
                    recyclerViewAdapter.notifyDataSetChanged();

                    loadingDialog.dismiss();

                }

            }.execute();

        }

        // To setUp the the views
        private void setUpViews(View rootView) {
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerViewAdapter = new RecyclerViewAdapter(this, getActivity());
            try {
                recyclerView.setAdapter(recyclerViewAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // View Holder to save the View References
        public class MyHolder extends RecyclerView.ViewHolder {
            TextView textView;
            TextView displayTexView;
            RelativeLayout layout;

            /**
             * Loads the font from the fragment's assets, reached through the adapter, once for
             * each holder created rather than on every bind.
             */
            public MyHolder(RecyclerViewAdapter adapter, View itemView) {
                super(itemView);

                displayTexView = (TextView) itemView.findViewById(R.id.procedure_display_name);
                textView = (TextView) itemView.findViewById(R.id.procedure);
                layout = (RelativeLayout) itemView.findViewById(R.id.layout);
                Typeface typeface = Typeface.createFromAsset(adapter.outer.getResources().getAssets(), "fonts/bariol.ttf");
                textView.setTypeface(typeface);
                displayTexView.setTypeface(typeface);
            }
        }

        // Adapter
         class RecyclerViewAdapter extends RecyclerView.Adapter<MyHolder> {

            Context context;
            final RegionalLanguageListOfDiagnosticTests outer;

            public RecyclerViewAdapter(RegionalLanguageListOfDiagnosticTests outer, Context context) {

                this.outer = outer;
                this.context = context;

            }

            @Override
            public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                LayoutInflater inflater = LayoutInflater.from(context);
                View view = inflater.inflate(R.layout.single_item_list_of_drug_names, parent, false);
                MyHolder holder = new MyHolder(this, view);

                return holder;
            }

            @Override
            public void onBindViewHolder(MyHolder holder, int position) {

                setData(holder, position);

            }

            // To set the data for the Views
            private void setData(MyHolder holder, final int position) {

                // Holders are recycled between headings and entries, so each branch resets the
                // visibility, background, text colour and gravity that the other branch changes.
                if(outer.list.get(position).procedure_display_name == null) {

                    holder.displayTexView.setText(outer.list.get(position).procedure);
                    holder.textView.setVisibility(View.GONE);

                    holder.layout.setBackgroundColor(outer.getResources().getColor(R.color.colorPrimary));
                    holder.displayTexView.setTextColor(Color.WHITE);
                    holder.displayTexView.setGravity(Gravity.CENTER);
                }else {
                    holder.displayTexView.setText(outer.list.get(position).procedure_display_name);
                    holder.textView.setText(outer.list.get(position).procedure);
                    holder.textView.setVisibility(View.VISIBLE);

                    holder.layout.setBackgroundColor(Color.WHITE);
                    holder.displayTexView.setTextColor(outer.getResources().getColor(R.color.grey_500));
                    holder.displayTexView.setGravity(Gravity.LEFT);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Heading rows also get a listener, but it acts only for entries; it uses
                        // the position captured when the row was bound.
                        if(outer.list.get(position).procedure_display_name != null) {
                            Intent in = new Intent(outer.getActivity(), DiagnosticTestDetails.class);
                            in.putExtra(AtoZ_MedicalConditions.CONDITION_ID, outer.list.get(position).id);
                            in.putExtra("condition_name", outer.list.get(position).procedure);
                            in.putExtra("condition_display_name", outer.list.get(position).procedure_display_name);
                            outer.startActivity(in);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                // The count includes heading rows: the number of letters with matches plus the
                // number of tests.
                return outer.list.size();
            }
        }
}
