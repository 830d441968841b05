/*
 * Shows the common medical conditions, with radio buttons that switch between all of them, those
 * with criticality below 2 and those with criticality 2 or more. onCreateView finds the index of
 * the stored language, which picks the loading message and the button titles. setUpViews then
 * wires the buttons and the RecyclerView, and FetchTask runs three queries on a background thread.
 * onPostExecute copies the results into the three lists and points list at the full one. Each
 * button only re-points list and refreshes the adapter, so switching filters does no further
 * database work.
 */
package com.zalvovio.care.myhealth.MedicalConditions;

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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.database.TestAdapter;

import java.util.ArrayList;

public class CommonListDisease extends Fragment {
    LinearLayout layout;
    ProgressDialog loadingDialog;
    RadioButton general_button, critical_button, common_all_button;

    /**
     * The three lists are filled by FetchTask's onPostExecute, anew each time the view is made;
     * list is only an alias to one of them, never a separate copy.
     */
    ArrayList<DataSample> common_all = new ArrayList<>();
    ArrayList<DataSample> critical = new ArrayList<>();
    ArrayList<DataSample> general = new ArrayList<>();

    /**
     * One condition. As FetchTask fills it, name holds the condition_display_name column
     * (translated text for languages other than the first) and display_name holds the condition
     * column.
     */
    class DataSample {
        int id;
        String name, display_name;
    }

    /**
     * Starts as an empty list of its own, so getItemCount works before the fetch finishes. From
     * onPostExecute on, it is one of the three lists above.
     */
    ArrayList<DataSample> list = new ArrayList<>();

    RecyclerView recyclerView;
    RecyclerViewAdapter recyclerViewAdapter;
    Context mContext;
    /**
     * Index into Names.languages of the stored language. It is set in onCreateView before
     * setUpViews reads it, and keeps its previous value, 0 at first, when nothing matches.
     */
    int lang;

    public CommonListDisease() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setIndeterminate(true);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mContext = getContext();
        SharedPreferences myPrefs = mContext.getSharedPreferences("mypref", Context.MODE_PRIVATE);

        // Unlike the A–Z list, this also keeps the matching index in lang for the button titles.
        for (int i = 0; i < Names.languages.length; i++) {

            if (myPrefs.getString("language","null").equals(Names.languages[i])){
                loadingDialog.setMessage(Names.LoadingString[i]);
                lang = i;
            }
        }

        View view = inflater.inflate(R.layout.all_condition_fragment, container, false);

        setUpViews(view);

        fetchData();

