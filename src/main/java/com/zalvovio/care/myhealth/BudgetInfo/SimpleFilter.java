/*
 * Shows a cancelable dialog where the user picks a treatment or a condition through one of two
 * radio buttons, then types in an autocomplete box whose entries are names loaded from the local
 * database. Views are looked up in onCreateDialog and configured in onActivityCreated, so the
 * dialog must be created first. Each pick of a type rebinds the box to that type's list, and a
 * background load refills the list. Choosing a suggestion sends the matching id to the host
 * through DialogCommunicator and dismisses. On dismiss, the host BudgetMain is finished if it
 * still holds neither a treatment id nor a condition id.
 */
package com.zalvovio.care.myhealth.BudgetInfo;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.database.TestAdapter;
import com.zalvovio.care.myhealth.searchContent;

import unnamed.DialogCommunicator;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SimpleFilter extends DialogFragment
{

    /**
     * True until the first radio click; after that, each click on the single visible button
     * switches to the other type.
     */
    boolean isFirst = true;
    /**
     * Parallel lists: treatments.get(i) is the name whose id is treatment_ids.get(i), and the same
     * holds for condition and condition_ids.
     */
    ArrayList<String> treatments = new ArrayList<String>();
    ArrayList<Integer> treatment_ids = new ArrayList<Integer>();
    ArrayList<String> condition = new ArrayList<String>();
    ArrayList<Integer> condition_ids = new ArrayList<Integer>();
    DialogCommunicator dialogComm;
    ListView listView;
    Typeface type;
    /**
     * 2 selects conditions, any other value treatments; the load task reads it when it is built.
     */
    int dialogType;
    RadioButton radioButton_treatment,radioButton_condition;
    TextView heading;
    Dialog dialog;
    View view;

    AutoCompleteTextView searchbox;

    /**
     * Loads condition (type 2) or treatment names and ids from the local database.
     */
    private void getSearchContent()
    {
        // The database query runs off the main thread into the task's own lists; the lists bound
        // to the adapter from showSearchBox are refilled on the main thread once it is done.
        AsyncTask<Void, Void, Void > task = new AsyncTask<Void, Void, Void>() {
            // Captured when the task is built, so a type switch during the query still stores
            // results in the lists the query was for.
            int loadType = dialogType;
            ArrayList<Integer> ids = new ArrayList<Integer>();
            ArrayList<String> names = new ArrayList<String>();


            @Override
            protected Void doInBackground(Void... params) {
                searchContent content;
                Cursor cursor;
                TestAdapter adapter = new TestAdapter(getActivity().getApplicationContext());
                // The database is prepared before open; both branches close it once reading ends.
                adapter.createDatabase();
                adapter.open();
                // get the records form the database
				if(loadType == 2)
                {
					cursor = adapter.selectQuery("SELECT _id, condition_display_name FROM conditions WHERE active = 1");
					// A null or empty cursor leaves both lists empty, which clears the target
					// lists in onPostExecute.
					if (cursor != null) {
						if (cursor.moveToFirst())
                        {
                            do
                            {
                                content = new searchContent();
                                // The id and name lists grow in step, so index i in one matches
                                // index i in the other; each load replaces them, so
                                // re-selecting a type lists every row once.
                                ids.add(cursor.getInt(cursor.getColumnIndex("_id")));
                                names.add(cursor.getString(cursor.getColumnIndex("condition_display_name")));
                            } while (cursor.moveToNext());
                        }
                    }
					Log.d("condition",names.size()+" ");
					adapter.close();
                }

				else
                {
					// Rows come back ordered by _id, and the name column is aliased to "name" for
					// the read below.
					cursor = adapter.selectQuery("SELECT DISTINCT display_title as name, _id, 'Treatments' AS type FROM procedures WHERE active = 1 ORDER BY _id ");
					if (cursor != null) {
						if (cursor.moveToFirst())
                        {
                            do
                            {
                                content = new searchContent();
                                ids.add(cursor.getInt(cursor.getColumnIndex("_id")));
                                names.add(cursor.getString(cursor.getColumnIndex("name")));

                            } while (cursor.moveToNext());
                        }
                    }
					adapter.close();
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                if(loadType == 2)
                {
                    condition_ids.clear();
                    condition.clear();
                    condition_ids.addAll(ids);
                    condition.addAll(names);
                }
                else
                {
                    treatment_ids.clear();
                    treatments.clear();
                    treatment_ids.addAll(ids);
                    treatments.addAll(names);
                }
                ((ArrayAdapter) searchbox.getAdapter()).notifyDataSetChanged();
            }
        };
        task.execute();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the dialog and views stored by onCreateDialog, which runs before this callback.
        dialog.setCancelable(true);
        type = Typeface.createFromAsset(getActivity().getAssets(),"fonts/bariol.ttf");
        heading.setText("Select Filter");
        heading.setTypeface(type);
        radioButton_treatment.setVisibility(View.VISIBLE);
        radioButton_condition.setVisibility(View.VISIBLE);
        // Both options start visible and unchecked; clicking either one begins the search.
        radioButton_condition.setChecked(false);
        radioButton_treatment.setChecked(false);
        radioButton_condition.setTypeface(type);
        radioButton_treatment.setTypeface(type);
        radioButton_condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click on a RadioButton leaves it checked, so the first click shows the clicked
                // type. Trace: the first tap on condition shows condition search and hides
                // treatment; a later tap on condition is still checked, so it switches to
                // treatment.
                if(isFirst)
                {
                    if(radioButton_condition.isChecked())
                    {
                        showConditionSearch();
                        radioButton_condition.setChecked(true);
                        radioButton_treatment.setChecked(false);
                    }
                    else
                    {
                        showTreatmentSearch();
                        radioButton_condition.setChecked(false);
                        radioButton_treatment.setChecked(true);

                    }
                    isFirst = false;
                }
                else
                {
                    // The buttons are checked by hand here rather than through a group, so each
                    // branch also unchecks the other button.
                    if(!radioButton_condition.isChecked())
                    {
                        showConditionSearch();
                        radioButton_condition.setChecked(true);
                        radioButton_treatment.setChecked(false);
                    }
                    else
                    {
                        showTreatmentSearch();
                        radioButton_condition.setChecked(false);
                        radioButton_treatment.setChecked(true);
                    }

                }
            }
        });
        radioButton_treatment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isFirst)
                {
                    if(radioButton_treatment.isChecked())
                    {
                        showTreatmentSearch();
                        radioButton_treatment.setChecked(true);
                        radioButton_condition.setChecked(false);
                    } else
                    {
                        showConditionSearch();
                        radioButton_treatment.setChecked(false);
                        radioButton_condition.setChecked(true);

                    }
                    isFirst = false;
                }
                else
                {
                    if(!radioButton_treatment.isChecked())
                    {
                        showTreatmentSearch();
                        radioButton_treatment.setChecked(true);
                        radioButton_condition.setChecked(false);

                    } else
                    {
                        showConditionSearch();
                        radioButton_treatment.setChecked(false);
                        radioButton_condition.setChecked(true);
                    }

                }
            }
        });

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host activity must implement DialogCommunicator, or this cast throws
        // ClassCastException.
        dialogComm =  (DialogCommunicator)getActivity();
    }
    public void setTip(String tip)
    {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        setCancelable(true);
        // Every view reference is kept in a field because the click handlers and later callbacks
        // use them.
        view = inflater.inflate(R.layout.dialog_layout, null);
        listView =(ListView)view.findViewById(R.id.search_list_view);
        searchbox = (AutoCompleteTextView)view.findViewById(R.id.search_box);
        heading = (TextView)view.findViewById(R.id.heading);
        radioButton_treatment=(RadioButton)view.findViewById(R.id.treatment);
        radioButton_condition=(RadioButton)view.findViewById(R.id.condition);
        builder.setView(view);
        dialog = builder.create();


        return dialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Closes the host screen when the dialog ends with no treatment or condition chosen, for
        // example when it is cancelled before any pick.
        if(((BudgetMain)getActivity()).mTreatmentID==null&&((BudgetMain)getActivity()).mConditionID==null)
        {
            getActivity().finish();
        }

    }

    public void save(View view)
    {
        Activity activity = getActivity();
        SharedPreferences mPrefs = activity.getSharedPreferences("MyData" ,getActivity().MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mPrefs.edit();
        mEditor.putString("Age",  "2");
        // commit writes synchronously and returns only after the preference is stored.
        mEditor.commit();

    }
    public void setDialogType(int dtype)
    {
        // The show methods overwrite this value, so it only affects a load started without them.
        dialogType = dtype;
    }
    public void showConditionSearch()
    {
        radioButton_treatment.setVisibility(View.GONE);
        radioButton_condition.setVisibility(View.VISIBLE);
        heading.setVisibility(View.GONE);
        // The box is bound to the list before the load starts, so the refilled list appears
        // through that adapter; dialogType is set before getSearchContent because the task reads
        // it at construction.
        showSearchBox(2);
        dialogType = 2;
        getSearchContent();
    }

    public void showTreatmentSearch()
    {
        radioButton_treatment.setVisibility(View.VISIBLE);
        radioButton_condition.setVisibility(View.GONE);
        heading.setVisibility(View.GONE);
        showSearchBox(1);
        dialogType = 1;
        getSearchContent();
    }

    /**
     * Shows the search box with treatments or conditions and passes the id of the
     * picked entry on, then closes the dialog.
     * @param mTab 1 for treatments, otherwise conditions
     */
    public void showSearchBox(final int mTab)
    {
        // A new adapter is built on each call, backed by the shared list itself, so later changes
        // to that list show after notifyDataSetChanged.
        ArrayAdapter<String> searchAdapter;

        if(mTab==1)
        {
            searchAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, treatments);
        }
        else
        {
            searchAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, condition);
        }

        searchbox.setVisibility(View.VISIBLE);
        // Suggestions appear only after two characters are typed.
        searchbox.setThreshold(2);
        searchbox.setAdapter(searchAdapter);

        searchbox.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long id)
            {

                // The position is in the filtered suggestion list, not the full list, so the entry
                // is found by its text. Trace: typing "as" may leave one suggestion at position 0
                // that sits at a higher index in the full list. With duplicate names, the first
                // match's id is sent.
                if(mTab==1)
                {
                    for(int i=0;i<treatments.size();i++)
                    {
                        if (parent.getAdapter().getItem(position).toString().equals(treatments.get(i)))
                        {
                            dialogComm.setTreatment(treatment_ids.get(i).toString());
                            break;
                        }
                    }
                }
                else
                {
                    for(int i=0;i<condition.size();i++)
                    {
                        if (parent.getAdapter().getItem(position).toString().equals(condition.get(i)))
                        {
                            dialogComm.setCondition(condition_ids.get(i).toString());
                            break;
                        }
                    }
                }
                // Dismissing runs onDismiss, which checks the host's ids after the id has been
                // passed on.
                dialog.dismiss();

            }
        });
    }

}
