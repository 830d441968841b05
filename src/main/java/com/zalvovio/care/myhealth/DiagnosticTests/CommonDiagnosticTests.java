/*
 * Shows a scrollable list of the diagnostic tests flagged as common, read from the bundled
 * database and named in the user's saved language. onCreateView builds a spinner dialog, wires the
 * RecyclerView to the adapter, then starts a background load. The load collects rows off the UI
 * thread, then swaps them into the shared list on the UI thread and tells the adapter to redraw.
 * The adapter reads that list by position and, on a tap, opens the details screen with the row's
 * id and both names. The saved "language" preference drives the dialog text, the translation join
 * and which name each row shows.
 */
package com.zalvovio.care.myhealth.DiagnosticTests;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvovio.care.myhealth.MedicalConditions.AtoZ_MedicalConditions;
import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.database.TestAdapter;

import java.util.ArrayList;


public class CommonDiagnosticTests extends Fragment {

    public CommonDiagnosticTests() {
    }
    /**
     * One row: procedure holds the name in the saved language (translated, or the base title as
     * fallback), and procedure_display_name holds the base title.
     */
    public static class Data {
        int id;
        String procedure, procedure_display_name;
    }
    ProgressDialog loadingDialog;
    RecyclerView recyclerView;
    /**
     * Shared with the adapter, which reads it by position; it is only changed on the UI thread, in
     * onPostExecute.
     */
    ArrayList<Data> list = new ArrayList<Data>();
    RecyclerViewAdapter recyclerViewAdapter;
    Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // show loading progress screen
        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setIndeterminate(true);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        mContext=getContext();
        SharedPreferences myPref = mContext.getSharedPreferences("mypref", 0);

