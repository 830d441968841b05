/*
 * Lists every procedure of one type from the database in a RecyclerView, grouped under letter
 * headers. onCreateView reads the stored language into lang, attaches an adapter over the
 * still-empty list and starts FetchTask. The task queries on a background thread and builds header
 * and item rows; onPostExecute then swaps the rows in and refreshes the adapter. Subclasses reuse
 * the whole screen by setting procedureType, translationType and detailsScreen in their
 * constructors, as AtoZ_DiagnosticTests does. A tap on an item row opens detailsScreen.
 */
package com.zalvovio.care.myhealth.MedicalProcedures;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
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
import com.zalvovio.care.myhealth.database.DataBaseHelper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Tab 0 of the treatments screen: every treatment under the letter headers of Names.Chars[0], as
 * AtoZ_MedicalConditions lists the conditions, with its translated name below it in any language
 * but the first. A tap opens the details screen with the id and both names.
 */
public class AtoZ_MedicalProcedures extends Fragment {
    /**
     * procedureType is matched against procedures.procedure_type and translationType against
     * translations.target_type, both as bound query arguments; subclass constructors set them
     * before onCreateView starts the task.
     */
    protected String procedureType = "Treatment";
    protected String translationType = "Treatment";
    protected Class<?> detailsScreen = ProceduresDetails.class;
    /**
     * Index into Names.languages of the stored language, used both in the query and to decide
     * whether the second text line shows.
     */
    int lang;
    /** A letter header row has no display name. */
    ArrayList<Data> list = new ArrayList<>();
    RecyclerView.Adapter<Holder> adapter;

    /**
     * A header holds only its letter in procedure, with id 0; an item holds the id, the title and
     * the translated or fallback name.
     */
    class Data {
        int id;
        String procedure, procedure_display_name;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String language = getContext().getSharedPreferences("mypref", 0).getString("language", "null");
        // indexOf gives -1 for a language not in Names.languages, including the default "null",
        // and Math.max turns that into 0, the first language.
        lang = Math.max(0, Arrays.asList(Names.languages).indexOf(language));
        View view = inflater.inflate(R.layout.regional_languages_a_z_procedures_container, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter = new RecyclerViewAdapter());
        // The list stays empty until the task finishes, so the first layout shows no rows.
        new FetchTask().execute();
        return view;
    }

    class FetchTask extends AsyncTask<Void, Void, ArrayList<Data>> {
        /**
         * The helper is built along with the task on the main thread, while getActivity still
         * returns the host.
         */
        final DataBaseHelper helper = new DataBaseHelper(getActivity());

        @Override
        protected ArrayList<Data> doInBackground(Void... params) {
            SQLiteDatabase db = helper.getReadableDatabase();
            // The LEFT JOIN keeps procedures that have no translation in this language, and the
            // CASE falls back to the title for them; ORDER BY title keeps items alphabetical
            // within each letter.
            Cursor cursor = db.rawQuery("SELECT P._id, title, CASE WHEN T.display_name IS NULL THEN P.title ELSE T.display_name END AS display_title"
                    + " FROM procedures P LEFT JOIN translations T ON P._id = T.target_id AND T.target_type = ? AND T.language = ?"
                    + " WHERE procedure_type = ? ORDER BY title", new String[]{translationType, String.valueOf(lang), procedureType});
            ArrayList<Data> rows = new ArrayList<>();
            // Each letter scans the whole cursor again and takes the titles whose upper-cased form
            // starts with it. E.g. letters A, B and titles Angiogram, Biopsy give rows A,
            // Angiogram, B, Biopsy. A title that starts with none of the letters is left out.
            for (String letter : Names.Chars[0]) {
                // header records the row count before this letter, so a header is added only at
                // the letter's first match, and a letter with no titles gets no header.
                int header = rows.size();
                // moveToPosition(-1) rewinds the cursor, so moveToNext starts from the first row
                // on every pass.
                for (cursor.moveToPosition(-1); cursor.moveToNext(); ) {
                    if (cursor.getString(1).toUpperCase().startsWith(letter)) {
                        if (rows.size() == header) {
                            Data data = new Data();
                            data.procedure = letter;
                            rows.add(data);
                        }
                        Data data = new Data();
                        data.id = cursor.getInt(0);
                        data.procedure = cursor.getString(1);
                        data.procedure_display_name = cursor.getString(2);
                        rows.add(data);
                    }
                }
            }
            // All rows have been copied into Data objects by this point, so the cursor and helper
            // can be closed on the background thread.
            cursor.close();
            helper.close();
            return rows;
        }

        @Override
        protected void onPostExecute(ArrayList<Data> rows) {
            // This runs on the main thread, where the adapter reads list.
            list = rows;
            adapter.notifyDataSetChanged();
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView textView, textView2;

        Holder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.textView);
            textView2 = (TextView) itemView.findViewById(R.id.textView2);
        }
    }

    class RecyclerViewAdapter extends RecyclerView.Adapter<Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(getActivity()).inflate(R.layout.regional_language_alphalise_custom, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final Data data = list.get(position);
            // A null display name marks a header row.
            boolean header = data.procedure_display_name == null;
            holder.textView.setText(data.procedure);
            holder.textView.setTextColor(header ? Color.WHITE : getResources().getColor(R.color.textColorDark));
            holder.textView2.setText(data.procedure_display_name);
            // The translated name shows only on item rows, and only when lang is not 0.
            holder.textView2.setVisibility(header || lang == 0 ? View.GONE : View.VISIBLE);
            holder.itemView.setBackgroundColor(header ? getResources().getColor(R.color.colorPrimary) : Color.WHITE);
            // Views are recycled, so header rows must clear the listener; otherwise a reused row
            // would keep an earlier item's click.
            holder.itemView.setOnClickListener(header ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), detailsScreen);
                    // The extras reuse the condition keys from AtoZ_MedicalConditions, so the
                    // details screen must read those keys.
                    intent.putExtra(AtoZ_MedicalConditions.CONDITION_ID, data.id);
                    intent.putExtra(AtoZ_MedicalConditions.CONDITION_NAME, data.procedure);
                    intent.putExtra(AtoZ_MedicalConditions.CONDITION_DISPLAY_NAME, data.procedure_display_name);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
