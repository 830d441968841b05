/*
 * Lists medical conditions whose translated display names start with each letter of the saved
 * language's letter list, grouped under letter header rows in a RecyclerView. onCreateView builds
 * the progress dialog, sets its message for the saved language, inflates the layout and wires the
 * adapter in setUpViews, then calls fetchData. The order matters because the task shows
 * loadingDialog and later notifies recyclerViewAdapter. The background task gathers rows off the
 * UI thread, and onPostExecute swaps them into the shared list. The adapter reads that list,
 * styles rows with a null display name as headers, and opens ConditionDetails only for condition
 * rows.
 */
package com.zalvovio.care.myhealth.MedicalConditions;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.content.Intent;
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

import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.database.TestAdapter;

import java.util.ArrayList;

public class RegionalLanguageListOfConditions extends Fragment {

    /**
     * Filled from the background task's rows in onPostExecute, which notifies the adapter. Header
     * rows and condition rows share this list and are told apart by a null condition_display_name.
     */
    ArrayList<Data> list = new ArrayList<>();
    RecyclerView recyclerView;
    ProgressDialog loadingDialog;
    RecyclerViewAdapter recyclerViewAdapter;

    /**
     * Needs mContext, loadingDialog and recyclerViewAdapter, which onCreateView sets before
     * calling this.
     */
    private void fetchData(){

        new AsyncTask<Void,Void,Void>(){

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            String queryString;
            // Filled only on the background thread and handed to list in onPostExecute, so the
            // adapter never sees a half-built list.
            ArrayList<Data> rows = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... params) {

                // The database helper is opened on the background thread and closed once after all
                // letters are queried.
                TestAdapter adapter = new TestAdapter(getActivity());

                adapter.createDatabase();
                adapter.open();

                SharedPreferences sp = mContext.getSharedPreferences("mypref", Context.MODE_PRIVATE);
                // The default is the text "null", not a null reference, so the equals calls below
                // cannot throw.
                String currentLanguage = sp.getString("language","null");

                // When the saved language is the first entry, or matches no entry, no query runs
                // and the list ends up empty.
                if (!currentLanguage.equals(Names.languages[0])){

                    // Index i is used twice: it picks the letter array from Names.Chars and is the
                    // value compared with T.language in the SQL.
                    for (int i=1; i < Names.languages.length; i++){

                        if (currentLanguage.equals(Names.languages[i])) {

                            String[] chars = Names.Chars[i];

                            for (int j=0; j<chars.length; j++) {

                                // The inner join keeps only conditions with a translation row for
                                // language i, and the LIKE keeps only rows whose display name
                                // starts with the letter. For example, with i = 2 and a letter
                                // "A", it matches T.language = 2 and display_name LIKE 'A%'. Rows
                                // are sorted by the base condition name, not the display name.
                                queryString = "SELECT C._id, condition, " +
                                        "CASE WHEN T.display_name IS NULL THEN " +
                                        "condition ELSE " +
                                        "T.display_name END AS condition_display_name FROM conditions C " +
                                        "INNER JOIN translations T " +
                                        "ON C._id = T.target_id AND T.target_type = 'condition' AND T.language = " + i +
                                        " where T.display_name LIKE '" + chars[j] + "%' Order By condition";
                                Cursor cursor = adapter.selectQuery(queryString);

                                // A header is added only when the letter has at least one match,
                                // so letters without conditions get no header.
                                if (cursor!=null && cursor.moveToFirst()){

                                    // Section header row for this letter (no display name)
                                    Data data = new Data();
                                    // The header keeps its letter in condition and leaves
                                    // condition_display_name null, which the adapter relies on.
                                    data.condition = chars[j];
                                    rows.add(data);

                                    do {
                                        Data data1 = new Data();
                                        data1.condition = cursor.getString(cursor.getColumnIndex("condition"));
                                        // Always non-null here, because the LIKE filter drops rows
                                        // with a null display name. This keeps condition rows
                                        // distinct from header rows.
                                        data1.condition_display_name = cursor.getString(cursor.getColumnIndex("condition_display_name"));
                                        data1.id = cursor.getInt(cursor.getColumnIndex("_id"));
                                        rows.add(data1);
                                    } while (cursor.moveToNext());

                                }
                                // Each letter's cursor is closed before the next letter's query
                                // runs.
                                cursor.close();

                            }
                        }
                    }

                }

                // This runs whether or not any rows were found.
                adapter.close();

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Only the UI thread may change the list and tell the adapter. The list is left
                // unchanged until the background work finishes; a view made again replaces the
                // rows it had.
                list.clear();
                list.addAll(rows);
                // The whole list is replaced, so a full data-set change is signalled, not item
                // ranges.
                recyclerViewAdapter.notifyDataSetChanged();
                // Any exception from dismiss is printed and ignored, and the rows above are
                // already in place by then.
                try {
                    loadingDialog.dismiss();
                }

                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }.execute();
    }

