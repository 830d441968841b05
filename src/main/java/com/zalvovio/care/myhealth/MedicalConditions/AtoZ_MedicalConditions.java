/*
 * Shows every medical condition as one scrolling list grouped under letter headers, with names in
 * the user's chosen language. onCreateView reads the "language" preference to pick the loading
 * message, wires the RecyclerView to the adapter, then starts FetchTask. FetchTask queries the
 * database one letter at a time on a background thread and fills the shared list in a single step
 * on the UI thread. The adapter draws each row from that same list and tells header rows from
 * condition rows by a null display name. A tap on a condition row opens ConditionDetails with its
 * id and both names.
 */
package com.zalvovio.care.myhealth.MedicalConditions;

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
import android.util.Log;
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

public class AtoZ_MedicalConditions extends Fragment {

    public static String CONDITION_ID = "condition_id";
    public static final String CONDITION_NAME = "condition_name";
    public static final String CONDITION_DISPLAY_NAME = "condition_display_name";
    ProgressDialog loadingDialog;
    Context mContext;

    /**
     * One list row. A letter header row sets only condition, to the letter, and keeps id 0 and a
     * null display name. A condition row carries all three values from the database.
     */
    public class Data {
        int id;
        String condition;
        String condition_display_name;
    }

    /**
     * Rows the adapter draws. Only onPostExecute changes its contents, so the background task
     * never writes to it while the adapter reads it.
     */
    ArrayList<Data> list = new ArrayList<>();

    RecyclerView recyclerView;
    RecyclerViewAdapter recyclerViewAdapter;

    public AtoZ_MedicalConditions() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setIndeterminate(true);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        mContext = getContext ();
        SharedPreferences myPrefs = mContext.getSharedPreferences("mypref", Context.MODE_PRIVATE);

        // The loading message is the entry of Names.LoadingString at the index where the stored
        // language matches Names.languages. With no match, or with no stored value (read as
        // "null"), no message is set.
        for (int i = 0; i<Names.languages.length; i++){
            if (myPrefs.getString("language","null").equals(Names.languages[i])){
                loadingDialog.setMessage(Names.LoadingString[i]);

            }
        }

