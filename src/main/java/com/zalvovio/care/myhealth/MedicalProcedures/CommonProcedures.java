/*
 * Lists the common treatment procedures in a fragment. onCreateView builds a spinner dialog, wires
 * a RecyclerView to the inner adapter and then calls fetchData, which queries the bundled database
 * on a background thread. The rows replace those of the list field in onPostExecute, once the
 * loop has finished, and the adapter reads that same list for its count and every row. Each row
 * shows the base title or the translated name depending on the saved language, and a tap opens
 * ProceduresDetails with the row's id and both names.
 */
package com.zalvovio.care.myhealth.MedicalProcedures;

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


public class CommonProcedures extends Fragment {


    RecyclerView recyclerView;
    /**
     * One Data per query row, handed over by the background task on the UI thread and read by the
     * adapter; each call of fetchData replaces the rows it had.
     */
    ArrayList<Data> list = new ArrayList<>();
    RecyclerViewAdapter recyclerViewAdapter;
    ProgressDialog loadingDialog;
    Context mContext;
    /**
     * Index of the saved language in Names.languages, set in onCreateView; fetchData works out its
     * own local index instead of reading this field.
     */
    int lang;

    public CommonProcedures() {
        // Required empty public constructor
    }


    private void fetchData() {

        // onPreExecute and onPostExecute run on the UI thread around the background query, so
        // loadingDialog and recyclerViewAdapter must already exist when this is called.
        new AsyncTask<Void, Void, Void>() {
            ArrayList<Data> rows = new ArrayList<>();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // The saved language string is mapped to its index in Names.languages, staying 0
                // when the key is missing or matches no entry; for example, a saved value equal to
                // Names.languages[2] gives lang = 2.
                SharedPreferences myprefs = mContext.getSharedPreferences("mypref", Context.MODE_PRIVATE);
                String set_language = myprefs.getString("language", "null");
                int lang = 0;
                if (!set_language.equals(Names.languages[0])) {
                    for (int i = 1; i < Names.languages.length; i++) {
                        if (set_language.equals(Names.languages[i]))
                            lang = i;
                    }
                }
                TestAdapter mDbHelper;
                mDbHelper = new TestAdapter(getActivity());
                mDbHelper.createDatabase();
                mDbHelper.open();
                // The LEFT JOIN keeps every common treatment even without a translation in this
                // language, and display_title then falls back to P.title; sorting is by the shown
                // name, so the order follows the translated text.
                Cursor cursor = mDbHelper.selectQuery("SELECT P._id, title, CASE WHEN T.display_name IS NULL THEN P.title ELSE T.display_name END AS display_title " +
                        "FROM procedures P " +
                        "LEFT JOIN translations T ON P._id = T.target_id AND T.target_type = 'Treatment' AND T.language = "+lang+" " +
                        "WHERE procedure_type='Treatment' AND common_flag = 1 " +
                        "Order By display_title");
                // A null or empty result leaves the list empty, and onPostExecute still
                // dismisses the dialog.
                if (cursor != null && cursor.moveToFirst()){
                    do{
                        Data data = new Data();
                        // procedure receives the translated-or-fallback name and
                        // procedure_display_name the untranslated title; setData and the click
                        // handler depend on this pairing.
                        data.procedure = cursor.getString(cursor.getColumnIndex("display_title"));
                        data.id = cursor.getInt(cursor.getColumnIndex("_id"));
                        data.procedure_display_name = cursor.getString(cursor.getColumnIndex("title"));
                        rows.add(data);
                    } while(cursor.moveToNext());
                }
                cursor.close();
                mDbHelper.close();
                return null;
            }


            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The adapter is created empty in setUpViews, so it has to be told about the rows
                // read in the background.
                list.clear();
                list.addAll(rows);
                recyclerViewAdapter.notifyDataSetChanged();
                loadingDialog.dismiss();
            }
        }.execute();

    }

    /**
     * Must run before fetchData, because onPostExecute calls notifyDataSetChanged on the adapter
     * created here.
     */
    private void setUpViews(View v) {
        recyclerView = (RecyclerView)v.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerViewAdapter = new RecyclerViewAdapter(getActivity());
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Built before fetchData runs, since onPreExecute shows this dialog.
        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setIndeterminate(true);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mContext = getContext();
        SharedPreferences myprefs = mContext.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // The loading message and lang come from the entry that matches the saved language; with
        // no match the dialog has no message and lang keeps its previous value.
        for(int i= 0 ; i<Names.languages.length ; i++){
            if(myprefs.getString("language", "null").equals(Names.languages[i])){
                loadingDialog.setMessage(Names.LoadingString[i]);
                lang=i;
            }
        }

        View v = inflater.inflate(R.layout.fragment_blank, container, false);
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

    public class Data{
        String procedure;
        int id;
        String procedure_display_name;
    }


    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyHolder>{

        Context context;

        public RecyclerViewAdapter(Context context) {
            this.context = context;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_proc,parent,false);
            MyHolder myHolder = new MyHolder(view);
            return myHolder;
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            setData(holder,position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }




        /**
         * For the first language the untranslated title is shown, and for any other the translated
         * name; the second TextView is hidden in both cases.
         */
        private void setData(MyHolder holder, int position) {

            SharedPreferences myprefs = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
            String set_language = myprefs.getString("language", "null");
            if(set_language.equals(Names.languages[0])){
                holder.displayTexView.setText(list.get(position).procedure_display_name);
                holder.textView.setVisibility(View.GONE);
            }
            else {

                holder.displayTexView.setText(list.get(position).procedure);
                holder.textView.setVisibility(View.GONE);

            }

            // A new listener is attached on every bind; it reads the entry at this position when
            // clicked and does nothing if that entry's procedure is null.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(list.get(position).procedure != null) {
                        Intent intent = new Intent(getActivity(), ProceduresDetails.class);
                        intent.putExtra(AtoZ_MedicalConditions.CONDITION_ID, list.get(position).id);
                        intent.putExtra("condition_name", list.get(position).procedure_display_name);
                        intent.putExtra("condition_display_name",list.get(position).procedure);
                        startActivity(intent);
                    }
                }
            });

        }

        /**
         * Each holder loads the font from assets again when it is constructed.
         */
        public class MyHolder extends RecyclerView.ViewHolder{

            TextView textView,displayTexView;
            public MyHolder(View itemView) {
                super(itemView);

                displayTexView = (TextView) itemView.findViewById(R.id.displayProcedure);
                textView = (TextView) itemView.findViewById(R.id.title);


//                setting fonts
                Typeface t = Typeface.createFromAsset(getResources().getAssets(),"fonts/bariol.ttf");
                displayTexView.setTypeface(t);
                textView.setTypeface(t);
            }
        }

    }
}