    /**
     * Must run before fetchData, because onPostExecute calls notifyDataSetChanged on the adapter
     * made here.
     */
    private void setUpViews(View view){

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerConditionView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        recyclerViewAdapter = new RecyclerViewAdapter(getActivity());
        try {
            recyclerView.setAdapter(recyclerViewAdapter);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Set in onCreateView and read later by the background task to reach the shared preferences.
     */
    Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Built first, because fetchData's onPreExecute shows it right away.
        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setIndeterminate(true);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mContext = getContext();

        SharedPreferences sp = mContext.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // Names.LoadingString is indexed in step with Names.languages. If the saved language
        // equals Names.languages[1], the message is Names.LoadingString[1]. If nothing matches, no
        // message is set.
        for (int i = 0; i < Names.languages.length; i++) {

            String myLanguage = sp.getString("language","null");

            if (myLanguage.equals(Names.languages[i])){
                loadingDialog.setMessage(Names.LoadingString[i]);
            }

        }

        View view = inflater.inflate(R.layout.fragment_condition_lists,container,false);
        setUpViews(view);

        fetchData();

        return view;
    }

    /**
     * One row of the list: either a letter header, with only condition set, or a condition with
     * its id, base name and translated display name.
     */
    public class Data{
        String condition;
        String condition_display_name;
        int id;

    }

    /**
     * Reads the fragment's list directly, so its item count and bound rows follow that list.
     */
    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyHolder>{

        Context context;

        public RecyclerViewAdapter(Context context) {
            this.context = context;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.layout_condition_single_list_item,parent,false);
            MyHolder holder = new MyHolder(view);
            return holder;
        }

        /**
         * Both branches set text, visibility, background, colour and gravity. Holders are
         * recycled, so a header's hidden subtitle or centred text would otherwise carry over to a
         * condition row.
         */
        private void setData(final MyHolder holder, final int position){
            if (list.get(position).condition_display_name==null){
                holder.displayTexView.setText(list.get(position).condition);
                holder.textView.setVisibility(View.GONE);
                holder.layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                holder.displayTexView.setTextColor(Color.WHITE);
                holder.displayTexView.setGravity(Gravity.CENTER);
            }
            else {
                holder.displayTexView.setText(list.get(position).condition_display_name);
                holder.textView.setText(list.get(position).condition);
                holder.textView.setVisibility(View.VISIBLE);
                holder.layout.setBackgroundColor(Color.WHITE);
                holder.displayTexView.setTextColor(getResources().getColor(R.color.textColorDark));
                holder.displayTexView.setGravity(Gravity.LEFT);
            }
        }

        @Override
        public void onBindViewHolder(final MyHolder holder, final int position) {
            setData(holder,position);
            // The listener captures the position at bind time. Taps on header rows, which have a
            // null display name, do nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list.get(position).condition_display_name!=null) {
                        // The details screen gets the condition id under the shared CONDITION_ID
                        // key, plus the base and translated names.
                        Intent intent = new Intent(getActivity(), ConditionDetails.class);
                        intent.putExtra(AtoZ_MedicalConditions.CONDITION_ID, list.get(position).id);
                        intent.putExtra("condition_name", list.get(position).condition);
                        intent.putExtra("condition_display_name", list.get(position).condition_display_name);
                        startActivity(intent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class MyHolder extends RecyclerView.ViewHolder{

            TextView textView,displayTexView;
            RelativeLayout layout;

            /**
             * Looks up the three views, then loads the bariol font from assets for each new holder
             * and applies it to both text views.
             */
            public MyHolder(View itemView) {
                super(itemView);

                displayTexView = (TextView) itemView.findViewById(R.id.conditionDisplayName);
                textView = (TextView) itemView.findViewById(R.id.condition);
                layout = (RelativeLayout) itemView.findViewById(R.id.listItemLayout);
                Typeface font = Typeface.createFromAsset(getResources().getAssets(),"fonts/bariol.ttf");
                textView.setTypeface(font);
                displayTexView.setTypeface(font);
            }
        }
    }
}
