/*
 * Feeds an ExpandableListView with category groups and their entries, and can narrow them to the
 * entries that match a search text. The constructor keeps two lists: the full set, which is never
 * changed, and the shown set, which Filter rebuilds from it before calling notifyDataSetChanged so
 * the list redraws. Tapping an entry opens a detail screen chosen by the entry's flag. For flag 2
 * it opens a dialog instead, whose two seek bars set intensity and onset levels before the symptom
 * is handed to the diagnosis flow. The dialog's views and the two levels live in adapter fields
 * that Holder refills each time a dialog opens.
 */
package com.zalvovio.care.myhealth;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvovio.care.myhealth.DiagnosisAndCare.DataList;
import com.zalvovio.care.myhealth.DiagnosisAndCare.DiagnosisActivity;
import com.zalvovio.care.myhealth.DiagnosisAndCare.DynamicQuestionsActivity;
import com.zalvovio.care.myhealth.MedicalConditions.AtoZ_MedicalConditions;
import com.zalvovio.care.myhealth.MedicalConditions.ConditionDetails;
import com.zalvovio.care.myhealth.MedicalProcedures.ProceduresDetails;

import java.util.ArrayList;

public class MyExpandableListAdapter extends BaseExpandableListAdapter {


    /**
     * Supplied by the host screen and used to inflate rows, load the font asset, create dialogs
     * and start activities.
     */
    Context context;
    /**
     * Levels 1 to 4 chosen on the symptom dialog's seek bars. They start at 2 to match the bars'
     * initial position of 10, and Holder resets them each time a dialog opens.
     */
    int intensity = 2,onset=2;
    /**
     * Views of the most recently opened symptom dialog, looked up by Holder; opening another
     * dialog overwrites them.
     */
    TextView displayTextView,intensityHint,onsetHint,intensitySelection,onsetSelection,oLevel1,oLevel2,oLevel3,oLevel4,
            iLevel1,iLevel2,iLevel3,iLevel4,textView;
    SeekBar intensitySB,onsetSB;
    ImageView image,Yes_button,No_button;
    LinearLayout seekBarLayout,proceedButtonLayout,addSymptom;
    RelativeLayout cardLayout;
    RelativeLayout symDesc;

    /**
     * Full data set as given to the constructor. Filter always reads from it and never clears it,
     * so an empty query restores every group.
     */
    private ArrayList<ParentRow> originalList;
    /**
     * Groups currently shown. Every count and getter below reads this list, so positions refer to
     * the filtered view.
     */
    private ArrayList<ParentRow> parentRowList;


    /**
     * Copies the given groups into two separate lists, so rebuilding the shown list leaves both
     * the caller's list and the full set intact; the ParentRow objects themselves are shared.
     */
    public MyExpandableListAdapter(Context context, ArrayList<ParentRow> Parentlist) {
        this.context = context;
        this.parentRowList = new ArrayList<ParentRow>();
        this.parentRowList.addAll(Parentlist);
        this.originalList = new ArrayList<ParentRow>();
        this.originalList.addAll(Parentlist);

    }