        return view;
    }

    private void setUpViews(View view) {
        // The layout is the same one the A–Z list inflates; here its filter row is made visible.
        layout = (LinearLayout) view.findViewById(R.id.commonListDiseaseConditionLinearLayout);
        layout.setVisibility(View.VISIBLE);
        common_all_button = (RadioButton) view.findViewById(R.id.common_listAll_radiobutton);
        general_button = (RadioButton) view.findViewById(R.id.general_radiobutton);
        critical_button = (RadioButton) view.findViewById(R.id.critical_radiobutton);

        mContext = getContext();
        SharedPreferences myPrefs = mContext.getSharedPreferences("mypref", Context.MODE_PRIVATE);

        // Each row of Names.conditionsRadioButtonTitles holds the titles in the order general,
        // critical, all, so lang must be a valid row index.
        general_button.setText(Names.conditionsRadioButtonTitles[lang][0]);
        critical_button.setText(Names.conditionsRadioButtonTitles[lang][1]);
        common_all_button.setText(Names.conditionsRadioButtonTitles[lang][2]);




        recyclerView = (RecyclerView) view.findViewById(R.id.fullListDiseaseRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);

        recyclerViewAdapter = new RecyclerViewAdapter(getActivity());
        try {
            recyclerView.setAdapter(recyclerViewAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The buttons swap which list the adapter reads instead of copying rows. Before the fetch
        // finishes, all three lists are empty, so a tap shows nothing until onPostExecute fills
        // them in place.
        common_all_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list = common_all;
                recyclerViewAdapter.notifyDataSetChanged();
            }
        });

        general_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list = general;
                recyclerViewAdapter.notifyDataSetChanged();
            }
        });

        critical_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list = critical;
                recyclerViewAdapter.notifyDataSetChanged();
            }
        });
    }


    private void fetchData() {
        new FetchTask().execute();
    }

    class FetchTask extends AsyncTask<Void, Void, Void> {
        ArrayList<DataSample> generalRows = new ArrayList<>();
        ArrayList<DataSample> criticalRows = new ArrayList<>();
        ArrayList<DataSample> allRows = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            TestAdapter databaseAdapter = new TestAdapter(getActivity());
            databaseAdapter.createDatabase();
            databaseAdapter.open();
            Cursor dbCursor;
            DataSample data;

            SharedPreferences myPrefs = mContext.getSharedPreferences("mypref", Context.MODE_PRIVATE);

            // This default query is used for the first language or an unmatched preference. It
            // aliases condition as condition_display_name, so both fields of a row get the same
            // text. It has no Order By, so its rows are not sorted by this code, while the
            // translated queries sort by condition.
            String query="SELECT _id, condition, condition AS condition_display_name FROM conditions WHERE common_condition = 1 AND criticality < 2";

            if (!myPrefs.getString("language","null").equals(Names.languages[0])) {
                // The loop starts at 1 because index 0 keeps the default query. The matching index
                // i is compared with the translations' language column; for example, a preference
                // equal to Names.languages[3] gives language = 3.
                for (int i = 1; i < Names.languages.length; i++) {
                    if (myPrefs.getString("language", "null").equals(Names.languages[i])) {
                     // The INNER JOIN drops any common condition that has no translation row for
                     // this language, so the translated lists can be shorter than the
                     // first-language ones.
                     query ="SELECT condition, T.display_name AS condition_display_name,C._id FROM conditions C INNER JOIN translations T ON C._id = T.target_id AND T.target_type = 'condition' WHERE common_condition = 1 AND criticality < 2 AND language = "+i+" Order By condition";
                    }
                }
            }

            dbCursor = databaseAdapter.selectQuery(query);

            // One read loop serves either query, because both return _id, condition and
            // condition_display_name and the columns are found by name rather than by position.
            if (dbCursor != null && dbCursor.moveToFirst()) {
                do {
                    data = new DataSample();
                    data.name = dbCursor.getString(dbCursor.getColumnIndex("condition_display_name"));
                    data.id = dbCursor.getInt(dbCursor.getColumnIndex("_id"));
                    data.display_name = dbCursor.getString(dbCursor.getColumnIndex("condition"));
                    generalRows.add(data);
                } while (dbCursor.moveToNext());
            }
            dbCursor.close();

            // Same pattern for criticality 2 or more. Together with the < 2 query above, this
            // splits the common conditions in two. A row whose criticality is NULL matches neither
            // comparison and appears only in the full list.
            query="SELECT _id, condition, condition AS condition_display_name FROM conditions WHERE common_condition = 1 AND criticality >= 2";

            if (!myPrefs.getString("language","null").equals(Names.languages[0])) {
                for (int i = 1; i < Names.languages.length; i++) {
                    if (myPrefs.getString("language", "null").equals(Names.languages[i])) {
                        query ="SELECT condition, T.display_name AS condition_display_name,C._id FROM conditions C INNER JOIN translations T ON C._id = T.target_id AND T.target_type = 'condition' WHERE common_condition = 1 AND criticality >= 2 AND language = "+i+" Order By condition";
                    }
                }
            }

            dbCursor = databaseAdapter.selectQuery(query);

            if (dbCursor != null && dbCursor.moveToFirst()) {
                do {
                    data = new DataSample();
                    data.name = dbCursor.getString(dbCursor.getColumnIndex("condition_display_name"));
                    data.id = dbCursor.getInt(dbCursor.getColumnIndex("_id"));
                    data.display_name = dbCursor.getString(dbCursor.getColumnIndex("condition"));
                    criticalRows.add(data);
                } while (dbCursor.moveToNext());
            }
            dbCursor.close();

            // With no criticality filter, this list holds every row of the other two lists plus
            // any row with NULL criticality.
            query="SELECT _id, condition, condition AS condition_display_name FROM conditions WHERE common_condition = 1";

            if (!myPrefs.getString("language","null").equals(Names.languages[0])) {
                for (int i = 1; i < Names.languages.length; i++) {
                    if (myPrefs.getString("language", "null").equals(Names.languages[i])) {
                        query ="SELECT condition, T.display_name AS condition_display_name,C._id FROM conditions C INNER JOIN translations T ON C._id = T.target_id AND T.target_type = 'condition' WHERE common_condition = 1 AND language = "+i+" Order By condition";
                    }
                }
            }

            dbCursor = databaseAdapter.selectQuery(query);

            if (dbCursor != null && dbCursor.moveToFirst()) {
                do {
                    data = new DataSample();
                    data.name = dbCursor.getString(dbCursor.getColumnIndex("condition_display_name"));
                    data.id = dbCursor.getInt(dbCursor.getColumnIndex("_id"));
                    data.display_name = dbCursor.getString(dbCursor.getColumnIndex("condition"));
                    allRows.add(data);
                } while (dbCursor.moveToNext());
            }
            dbCursor.close();

            databaseAdapter.close();

            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The rows go into the lists on the UI thread; a view made again replaces the rows
            // they had.
            general.clear();
            general.addAll(generalRows);
            critical.clear();
            critical.addAll(criticalRows);
            common_all.clear();
            common_all.addAll(allRows);
            // Pointing list at common_all makes the full list the one shown after each load,
            // whichever button was chosen before.
            list = common_all;
            recyclerViewAdapter.notifyDataSetChanged();
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyHolder> {

        Context context;

        public RecyclerViewAdapter(Context context1) {
            context = context1;
        }

        @Override
        public RecyclerViewAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.full_list_item_layout, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerViewAdapter.MyHolder holder, int position) {
            setData(holder, position);
        }

        /**
         * The first language shows display_name, which holds the condition column; other languages
         * show name, which holds the translated text. The second TextView is always hidden in this
         * list, and the tap listener is set here on every bind with the bound position.
         */
        private void setData(MyHolder holder, int position) {
            SharedPreferences myPrefs = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
            if (myPrefs.getString("language","null").equals(Names.languages[0])){
                holder.displayTexView.setText(list.get(position).display_name);
            }
            else{
                holder.displayTexView.setText(list.get(position).name);
            }

            holder.textView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new ItemClickListener(position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class MyHolder extends RecyclerView.ViewHolder {

            TextView displayTexView, textView;

            public MyHolder(View itemView) {
                super(itemView);
                displayTexView = (TextView) itemView.findViewById(R.id.condition_name_list_item);
                textView = (TextView) itemView.findViewById(R.id.condition_name_list_item1);
                // The font is loaded once per holder when it is created, not on every bind.
                Typeface font = Typeface.createFromAsset(getResources().getAssets(),
                        "fonts/bariol.ttf");
                textView.setTypeface(font);
                displayTexView.setTypeface(font);
            }
        }

        class ItemClickListener implements View.OnClickListener {

            int position;

            ItemClickListener(int pos) {
                position = pos;
            }

            @Override
            public void onClick(View v) {

                    // name is filled from condition_display_name, either the condition itself or a
                    // joined translation. The extras put display_name under CONDITION_NAME and
                    // name under CONDITION_DISPLAY_NAME, so each key means the same for
                    // ConditionDetails as it does from the A–Z list.
                    if(list.get(position).name !=null){
                        Intent intent = new Intent(getActivity(), ConditionDetails.class);
                        intent.putExtra(AtoZ_MedicalConditions.CONDITION_ID, list.get(position).id);
                        intent.putExtra(AtoZ_MedicalConditions.CONDITION_NAME, list.get(position).display_name);
                        intent.putExtra(AtoZ_MedicalConditions.CONDITION_DISPLAY_NAME, list.get(position).name);
                        startActivity(intent);
                    }

            }
        }
    }

}
