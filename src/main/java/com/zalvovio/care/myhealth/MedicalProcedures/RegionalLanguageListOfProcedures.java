/*
 * Lists treatment procedures in a RecyclerView, grouped under letter headers from the chosen
 * language's alphabet, and opens ProceduresDetails when a procedure is tapped. onCreateView builds
 * the loading dialog and the list views, then calls fetchData. fetchData runs one query per letter
 * of Names.Chars for the stored language on a background thread. Its onPostExecute swaps the
 * collected rows into list and notifies the adapter, which reads that shared list for the count,
 * binding and taps. A header row is a Data whose display name is null; a procedure row carries the
 * id, the source title and the translated name.
 */
package com.zalvovio.care.myhealth.MedicalProcedures;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.database.TestAdapter;

import java.util.ArrayList;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import com.zalvovio.care.myhealth.MedicalConditions.AtoZ_MedicalConditions;
import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class RegionalLanguageListOfProcedures extends Fragment {
    Context mContext;
    /**
     * Header and procedure rows in display order. The list is written only in onPostExecute on the
     * UI thread and read by the adapter.
     */
    ArrayList<Data> list = new ArrayList<>();
    RecyclerViewAdapter recyclerViewAdapter;
    RecyclerView recyclerView;
    ProgressDialog loadingDialog;


    /**
     * Replaces the rows of list, on the UI thread once they are read.
     */
    private void fetchData() {
        new AsyncTask<Void, Void, Void>() {

            String queryString;
            ArrayList<Data> rows = new ArrayList<>();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected Void doInBackground(Void... params) {
                SharedPreferences sharedPreferences =
                        mContext.getSharedPreferences("mypref", 0);
                String Lang = sharedPreferences.getString("language", "null");
                // Index of the stored language in Names.languages, with 0 for the first language
                // or a name not found. It selects both the letter set Names.Chars[lng] and the
                // translation rows.
                int lng = 0;
                if (!Lang.equals(Names.languages[0])) {

                    for (int l = 1; l < Names.languages.length; l++) {
                        if (Lang.equals(Names.languages[l])) {
                            lng = l;
                        }
                    }
                }
                TestAdapter testAdapter = new TestAdapter(getActivity());
                testAdapter.createDatabase();
                testAdapter.open();
                String chars[] = Names.Chars[lng];
                // Example: chars {"A","B"}, where two procedures match "A" and none match "B",
                // gives the rows header A, procedure, procedure. A letter with no matches adds no
                // header.
                for (int i = 0; i < chars.length; i++) {
                    // The LIKE on T.display_name keeps only procedures whose translation starts
                    // with the letter, so every procedure row has a non-null display_title.
                    // setData relies on that to tell procedures from headers. Within a letter,
                    // rows are sorted by translated name.
                    queryString = "SELECT P._id, title, CASE WHEN T.display_name IS NULL THEN P.title " +
                            "ELSE T.display_name END AS display_title " +
                            "FROM procedures P LEFT JOIN translations T ON P._id = T.target_id " +
                            "AND T.target_type = 'Treatment' AND T.language = " + lng + " " +
                            "WHERE procedure_type='Treatment' AND T.display_name LIKE  '" + chars[i] +
                            "%' Order By T.display_name";

                    Cursor cursor = testAdapter.selectQuery(queryString);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            // Letter header row, followed by the procedures starting with it
                            Data data1 = new Data();
                            // A header row has only procedure set to the letter; its id stays 0
                            // and its display name null.
                            data1.procedure = chars[i];
                            rows.add(data1);
                            do {
                                Data data = new Data();
                                data.procedure = cursor.getString(cursor.getColumnIndex("title"));
                                data.procedure_display_name = cursor.getString(cursor.getColumnIndex("display_title"));
                                data.id = cursor.getInt(cursor.getColumnIndex("_id"));
                                rows.add(data);
                            }
                            while (cursor.moveToNext());
                        }
                        cursor.close();
                    }
                }
                // Closed once, after all the letter queries have run.
                testAdapter.close();

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The rows are read off the main thread and go into the list here, where the
                // RecyclerView is notified once loading is done.
                list.clear();
                list.addAll(rows);
                recyclerViewAdapter.notifyDataSetChanged();
                loadingDialog.dismiss();
            }
        }.execute();
    }

    private void setUpViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Must exist before fetchData, because onPostExecute notifies it.
        recyclerViewAdapter = new RecyclerViewAdapter(this, getActivity());
        try {
            recyclerView.setAdapter(recyclerViewAdapter);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Built before fetchData, because onPreExecute shows it.
        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setIndeterminate(true);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // doInBackground reads the preferences through this context.
        mContext = getContext();
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("mypref", 0);
        // Uses the loading message at the index of the stored language. With no match the dialog
        // keeps no message.
        for (int i = 0; i < Names.languages.length; i++) {
            String Lang = sharedPreferences.getString("language", "null");
            if (Lang.equals(Names.languages[i])) {
                loadingDialog.setMessage(Names.LoadingString[i]);
            }
        }

        View v = inflater.inflate(R.layout.regional_languages_a_z_procedures_container, container, false);
        setUpViews(v);
        fetchData();
        return v;
    }

    @Override
    public void onDestroyView() {
        // The dialog's window goes with the view; a load still running then dismisses nothing.
        loadingDialog.dismiss();
        super.onDestroyView();
    }

    /**
     * One list row. A letter header sets only procedure; a procedure row sets all three fields.
     */
    public class Data {
        String procedure;
        int id;
        String procedure_display_name;
    }

    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyHolder> {
        final RegionalLanguageListOfProcedures procedures;
        Context context;

        public RecyclerViewAdapter(RegionalLanguageListOfProcedures procedures, Context context) {
            this.procedures = procedures;
            this.context = context;
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            setData(holder, position);

        }

        /**
         * Both branches set visibility, background, text color and gravity, because holders are
         * reused across headers and procedures. Leaving one out would carry one row type's look
         * onto the other.
         */
        private void setData(MyHolder holder, final int position) {

            // Rows without a display name are letter headers
            if (procedures.list.get(position).procedure_display_name == null) {
                holder.displayTexView.setText(procedures.list.get(position).procedure);
                holder.textView.setVisibility(View.GONE);
                holder.layout.setBackgroundColor(procedures.getResources().getColor(R.color.mediumBlue));
                holder.displayTexView.setTextColor(Color.WHITE);
                holder.displayTexView.setGravity(Gravity.CENTER);
            } else {
                holder.displayTexView.setText(procedures.list.get(position).procedure_display_name);
                holder.textView.setText(procedures.list.get(position).procedure);
                holder.textView.setVisibility(View.VISIBLE);
                holder.layout.setBackgroundColor(Color.WHITE);
                holder.displayTexView.setTextColor(procedures.getResources().getColor(R.color.colorAccent));
                holder.displayTexView.setGravity(Gravity.LEFT);

            }
            // A new listener on each bind, capturing this position; taps on header rows are
            // ignored. The extras use the keys ProceduresDetails reads: the id under
            // AtoZ_MedicalConditions.CONDITION_ID, then the source and display names.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (procedures.list.get(position).procedure_display_name != null) {
                        Intent intent = new Intent(procedures.getActivity(), ProceduresDetails.class);
                        intent.putExtra(AtoZ_MedicalConditions.CONDITION_ID, procedures.list.get(position).id);
                        intent.putExtra("condition_name", procedures.list.get(position).procedure);
                        intent.putExtra("condition_display_name",
                                procedures.list.get(position).procedure_display_name);
                        procedures.startActivity(intent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts header rows as well as procedures.
            return procedures.list.size();
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the parent for its layout params but not attached; the RecyclerView
            // attaches it.
            View view = LayoutInflater.from(context).inflate(R.layout.regional_language_alphalise_custom, parent, false);
            return new MyHolder(this, view);
        }



        public class MyHolder
                extends RecyclerView.ViewHolder {
            TextView displayTexView, textView;
            RelativeLayout layout;

            public MyHolder
                    (RecyclerViewAdapter adapter, View itemView) {
                super(itemView);

                displayTexView = (TextView) itemView.findViewById(R.id.textView);
                textView = (TextView) itemView.findViewById(R.id.textView2);
                layout = (RelativeLayout) itemView.findViewById(R.id.layout_textView);
                // The font is loaded from assets for each new holder and applied to both text
                // views.
                Typeface typeface = Typeface.createFromAsset(adapter.procedures.getResources().getAssets(),
                        "fonts/bariol.ttf");
                textView.setTypeface(typeface);
                displayTexView.setTypeface(typeface);

            }
        }
    }
}