    // Keeps only the children whose text contains the given text
    public void Filter(String charText) {
        // Matching is case-insensitive because both the query and each entry's text are
        // lowercased; for example "HEAD" matches "Headache".
        charText = charText.toLowerCase();
        // The shown list is rebuilt from scratch on every call, so filters never stack. An empty
        // query puts back every group, including groups that have no entries.
        parentRowList.clear();
        Log.d("originalList-->", originalList.toString());
        if (charText.isEmpty()) {
            parentRowList.addAll(originalList);

        }
        else
        {
            for(ParentRow parentList: originalList){
                ArrayList<ChildRow> childrenList = parentList.getChildList();
                ArrayList<ChildRow> newList = new ArrayList<ChildRow>();
                for(ChildRow childRow :childrenList){
                    Log.d("childrow --> ",childRow.toString());
                    if(childRow.getText().toLowerCase().contains(charText)){
                        newList.add(childRow);
                    }
                }

                // Groups with no matching entry are dropped. A kept group becomes a new ParentRow
                // holding only its matches, so the groups in originalList keep their full child
                // lists.
                if(newList.size()>0){
                    ParentRow nParentRow = new ParentRow(newList,parentList.getNames());
                    parentRowList.add(nParentRow);

                }
            }
        }

        Log.d("Parentlist",originalList.toString());


        // Makes the ExpandableListView re-query counts and rows; the search screen re-expands the
        // groups after each call.
        notifyDataSetChanged();
    }
    /**
     * Binds the fields to the views of a freshly created symptom dialog and resets both levels to
     * 2. It must run after setContentView and before the listeners are attached, because those
     * listeners go onto intensitySB, onsetSB, Yes_button and No_button.
     */
    public void Holder(Dialog symptomDialog){
        textView = (TextView) symptomDialog.findViewById(R.id.selectedSymptom);
        displayTextView = (TextView) symptomDialog.findViewById(R.id.displayText);
        intensityHint = (TextView) symptomDialog.findViewById(R.id.hintText1);
        onsetHint = (TextView) symptomDialog.findViewById(R.id.hintText2);
        intensitySelection= (TextView) symptomDialog.findViewById(R.id.intensitySelection);
        onsetSelection= (TextView) symptomDialog.findViewById(R.id.onsetSelection);


        Yes_button = (ImageView) symptomDialog.findViewById(R.id.yes);
        No_button= (ImageView) symptomDialog.findViewById(R.id.no);

        seekBarLayout = (LinearLayout) symptomDialog.findViewById(R.id.seekBarLayout);
        cardLayout = (RelativeLayout) symptomDialog.findViewById(R.id.cardlayout);

        intensity = 2;
        onset = 2;
        intensitySB = (SeekBar) symptomDialog.findViewById(R.id.IntensitySeekbar);
        // Progress 10 is the second of the four stops 0, 10, 20 and 30, which matches the reset
        // level of 2; the max of 30 is set right after.
        intensitySB.setProgress(10);
        intensitySB.setMax(30);

        onsetSB = (SeekBar) symptomDialog.findViewById(R.id.OnsetSeekbar);
        onsetSB.setProgress(10);
        onsetSB.setMax(30);


        iLevel1= (TextView) symptomDialog.findViewById(R.id.ilevel1);
        iLevel2= (TextView) symptomDialog.findViewById(R.id.ilevel2);
        iLevel3= (TextView) symptomDialog.findViewById(R.id.ilevel3);
        iLevel4= (TextView) symptomDialog.findViewById(R.id.ilevel4);


        oLevel1= (TextView) symptomDialog.findViewById(R.id.olevel1);
        oLevel2= (TextView) symptomDialog.findViewById(R.id.olevel2);
        oLevel3= (TextView) symptomDialog.findViewById(R.id.olevel3);
        oLevel4= (TextView) symptomDialog.findViewById(R.id.olevel4);



    }


