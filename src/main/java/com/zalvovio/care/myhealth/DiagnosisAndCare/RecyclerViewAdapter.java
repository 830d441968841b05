/*
 * Binds the rows of the screen's symptomsList to symptom cards and turns taps on a card into
 * selection state in the screen's per-section arrays. Each card cycles through three looks:
 * unselected, selected with the intensity and onset bars open, and selected with the bars closed
 * and the chosen labels shown. The seek bar listeners snap each bar to one of four stops and save
 * a level from 1 to 4, which the screen's proceed button later copies out. The adapter keeps no
 * data of its own; every read and write goes through screen.
 */
package com.zalvovio.care.myhealth.DiagnosisAndCare;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.R;

class RecyclerViewAdapter extends RecyclerView.Adapter<Holder>{

    /**
     * Used only to inflate card layouts.
     */
    Context context;
    /**
     * Owns symptomsList, the selection arrays, the counters and the proceed button that every
     * listener changes.
     */
    final IndividualSymptomsScreen screen;

    public RecyclerViewAdapter(IndividualSymptomsScreen screen, Context ctx) {
        this.screen = screen;
        context = ctx;

    }

    @Override
    public int getItemCount() {
        // Reads the live list, so the count follows whatever rows the screen's load has appended.
        return screen.symptomsList.size();
    }