        View view = inflater.inflate(R.layout.all_condition_fragment, container, false);
        // Views and the adapter must exist before fetchData, since onPostExecute calls
        // notifyDataSetChanged on recyclerViewAdapter.
        setUpViews(view);
        fetchData();
        return view;
    }


    private void setUpViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.fullListDiseaseRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);

        recyclerViewAdapter = new RecyclerViewAdapter(getActivity());
        try {
            recyclerView.setAdapter(recyclerViewAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void fetchData() {
        new FetchTask().execute();
    }

    /**
     * Builds the rows off the UI thread and hands them to list in onPostExecute, where the adapter
     * is told to refresh.
     */
    class FetchTask extends AsyncTask<Void, Void, Void> {

        String queryString;
        ArrayList<Data> rows = new ArrayList<>();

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

            SharedPreferences myPrefs = mContext.getSharedPreferences("mypref", Context.MODE_PRIVATE);

            // Only the index i whose language matches the preference runs the queries, and i
            // itself is the value compared with the translations' language column. For example, a
            // preference equal to Names.languages[2] yields T.language = 2. With no match nothing
            // is queried and the list stays empty.
            for (int i = 0; i < Names.languages.length; i++) {
                if (myPrefs.getString("language", "null").equals(Names.languages[i])) {
                        // Each string in Names.Chars[0] becomes one prefix query, in array order.
                        // The letter groups therefore appear in the order of that array, and
                        // within a group rows follow Order By condition.
                        for (String str : Names.Chars[0]) {
                             // The LEFT JOIN keeps conditions that have no translation, and the
                             // CASE then falls back to the condition text. A condition row
                             // therefore gets a non-null display name whenever condition itself is
                             // non-null, and that is what the adapter and the click listener use
                             // to tell it from a header. The prefix is matched against the
                             // upper-cased condition.
                             queryString = "SELECT C._id, condition, CASE WHEN T.display_name IS NULL THEN condition ELSE T.display_name END AS condition_display_name FROM conditions C LEFT JOIN translations T ON C._id = T.target_id AND T.target_type = 'condition' AND T.language = "+i + " where Upper(C.condition) LIKE '"+str+"%' Order By condition";

                            dbCursor = databaseAdapter.selectQuery(queryString);
                            Data data;
                            // A header is added only when the letter has at least one match, so a
                            // letter with no conditions leaves no empty header.
                            if (dbCursor != null && dbCursor.moveToFirst()) {
                                // header row for the letter, without display name
                                data = new Data();
                                data.condition = str;
                                rows.add(data);
                                do {
                                    data = new Data();
                                    data.condition = dbCursor.getString(dbCursor.getColumnIndex("condition"));
                                    data.condition_display_name = dbCursor.getString(dbCursor.getColumnIndex(CONDITION_DISPLAY_NAME));
                                    data.id = dbCursor.getInt(dbCursor.getColumnIndex("_id"));
                                    rows.add(data);
                                } while (dbCursor.moveToNext());
                            }
                            dbCursor.close();
                        }
                    }
            }
            databaseAdapter.close();
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A single refresh after all letters are loaded, so the list appears all at once; a
            // view made again replaces the rows it had.
            list.clear();
            list.addAll(rows);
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

            // A new listener is made on every bind and captures the bound position, which indexes
            // list when the row is tapped.
            holder.itemView.setOnClickListener(new ItemClickListener(position));
        }


        /**
         * Holders are recycled between header and condition rows, so each branch sets the
         * background, text colour, gravity and second TextView's visibility again. Leaving one out
         * would carry a header's style onto a condition row or the reverse.
         */
        private void setData(MyHolder holder, int position) {

            SharedPreferences myPrefs = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);

            Log.d("ItemPos-->", position + "");

                if (list.get(position).condition_display_name == null) {
                    holder.displayTexView.setText(list.get(position).condition);
                    holder.textView.setVisibility(View.GONE);
                    holder.layout.setBackgroundColor(getResources().getColor(R.color.font_back));
                    holder.displayTexView.setTextColor(Color.WHITE);
                    holder.displayTexView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

                } else {

                    // With the first entry of Names.languages selected, only the condition text is
                    // shown. Any other language shows the display name in the second TextView and
                    // the condition in the first.
                    if (myPrefs.getString("language","null").equals(Names.languages[0])){
                        holder.displayTexView.setText(list.get(position).condition);
                        holder.textView.setVisibility(View.GONE);
                    }
                    else{
                        holder.textView.setText(list.get(position).condition_display_name);
                        holder.displayTexView.setText(list.get(position).condition);
                        holder.textView.setVisibility(View.VISIBLE);
                    }
                    holder.layout.setBackgroundColor(Color.WHITE);
                    holder.displayTexView.setTextColor(getResources().getColor(R.color.colorAccent));
                    holder.displayTexView.setGravity(Gravity.LEFT);

                }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Each holder loads bariol.ttf from the assets once, when it is created, and applies it to
         * both TextViews. Recycled holders keep the font, so binding does not load it again.
         */
        public class MyHolder extends RecyclerView.ViewHolder {

            TextView displayTexView, textView;
            RelativeLayout layout;

            public MyHolder(View itemView) {
                super(itemView);
                displayTexView = (TextView) itemView.findViewById(R.id.condition_name_list_item);
                textView = (TextView) itemView.findViewById(R.id.condition_name_list_item1);
                layout = (RelativeLayout) itemView.findViewById(R.id.home_filters_layout);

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

                    // letter header rows have no display name and are not clickable
                    if(list.get(position).condition_display_name !=null){
                        Intent intent = new Intent(getActivity(), ConditionDetails.class);
                        // The extras carry the id, the untranslated condition and the display name
                        // under the keys declared at the top. CommonListDisease uses the same
                        // keys.
                        intent.putExtra(CONDITION_ID, list.get(position).id);
                        intent.putExtra(CONDITION_NAME, list.get(position).condition);
                        intent.putExtra(CONDITION_DISPLAY_NAME, list.get(position).condition_display_name);
                        startActivity(intent);
                    }

            }
        }
    }

}