    // This Function used to inflate parent rows view

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // Reuses convertView when the list recycles a row and inflates list_group only when none
        // is given; the group label is trimmed before it is displayed.
        final ParentRow parentRow = (ParentRow) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_group, null);
        }

        TextView tv = (TextView) convertView.findViewById(R.id.group);
        tv.setText((parentRow.getNames().trim()));
        // The typeface is loaded from the asset again on every bind.
        tv.setTypeface(Typeface.createFromAsset(context.getResources().getAssets(),  "fonts/bariol.ttf"));
        return convertView;
    }

    @Override
    public int getGroupCount() {

        return parentRowList.size();            //Find out how many parents are in the list and return that number.
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        return parentRowList.get(groupPosition).getChildList().size();       //Find out how many children belong to a certain parent and return that number.
    }

    @Override
    public Object getGroup(int groupPosition) {

        return parentRowList.get(groupPosition);           //Return a Parent at position groupPosition
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return parentRowList.get(groupPosition).getChildList().get(childPosition);       //All children have unique position (within its group), and you know what group it belongs to. Return that.
    }

    @Override
    public long getGroupId(int groupPosition) {

        // Ids are plain positions in the currently shown list.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        // Child ids are positions within their own group, so the same id repeats across groups.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // Resolves the entry from the shown list, which may be filtered.
        final ChildRow child = (ChildRow) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_item, null);
        }

        TextView tv = (TextView) convertView.findViewById(R.id.item);
        tv.setText(child.getText().trim());
        tv.setTypeface(Typeface.createFromAsset(context.getResources().getAssets(),  "fonts/bariol.ttf"));


        // The listener is attached on every bind and replaces any listener left on a recycled
        // view, so a tap always acts on the entry this row currently shows.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String conditionName = child.getText();
                int condition_id = child.getId();
                // The search screen tags diseases 1, symptoms 2 and treatments 3. Any other flag
                // makes the tap do nothing.
                int flag = child.getFlag();

                if (flag == 1) {
                    // Diseases open ConditionDetails with the entry id under the CONDITION_ID key
                    // and the entry text as both the name and the display name.
                    Intent i = new Intent(context, ConditionDetails.class);
                    i.putExtra(AtoZ_MedicalConditions.CONDITION_ID, condition_id);
                    i.putExtra("condition_name", conditionName);
                    i.putExtra("condition_display_name", conditionName);
                    context.startActivity(i);
                } else if (flag == 3) {
                    // Treatments open ProceduresDetails with the same extras and keys that
                    // diseases use.
                    Intent i = new Intent(context, ProceduresDetails.class);
                    i.putExtra(AtoZ_MedicalConditions.CONDITION_ID, condition_id);
                    i.putExtra("condition_name", conditionName);
                    i.putExtra("condition_display_name", conditionName);
                    context.startActivity(i);
                }

                else if( flag == 2){
                    // Symptoms open a dialog rather than a screen, so the user can pick intensity
                    // and onset levels before continuing.
                    final Dialog symptomDialog = new Dialog(context);
                    symptomDialog.setContentView(R.layout.symptom_layout_wd_seekbar);
                    TextView nameTextView = (TextView) symptomDialog.findViewById(R.id.hintText1);
                    // The symptom text followed by a question mark goes into the first hint view,
                    // which Holder then looks up again as intensityHint.
                    nameTextView.setText(child.getText() + " ? ");

                    // Holder must run before the listeners below are attached, because they go
                    // onto the views it binds.
                    Holder(symptomDialog);
                    symptomDialog.show();

                    intensitySB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            Log.d("progress-->", "" + progress);
                            // Snaps the bar to one of four stops (0, 10, 20, 30) and stores the
                            // level as 1, 2, 3 or 4. For example, a drag to 18 jumps to 20 and
                            // sets intensity to 3. Calling setProgress here re-enters this
                            // listener with the snapped value, which lands in the same band and
                            // ends the recursion.
                            if (progress >= 5 && progress <= 15) {
                                seekBar.setProgress(10);
                                seekBar.setSecondaryProgress(10);
                                intensity = 2;


                            } else if (progress > 15 && progress <= 25) {
                                seekBar.setProgress(20);
                                seekBar.setSecondaryProgress(20);

                                intensity = 3;
                            } else if (progress > 25) {
                                seekBar.setProgress(30);
                                seekBar.setSecondaryProgress(30);
                                intensity = 4;
                            } else if (progress < 5) {
                                seekBar.setProgress(0);
                                seekBar.setSecondaryProgress(0);
                                intensity = 1;
                            }

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });

                    onsetSB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // Same bands as the intensity bar: below 5 gives 1, 5 to 15 gives 2,
                            // 16 to 25 gives 3 and above 25 gives 4.
                            if (progress >= 5 && progress <= 15) {
                                seekBar.setProgress(10);
                                seekBar.setSecondaryProgress(10);
                                onset = 2;


                            } else if (progress > 15 && progress <= 25) {
                                seekBar.setProgress(20);
                                seekBar.setSecondaryProgress(20);

                                // Snaps the onset bar to the same four stops as the intensity bar,
                                // storing 1, 2, 3 or 4.
                                onset = 3;
                            } else if (progress > 25) {
                                seekBar.setProgress(30);
                                seekBar.setSecondaryProgress(30);
                                onset = 4;
                            } else if (progress < 5) {
                                seekBar.setProgress(0);
                                seekBar.setSecondaryProgress(0);
                                onset = 1;
                            }

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });
                    Yes_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Packs the chosen symptom and both levels, as they stand when Yes is
                            // tapped, into a DataList entry. Bars left untouched give level 2 for
                            // both.
                            DataList datalist = new DataList();
                            datalist.symptom_name = child.getText();
                            datalist.symptom_id = child.getId();
                            datalist.symptom_display_name = "Symptoms";
                            datalist.onset_qn_flag = 0;
                            datalist.intensity_flag = intensity;
                            datalist.onset_flag = onset;

                            // The shared symptom list in DiagnosisActivity is emptied first, so
                            // the diagnosis flow starts with only this symptom.
                            DiagnosisActivity.dataList.clear();
                            boolean check = false;
                            check = DiagnosisActivity.addToDataList(datalist);
                            Log.d("datalist-->",Integer.valueOf(datalist.onset_flag).toString());
                            // A failed add only shows a short toast; the questions screen opens
                            // either way.
                            if (check == false) {
                                Toast.makeText(context, "ERROR", Toast.LENGTH_SHORT).show();
                            }

                            Intent i = new Intent(context, DynamicQuestionsActivity.class);

                            // The dialog is dismissed before the next activity starts.
                            symptomDialog.dismiss();

                            context.startActivity(i);


                        }
                    });

                    No_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Closing with No leaves DiagnosisActivity's list untouched.
                            symptomDialog.dismiss();
                        }
                    });
                }

            }
        });

        return convertView;
    }


    @Override
    public boolean hasStableIds() {

        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition,
                                     int childPosition) {

        return true;
    }
}