    @Override
    public void onBindViewHolder(final Holder symptomsViewHolder, final int i) {

        // Tap cycle on the add button: unselected goes to selected with the bars open, and
        // selected with the bars open closes the bars but stays selected. Selected with the bars
        // closed goes back to unselected. Only the first and last steps change the counters.
        symptomsViewHolder.addSymptom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!screen.checked[screen.currSection][i]) {
                    screen.checked[screen.currSection][i] = true;
                    // Tested before the increment, so the warning appears on the fifth pick across
                    // all sections; for example, a total of 4 shows the toast and then becomes 5.
                    if (screen.totalCheckedCount >= 4) {
                        Toast.makeText(screen, "Dear Friend, are you sure you have more than 5 symptoms? Please select exact problems to get accurate diagnosis!", Toast.LENGTH_LONG).show();
                    }
                    screen.checkedCount[screen.currSection]++;
                    screen.totalCheckedCount++;
                    screen.controlsActive[screen.currSection][i] = true;
                    // Any pick turns the button into PROCEED, since the section now has a checked
                    // row.
                    screen.proceedButton.setBackgroundDrawable(screen.getResources().getDrawable(R.drawable.action_button));
                    screen.proceedButton.setText("PROCEED");
                    symptomsViewHolder.addSymptom.setBackgroundColor(screen.getResources().getColor(R.color.brownish));
                    symptomsViewHolder.addSymptomImage.setImageDrawable(screen.getResources().getDrawable(R.drawable.minus_off));
                    symptomsViewHolder.symDesc.setBackgroundColor(screen.getResources().getColor(R.color.green_theme_90percent));
                    symptomsViewHolder.descImage.setImageDrawable(screen.getResources().getDrawable(R.drawable.minus_desc));
                    symptomsViewHolder.image.setVisibility(View.GONE);
                    // While the bars are open, the hint shows the symptom's display name in place
                    // of the hidden title views.
                    symptomsViewHolder.intensityHint.setText(screen.symptomsList.get(i).symptom_display_name);
                    symptomsViewHolder.intensityHint.setTextColor(screen.getResources().getColor(R.color.green));
                    symptomsViewHolder.displayTextView.setVisibility(View.GONE);
                    symptomsViewHolder.textView.setVisibility(View.GONE);
                    symptomsViewHolder.seekBarLayout.setVisibility(View.VISIBLE);
                    symptomsViewHolder.cardLayout.setBackgroundDrawable(screen.getResources().getDrawable(R.drawable.container_green_light));
                }
                else
                {
                    // controlsActive separates the open-bar state from the closed one among
                    // selected rows.
                    if(screen.controlsActive[screen.currSection][i]){
                        screen.controlsActive[screen.currSection][i] =false;
                        symptomsViewHolder.addSymptom.setBackgroundColor(screen.getResources().getColor(R.color.green_theme_90percent));
                        symptomsViewHolder.addSymptomImage.setImageDrawable(screen.getResources().getDrawable(R.drawable.minus_desc));
                        symptomsViewHolder.cardLayout.setBackgroundDrawable(screen.getResources().getDrawable(R.drawable.container_green));
                        symptomsViewHolder.image.setVisibility(View.VISIBLE);
                        symptomsViewHolder.displayTextView.setVisibility(View.VISIBLE);
                        symptomsViewHolder.displayTextView.setTextColor(screen.getResources().getColor(R.color.white));
                        symptomsViewHolder.textView.setVisibility(View.VISIBLE);
                        symptomsViewHolder.seekBarLayout.setVisibility(View.GONE);

                        symptomsViewHolder.symDesc.setBackgroundColor(screen.getResources().getColor(R.color.green_40));
                        symptomsViewHolder.descImage.setVisibility(View.GONE);
                        // The chosen intensity and onset labels appear on the collapsed card in
                        // place of the description icon.
                        symptomsViewHolder.intensitySelection.setVisibility(View.VISIBLE);
                        symptomsViewHolder.onsetSelection.setVisibility(View.VISIBLE);
                        symptomsViewHolder.intensitySelection.setShadowLayer(0.8f, 0.8f, 0.8f, Color.BLACK);
                        symptomsViewHolder.onsetSelection.setShadowLayer(0.8f, 0.8f, 0.8f, Color.BLACK);
                    }
                    else {
                        // Unselecting leaves the row's intensityLevel and onsetLevel as they were;
                        // the proceed handler reads them only for checked rows.
                        screen.checked[screen.currSection][i] = false;
                        screen.checkedCount[screen.currSection]--;
                        screen.totalCheckedCount--;
                        symptomsViewHolder.addSymptom.setBackgroundColor(screen.getResources().getColor(R.color.red_800));
                        symptomsViewHolder.addSymptomImage.setImageDrawable(screen.getResources().getDrawable(R.drawable.add_off));
                        symptomsViewHolder.cardLayout.setBackgroundColor(screen.getResources().getColor(R.color.white));
                        // Example: with two picks in this section, the first removal leaves 1 and
                        // the button stays PROCEED. The second leaves 0, and the button goes back
                        // to SKIP.
                        if (screen.checkedCount[screen.currSection] == 0) {
                            screen.proceedButton.setBackgroundDrawable(screen.getResources().getDrawable(R.drawable.action_button_green));
                            screen.proceedButton.setText("SKIP");
                        }

                        symptomsViewHolder.symDesc.setBackgroundColor(screen.getResources().getColor(R.color.red_800));
                        symptomsViewHolder.displayTextView.setTextColor(screen.getResources().getColor(R.color.red_900));
                        symptomsViewHolder.descImage.setVisibility(View.VISIBLE);
                        symptomsViewHolder.descImage.setImageDrawable(screen.getResources().getDrawable(R.drawable.add_desc));
                        symptomsViewHolder.intensitySelection.setVisibility(View.GONE);
                        symptomsViewHolder.onsetSelection.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Tapping anywhere on the card runs the same three-step cycle as the add button, except
        // that collapsing does not reset the title's text color.
        symptomsViewHolder.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!screen.checked[screen.currSection][i]) {
                    screen.checked[screen.currSection][i] = true;
                    if (screen.totalCheckedCount >= 4) {
                        Toast.makeText(screen, "Dear Friend, are you sure you have more than 5 symptoms? Please select exact problems to get accurate diagnosis!", Toast.LENGTH_LONG).show();
                    }
                    screen.checkedCount[screen.currSection]++;
                    screen.totalCheckedCount++;
                    screen.controlsActive[screen.currSection][i] = true;
                    screen.proceedButton.setBackgroundDrawable(screen.getResources().getDrawable(R.drawable.action_button));
                    screen.proceedButton.setText("PROCEED");
                    symptomsViewHolder.addSymptom.setBackgroundColor(screen.getResources().getColor(R.color.brownish));
                    symptomsViewHolder.addSymptomImage.setImageDrawable(screen.getResources().getDrawable(R.drawable.minus_off));
                    symptomsViewHolder.symDesc.setBackgroundColor(screen.getResources().getColor(R.color.green_theme_90percent));
                    symptomsViewHolder.descImage.setImageDrawable(screen.getResources().getDrawable(R.drawable.minus_desc));
                    symptomsViewHolder.image.setVisibility(View.GONE);
                    symptomsViewHolder.intensityHint.setText(screen.symptomsList.get(i).symptom_display_name);
                    symptomsViewHolder.intensityHint.setTextColor(screen.getResources().getColor(R.color.green));
                    symptomsViewHolder.displayTextView.setVisibility(View.GONE);
                    symptomsViewHolder.textView.setVisibility(View.GONE);
                    symptomsViewHolder.seekBarLayout.setVisibility(View.VISIBLE);
                    symptomsViewHolder.cardLayout.setBackgroundDrawable(screen.getResources().getDrawable(R.drawable.container_green_light));
                }
                else
                {
                    if(screen.controlsActive[screen.currSection][i]){
                        screen.controlsActive[screen.currSection][i] =false;
                        symptomsViewHolder.addSymptom.setBackgroundColor(screen.getResources().getColor(R.color.green_theme_90percent));
                        symptomsViewHolder.addSymptomImage.setImageDrawable(screen.getResources().getDrawable(R.drawable.minus_desc));
                        symptomsViewHolder.cardLayout.setBackgroundDrawable(screen.getResources().getDrawable(R.drawable.container_green));
                        symptomsViewHolder.image.setVisibility(View.VISIBLE);
                        symptomsViewHolder.displayTextView.setVisibility(View.VISIBLE);
                        symptomsViewHolder.textView.setVisibility(View.VISIBLE);
                        symptomsViewHolder.seekBarLayout.setVisibility(View.GONE);
                        symptomsViewHolder.symDesc.setBackgroundColor(screen.getResources().getColor(R.color.green_40));
                        symptomsViewHolder.descImage.setVisibility(View.GONE);
                        symptomsViewHolder.intensitySelection.setVisibility(View.VISIBLE);
                        symptomsViewHolder.onsetSelection.setVisibility(View.VISIBLE);
                        symptomsViewHolder.intensitySelection.setShadowLayer(0.8f, 0.8f, 0.8f, Color.BLACK);
                        symptomsViewHolder.onsetSelection.setShadowLayer(0.8f, 0.8f, 0.8f, Color.BLACK);
                    }
                    else {
                        screen.checked[screen.currSection][i] = false;
                        screen.checkedCount[screen.currSection]--;
                        screen.totalCheckedCount--;
                        symptomsViewHolder.addSymptom.setBackgroundColor(screen.getResources().getColor(R.color.red_800));
                        symptomsViewHolder.addSymptomImage.setImageDrawable(screen.getResources().getDrawable(R.drawable.add_off));
                        symptomsViewHolder.cardLayout.setBackgroundColor(screen.getResources().getColor(R.color.white));
                        if (screen.checkedCount[screen.currSection] == 0) {
                            screen.proceedButton.setBackgroundDrawable(screen.getResources().getDrawable(R.drawable.action_button_green));
                            screen.proceedButton.setText("SKIP");
                        }
                        symptomsViewHolder.symDesc.setBackgroundColor(screen.getResources().getColor(R.color.red_800));
                        symptomsViewHolder.displayTextView.setTextColor(screen.getResources().getColor(R.color.red_900));
                        symptomsViewHolder.descImage.setVisibility(View.VISIBLE);
                        symptomsViewHolder.descImage.setImageDrawable(screen.getResources().getDrawable(R.drawable.add_desc));
                        symptomsViewHolder.intensitySelection.setVisibility(View.GONE);
                        symptomsViewHolder.onsetSelection.setVisibility(View.GONE);
                    }
                }
            }
        });

        // The description area acts differently. On an unselected row it opens the description
        // dialog without selecting. On a selected row with the bars open it unselects at once,
        // skipping the collapsed step. On a selected row with the bars closed it reopens the bars
        // and keeps the counters.
        symptomsViewHolder.symDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!screen.checked[screen.currSection][i]) {
                    screen.symptomDescriptionDialogBox(i);
                }
                else{
                    if(screen.controlsActive[screen.currSection][i]){
                        // Unlike the other unselect paths, controlsActive is left true here; the
                        // next pick sets it to true anyway.
                        screen.checked[screen.currSection][i] = false;
                        screen.checkedCount[screen.currSection]--;
                        screen.totalCheckedCount--;
                        if (screen.checkedCount[screen.currSection] == 0) {
                            screen.proceedButton.setBackgroundDrawable(screen.getResources().getDrawable(R.drawable.action_button_green));
                            screen.proceedButton.setText("SKIP");
                        }

                        symptomsViewHolder.addSymptom.setBackgroundColor(screen.getResources().getColor(R.color.red_800));
                        symptomsViewHolder.addSymptomImage.setImageDrawable(screen.getResources().getDrawable(R.drawable.add_off));

                        symptomsViewHolder.symDesc.setBackgroundColor(screen.getResources().getColor(R.color.red_800));
                        symptomsViewHolder.descImage.setImageDrawable(screen.getResources().getDrawable(R.drawable.add_desc));

                        symptomsViewHolder.cardLayout.setBackgroundColor(screen.getResources().getColor(R.color.white));

                        symptomsViewHolder.descImage.setVisibility(View.VISIBLE);

                        symptomsViewHolder.intensitySelection.setVisibility(View.GONE);
                        symptomsViewHolder.onsetSelection.setVisibility(View.GONE);

                        symptomsViewHolder.image.setVisibility(View.VISIBLE);
                        symptomsViewHolder.displayTextView.setVisibility(View.VISIBLE);
                        symptomsViewHolder.displayTextView.setTextColor(screen.getResources().getColor(R.color.red_900));
                        symptomsViewHolder.textView.setVisibility(View.VISIBLE);
                        symptomsViewHolder.seekBarLayout.setVisibility(View.GONE);
                    }
                    else {
                        // checked is already true on this path, so the counters are not touched.
                        screen.checked[screen.currSection][i] = true;

                        screen.controlsActive[screen.currSection][i] = true;

                        symptomsViewHolder.addSymptom.setBackgroundColor(screen.getResources().getColor(R.color.brownish));
                        symptomsViewHolder.addSymptomImage.setImageDrawable(screen.getResources().getDrawable(R.drawable.minus_off));

                        symptomsViewHolder.symDesc.setBackgroundColor(screen.getResources().getColor(R.color.green_theme_90percent));
                        symptomsViewHolder.descImage.setImageDrawable(screen.getResources().getDrawable(R.drawable.minus_desc));

                        symptomsViewHolder.descImage.setVisibility(View.VISIBLE);

                        symptomsViewHolder.intensitySelection.setVisibility(View.GONE);
                        symptomsViewHolder.onsetSelection.setVisibility(View.GONE);

                        symptomsViewHolder.image.setVisibility(View.GONE);
                        symptomsViewHolder.intensityHint.setText(screen.symptomsList.get(i).symptom_display_name);
                        symptomsViewHolder.displayTextView.setVisibility(View.GONE);
                        symptomsViewHolder.textView.setVisibility(View.GONE);
                        symptomsViewHolder.seekBarLayout.setVisibility(View.VISIBLE);
                        symptomsViewHolder.cardLayout.setBackgroundDrawable(screen.getResources().getDrawable(R.drawable.container_green_light));
                    }
                }

            }
        });

        // Snaps the intensity bar (range 0 to 30) to one of four stops and stores the level. Stops
        // 0, 10, 20 and 30 map to levels 1, 2, 3 and 4. For example, progress 17 snaps to 20 and
        // stores 3.
        symptomsViewHolder.intensitySB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Only user moves are handled. The setProgress calls below fire this listener
                // again with fromUser false, so they do not loop, and the presets set in Holder
                // record no level.
                if(fromUser) {

                    // Boundaries: 5 and 15 snap to 10, 16 and 25 snap to 20, 26 and up snap to 30,
                    // and 0 to 4 snap to 0.
                    if(progress >= 5 && progress <= 15) {
                        seekBar.setProgress(10);
                        seekBar.setSecondaryProgress(10);
                        screen.intensityLevel[screen.currSection][i] = 2;
                        Log.d("IntensityChanged-->", "" + screen.intensityLevel[screen.currSection][i]);
                        symptomsViewHolder.intensitySelection.setText("Moderate");
                        symptomsViewHolder.intensitySelection.setTextColor(screen.getResources().getColor(R.color.yellow_light));
                    }
                    else {
                        if(progress >15 && progress <= 25) {
                            seekBar.setProgress(20);
                            seekBar.setSecondaryProgress(20);
                            screen.intensityLevel[screen.currSection][i] = 3;
                            Log.d("IntensityChanged-->",""+screen.intensityLevel[screen.currSection][i]);
                            symptomsViewHolder.intensitySelection.setText("Severe");
                            symptomsViewHolder.intensitySelection.setTextColor(screen.getResources().getColor(R.color.orange_light));
                        }
                        else {
                            if(progress > 25) {
                                seekBar.setProgress(30);
                                seekBar.setSecondaryProgress(30);
                                screen.intensityLevel[screen.currSection][i] = 4;
                                Log.d("IntensityChanged-->",""+screen.intensityLevel[screen.currSection][i]);
                                symptomsViewHolder.intensitySelection.setText("Throbbing");
                                symptomsViewHolder.intensitySelection.setTextColor(screen.getResources().getColor(R.color.red_500));
                            }
                            else {
                                // Only this stop also adds a shadow to the label.
                                if(progress < 5) {
                                    seekBar.setProgress(0);
                                    seekBar.setSecondaryProgress(0);
                                    screen.intensityLevel[screen.currSection][i] = 1;
                                    Log.d("IntensityChanged-->",""+screen.intensityLevel[screen.currSection][i]);
                                    symptomsViewHolder.intensitySelection.setText("Mild");
                                    symptomsViewHolder.intensitySelection.setTextColor(screen.getResources().getColor(R.color.green_400));
                                    symptomsViewHolder.intensitySelection.setShadowLayer(1.0f, 1.0f, 1.0f, Color.BLACK);
                                }
                            }
                        }
                    }
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Onset uses the same snapping as intensity. Stops 0, 10, 20 and 30 map to levels 1, 2, 3
        // and 4, shown from "Few Hours" to "Few Months".
        symptomsViewHolder.onsetSB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Same fromUser guard and stop boundaries as the intensity bar.
                if(fromUser) {

                    if(progress >= 5 && progress <= 15) {
                        seekBar.setProgress(10);
                        seekBar.setSecondaryProgress(10);
                        // The stored level is what the proceed handler copies into onset_flag.
                        screen.onsetLevel[screen.currSection][i] = 2;
                        Log.d("IntensityChanged-->", "" + screen.onsetLevel[screen.currSection][i]);
                        symptomsViewHolder.onsetSelection.setText("Few Days");
                        symptomsViewHolder.onsetSelection.setTextColor(screen.getResources().getColor(R.color.yellow_light));
                    }
                    else {
                        if(progress >15 && progress <= 25) {
                            seekBar.setProgress(20);
                            seekBar.setSecondaryProgress(20);
                            screen.onsetLevel[screen.currSection][i] = 3;
                            Log.d("IntensityChanged-->",""+screen.onsetLevel[screen.currSection][i]);
                            symptomsViewHolder.onsetSelection.setText("Few Weeks");
                            symptomsViewHolder.onsetSelection.setTextColor(screen.getResources().getColor(R.color.green_theme_90percent));
                        }
                        else {
                            if(progress > 25) {
                                seekBar.setProgress(30);
                                seekBar.setSecondaryProgress(30);
                                screen.onsetLevel[screen.currSection][i] = 4;
                                Log.d("IntensityChanged-->",""+screen.onsetLevel[screen.currSection][i]);
                                symptomsViewHolder.onsetSelection.setText("Few Months");
                                symptomsViewHolder.onsetSelection.setTextColor(screen.getResources().getColor(R.color.red_500));
                            }
                            else {
                                if(progress < 5) {
                                    seekBar.setProgress(0);
                                    seekBar.setSecondaryProgress(0);
                                    screen.onsetLevel[screen.currSection][i] = 1;
                                    Log.d("IntensityChanged-->",""+screen.onsetLevel[screen.currSection][i]);
                                    symptomsViewHolder.onsetSelection.setText("Few Hours");
                                    symptomsViewHolder.onsetSelection.setTextColor(screen.getResources().getColor(R.color.green_400));
                                    symptomsViewHolder.onsetSelection.setShadowLayer(1.0f, 1.0f, 1.0f, Color.BLACK);
                                }
                            }
                        }
                    }
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Runs after the listeners are attached and draws the row's text, image and saved
        // selection look.
        setData(symptomsViewHolder, i);
    }

    private void setData(Holder symptomsViewHolder, int i) {

        // The layout params object is changed in place and then set back, which applies the new
        // margins.
        RelativeLayout.LayoutParams symptomsViewHolderLayoutParams = (RelativeLayout.LayoutParams) symptomsViewHolder.displayTextView.getLayoutParams();

        String language = screen.getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("language", "null");
        // For the first entry of Names.languages, only the symptom name is shown, at 18sp with 6
        // px side and 15 px vertical margins, and the second title is hidden. Other languages show
        // the translated name with the symptom name in parentheses.
        if(language.equals(Names.languages[0])){
            symptomsViewHolder.displayTextView.setText(screen.symptomsList.get(i).symptom_name);
            symptomsViewHolder.textView.setVisibility(View.GONE);
            symptomsViewHolder.displayTextView.setTextSize(18.0f);
            symptomsViewHolderLayoutParams.setMargins(6, 15, 6, 15);
            symptomsViewHolder.displayTextView.setLayoutParams(symptomsViewHolderLayoutParams);
        }
        else{
            symptomsViewHolder.displayTextView.setText(screen.symptomsList.get(i).symptom_display_name);
            symptomsViewHolder.textView.setText("("+screen.symptomsList.get(i).symptom_name+")");
        }

        final String image_name = screen.symptomsList.get(i).image_name;

        // The image is fetched from a remote server by the row's image_name with a .png suffix.
        String imageUrl = "https://content.example/images/app_content_images/" + image_name + ".png";

        // Glide shows the elth_logo placeholder until the bitmap loads, then scales it to fit the
        // card's image view.
        Glide
                .with(screen.getBaseContext())
                .load(imageUrl)
                .asBitmap()
                .placeholder(R.drawable.elth_logo)
                .fitCenter()
                .into(symptomsViewHolder.image);
        //SETTING THE BACKGROUND COLOR OF THE LAYOUT
        if (screen.checked[screen.currSection][i]){
            symptomsViewHolder.addSymptom.setBackgroundColor(screen.getResources().getColor(R.color.green_theme_90percent));
            symptomsViewHolder.addSymptomImage.setImageDrawable(screen.getResources().getDrawable(R.drawable.minus_desc));
            symptomsViewHolder.cardLayout.setBackgroundDrawable(screen.getResources().getDrawable(R.drawable.container_green));

            symptomsViewHolder.symDesc.setBackgroundColor(screen.getResources().getColor(R.color.dark_green));
            symptomsViewHolder.descImage.setVisibility(View.GONE);
            symptomsViewHolder.intensitySelection.setVisibility(View.VISIBLE);
            symptomsViewHolder.onsetSelection.setVisibility(View.VISIBLE);
            symptomsViewHolder.intensitySelection.setShadowLayer(0.8f, 0.8f, 0.8f, Color.BLACK);
            symptomsViewHolder.onsetSelection.setShadowLayer(0.8f, 0.8f, 0.8f, Color.BLACK);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches it.
        View itemView = LayoutInflater
                .from(context)
                .inflate(R.layout.activity_symptoms_card, viewGroup, false);
        // The holder gets this adapter so it can load the font from the screen's assets.
        return new Holder(this, itemView);
    }
}
