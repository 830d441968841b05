/*
 * Shows a cancelable dialog for choosing a doctor filter. With dialog type 2 it lists specialties
 * in a list and a search box; otherwise it offers treatments through the search box alone.
 * onCreateDialog inflates the views and starts an asynchronous database query. onActivityCreated
 * wraps the shared name lists in adapters, and the query's rows are appended to those lists on the
 * UI thread. A pick sends the matching id to the hosting activity through DialogCommunicator and
 * dismisses the dialog.
 */
package com.zalvovio.care.myhealth.doctorInfo;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.database.TestAdapter;

import java.util.ArrayList;

import unnamed.DialogCommunicator;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class generalFilterDialog extends DialogFragment {

    View view;



    TextView heading;

    DialogCommunicator dialogComm;
    Dialog dialog;
    ListView listView;
    AutoCompleteTextView searchbox;


    /**
     * Parallel lists: treatment_ids.get(i) is the id of treatments.get(i), and the same holds for
     * the specialty pair; only the task's onPostExecute fills them.
     */
    ArrayList<String> treatments = new ArrayList<String>();
    ArrayList<Integer> treatment_ids = new ArrayList<Integer>();
    ArrayList<String> specialties = new ArrayList<String>();
    ArrayList<Integer> specialty_ids = new ArrayList<Integer>();
    /**
     * 2 selects specialties; any other value, including the default 0, selects treatments.
     */
    int dialogType;

    private void getSearchContent() {

        // The rows are read into the task's own lists on a background thread and handed to the
        // lists the adapters built in onActivityCreated wrap on the UI thread; the specialty list
        // is then refreshed.
        final AsyncTask<Void, Void, Void> retrieveList = new AsyncTask<Void, Void, Void>() {
            ArrayList<String> names = new ArrayList<String>();
            ArrayList<Integer> ids = new ArrayList<Integer>();

            @Override
            protected Void doInBackground(Void... arg0) {

                //Nested class to retrieve the search list from the sqlite database.

                TestAdapter sampleHelper = new TestAdapter(getActivity().getApplicationContext());
                // The helper is created, prepared and opened before any query, and closed in
                // either branch once the rows are read.
                sampleHelper.createDatabase();
                sampleHelper.open();

                if (dialogType == 2) {
                    String string_specialties = "SELECT _id, specialty_display_name FROM specialties";
                    Cursor cursor1 = sampleHelper.selectQuery(string_specialties);
                    // A null cursor or an empty result leaves both task lists empty, so the dialog
                    // then offers nothing to pick.
                    if (cursor1 != null) {
                        if (cursor1.moveToFirst()) {
                            do {
                                ids.add(cursor1.getInt(cursor1.getColumnIndex("_id")));
                                names.add(cursor1.getString(cursor1.getColumnIndex("specialty_display_name")));

                            } while (cursor1.moveToNext());

                        }

                    }

                    sampleHelper.close();

                } else {


                    // Only active procedures, in id order; DISTINCT covers the whole row, so two
                    // ids sharing a title both appear.
                    String stringTreatments = "SELECT DISTINCT display_title as name, _id, 'Treatments' AS type FROM procedures WHERE active = 1 ORDER BY _id ";
                    Cursor cursor1 = sampleHelper.selectQuery(stringTreatments);
                    if (cursor1 != null) {
                        if (cursor1.moveToFirst()) {
                            do {
                                ids.add(cursor1.getInt(cursor1.getColumnIndex("_id")));
                                names.add(cursor1.getString(cursor1.getColumnIndex("name")));

                            } while (cursor1.moveToNext());

                        }

                    }
                    sampleHelper.close();


                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if (dialogType == 2) {
                    // The type is checked again to choose which pair of shared lists receives the
                    // rows; ids and names are added in the same order, keeping them parallel.
                    specialty_ids.addAll(ids);
                    specialties.addAll(names);
                } else {
                    treatment_ids.addAll(ids);
                    treatments.addAll(names);
                }
                // Only the list view's adapter is refreshed; in treatment mode the list view has
                // no adapter, so this check skips the call.
                if (listView.getAdapter() != null)
                    ((ArrayAdapter) listView.getAdapter()).notifyDataSetChanged();
            }
        };
        retrieveList.execute();
    }


    @SuppressWarnings("unused")
    public void save(View view) {

        // Stores Age as "2" in the private MyData preferences; commit writes synchronously before
        // returning.
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("MyData",
                Activity.MODE_PRIVATE).edit();
        editor.putString("Age","2");
        editor.commit();
    }

    /**
     * Must be called before the dialog is shown, because onCreateDialog starts the query with this
     * type and onActivityCreated builds the views from it.
     */
    public void setDialogType(int type) {
        this.dialogType = type;
    }//now you can choose the Dialog Type when calling the Filter Dialog

    public void setTip(String string) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The views used here were found in onCreateDialog, which the framework runs before
        // onActivityCreated.
        if (dialogType == 2) {

            heading.setText("Search by Speciality");
            // Both adapters wrap the specialties list itself, so rows the task appends later show
            // up in them.
            final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, specialties);
            final ArrayAdapter<String> adapter2 = new ArrayAdapter<String>
                    (getActivity(), android.R.layout.simple_dropdown_item_1line, specialties);


            searchbox.setVisibility(View.VISIBLE);
            // Suggestions start after one typed character for specialties, and after two for
            // treatments.
            searchbox.setThreshold(1);
            searchbox.setAdapter(adapter2);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, final View view,
                                        int position, long id) {

                    // The list shows specialties unfiltered, so the clicked position is also the
                    // index into specialty_ids.
                    dialogComm.setSpecialityFilters(specialty_ids.get(position).toString(), specialties.get(position).toString());
                    dialog.dismiss();

                }
            });

            searchbox.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The suggestion position counts only filtered matches, so the text is matched
                    // back to the full list; e.g. if typing leaves one suggestion that is the
                    // fifth specialty, i ends at 4. With duplicate names the first match wins, and
                    // with no match nothing is sent, though the dialog still closes.
                    for (int i = 0; i < specialties.size(); i++) {
                        if (parent.getAdapter().getItem(position).toString().equals(specialties.get(i))) {
                            dialogComm.setSpecialityFilters(specialty_ids.get(i).toString(), specialties.get(i).toString());
                            break;
                        }
                    }
                    dialog.dismiss();
                }
            });

        } else {

            heading.setText("Search by Treatment");
            final ArrayAdapter<String> adapter = new ArrayAdapter<String>
                    (getActivity(), android.R.layout.simple_dropdown_item_1line, treatments);
            searchbox.setVisibility(View.VISIBLE);
            searchbox.setThreshold(2);
            searchbox.setAdapter(adapter);
            searchbox.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Same text lookup as for specialties, but only the treatment id is sent.
                    for (int i = 0; i < treatments.size(); i++) {
                        if (parent.getAdapter().getItem(position).toString().equals(treatments.get(i))) {
                            dialogComm.setTreatmentFilter(treatment_ids.get(i).toString());
                            break;
                        }
                    }
                    dialog.dismiss();
                }
            });


        }

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The hosting activity must implement DialogCommunicator; otherwise this cast throws
        // ClassCastException when the dialog attaches.
        dialogComm = (DialogCommunicator) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        this.setCancelable(true);
        // Inflated with no parent because the built dialog hosts the view.
        view = inflater.inflate(R.layout.filterbutton_search_by, null);
        listView = (ListView) view.findViewById(R.id.filter_listview);
        searchbox = (AutoCompleteTextView) view.findViewById(R.id.filter_search_box);
        heading = (TextView) view.findViewById(R.id.filter_heading);
        // The load starts before any adapter exists; its rows reach the adapters through the
        // shared lists.
        getSearchContent();

        // Add action buttons
        builder.setPositiveButton(R.string.dialog_locate, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        // Like the locate button, this handler is empty: either button just closes the dialog, as
        // AlertDialog buttons do by default, and no filter is sent.
        builder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });


        builder.setView(view);
        // Kept in a field so the item listeners can dismiss it after a pick.
        dialog = builder.create();


        return  dialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