        // Picks the loading message whose index matches the saved language; when nothing matches,
        // such as the default "null", no message is set.
        for (int i=0; i<Names.languages.length;i++){
            if (myPref.getString("language","null").equals(Names.languages[i]))
                loadingDialog.setMessage(Names.LoadingString[i]);
        }
        View rootView = inflater.inflate(R.layout.fragment_common_diagnostic_test, container, false);
        setUpViews(rootView);
        // Must follow setUpViews, because onPostExecute calls notifyDataSetChanged on the adapter
        // created there.
        fetchData();


        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The dialog's window goes with the view; a load still running then dismisses nothing.
        loadingDialog.dismiss();
        super.onDestroyView();
    }

    private void setUpViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.common_diagnostic_test_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerViewAdapter=new RecyclerViewAdapter(this,getActivity());
        try {
            recyclerView.setAdapter(recyclerViewAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Each call replaces the rows of list, on the UI thread once they are read.
     */
    private void fetchData() {
        // to fetch data from db asynchronously
        AsyncTask<Void,Void,Void> backTask=new AsyncTask<Void, Void, Void>(){
            // Filled on the background thread and kept apart from list, so the adapter never sees
            // a half-loaded list.
            ArrayList<Data> rows = new ArrayList<Data>();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();

            }

            @Override
            protected Void doInBackground(Void... voids) {
                //fetch data from db in background thread
                int languageSpecifier=0;
                SharedPreferences myPref = mContext.getSharedPreferences("mypref", 0);

                String locale=myPref.getString("language","null");
                // languageSpecifier becomes the index of the saved language in Names.languages and
                // stays 0 for the first language or an unmatched value; for example a saved value
                // equal to Names.languages[2] makes the query join on T.language = 2.
                if(!locale.equals(Names.languages[0]))
                    for (int i=1; i<Names.languages.length;i++){
                        if (locale.equals(Names.languages[i]))
                            languageSpecifier=i;
                    }

                TestAdapter mDbHelper = new TestAdapter(getActivity());

                mDbHelper.createDatabase();
                mDbHelper.open();

                // The LEFT JOIN keeps every common diagnostic test even without a translation;
                // CASE falls back to P.title, so display_title is the translation when one exists
                // and the base title otherwise. Rows are sorted by that shown name, and only the
                // integer index is spliced into the SQL.
                Cursor cursor = mDbHelper.selectQuery("SELECT P._id, title, CASE WHEN T.display_name IS NULL THEN P.title ELSE T.display_name END AS display_title FROM procedures P LEFT JOIN translations T ON P._id = T.target_id AND T.target_type = 'procedures' AND T.language = "+languageSpecifier+" WHERE procedure_type='Diagnostic Test' AND common_flag = 1 Order By display_title");

                if (cursor != null)
                    if (cursor.moveToFirst()) {
                        do {
                            Data data = new Data();
                            // Shown name goes into procedure and the base title into
                            // procedure_display_name; setData and the details intent depend on
                            // this pairing.
                            data.procedure = cursor.getString(cursor.getColumnIndex("display_title"));
                            data.procedure_display_name = cursor.getString(cursor.getColumnIndex("title"));
                            data.id = cursor.getInt(cursor.getColumnIndex("_id"));
                            // rows go into list in onPostExecute, on the UI thread where the
                            // adapter reads it, after all rows are in.
                            rows.add(data);
                        } while (cursor.moveToNext());
                    }

                cursor.close();
                mDbHelper.close();

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // after data has been read
                list.clear();
                list.addAll(rows);
                recyclerViewAdapter.notifyDataSetChanged();
                loadingDialog.dismiss();

            }
        };backTask.execute();


    }

    /**
     * Static adapter holding the fragment, through which it reads list and starts the details
     * activity.
     */
    static class RecyclerViewAdapter extends RecyclerView.Adapter <RecyclerViewAdapter.MyHolder> {
        Context context;
        final CommonDiagnosticTests tests;

        public RecyclerViewAdapter(CommonDiagnosticTests commonDiagnosticTests, Context context) {
            tests=commonDiagnosticTests;
            this.context=context;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflateView = LayoutInflater.from(context).inflate(R.layout.diagnostic_test_item,parent,false);
            MyHolder viewHolder =new MyHolder(this,inflateView);
            return viewHolder;
        }

        private void setData(MyHolder holder, final int position) {
            SharedPreferences mySharedPref = context.getSharedPreferences("mypref", 0);
            // The first language shows the base title, any other language the shown name; the
            // secondary text view is hidden in both cases.
            if (mySharedPref.getString("language", "null").equals(Names.languages[0])) {
                holder.displayTexView.setText(tests.list.get(position).procedure_display_name);
                holder.textView.setVisibility(View.GONE);
            } else {
                holder.displayTexView.setText(tests.list.get(position).procedure);
                holder.textView.setVisibility(View.GONE);
            }
            // The listener keeps the position given at bind time and looks the row up in list when
            // tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only rows with a non-null shown name open details, passing the id, the base
                    // title as "condition_name" and the shown name as "condition_display_name".
                    if (tests.list.get(position).procedure!=null)
                    {

                        Intent intent = new Intent(tests.getActivity(), DiagnosticTestDetails.class);
                        intent.putExtra(AtoZ_MedicalConditions.CONDITION_ID, tests.list.get(position).id);
                        intent.putExtra("condition_name", tests.list.get(position).procedure_display_name);
                        intent.putExtra("condition_display_name", tests.list.get(position).procedure);
                        tests.startActivity(intent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero until the first load finishes, so the list starts empty.
            return tests.list.size();
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            setData(holder,position);
        }

        public static class MyHolder extends RecyclerView.ViewHolder {
            TextView displayTexView;
            TextView textView;
            public MyHolder(RecyclerViewAdapter adapter, View itemView) {
                super(itemView);
                displayTexView=(TextView) itemView.findViewById(R.id.diagnostic_test_title);
                textView= (TextView) itemView.findViewById(R.id.tv_eh);
                //attaching fonts
                Typeface mFontBariol = Typeface.createFromAsset(adapter.tests.getResources().getAssets(), "fonts/bariol.ttf");
                textView.setTypeface(mFontBariol);
                displayTexView.setTypeface(mFontBariol);
            }
        }
    }

}
