/*
 * Caches the views of one symptom card so RecyclerViewAdapter can restyle them and attach
 * listeners without searching the layout again. The constructor looks up every child and puts both
 * seek bars on a 0 to 30 scale. It applies the Bariol font from the screen's assets and marks the
 * holder as not recyclable, so each card keeps the look its listeners gave it.
 */
package com.zalvovio.care.myhealth.DiagnosisAndCare;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalvovio.care.myhealth.R;

public class Holder extends RecyclerView.ViewHolder{
    /**
     * Kept so the constructor can reach the screen's assets through adapter.screen to load the
     * font.
     */
    final RecyclerViewAdapter adapter;

    TextView textView;
    TextView displayTextView;
    TextView intensityHint;
    TextView onsetHint;
    TextView intensitySelection;
    TextView onsetSelection;
    ImageView image;
    ImageView addSymptomImage;
    ImageView descImage;//Image of symptom description portion
    LinearLayout addSymptom;
    RelativeLayout symDesc;//Symptom description portion of card
    LinearLayout seekBarLayout;
    RelativeLayout cardLayout;
    SeekBar intensitySB;
    SeekBar onsetSB;
    /**
     * These label views only get the Bariol font here; nothing else in the shown code changes
     * them.
     */
    TextView iLevel1;
    TextView iLevel2;
    TextView iLevel3;
    TextView iLevel4;
    TextView oLevel1;
    TextView oLevel2;
    TextView oLevel3;
    TextView oLevel4;
    LinearLayout proceedButtonLayout;

    public Holder(RecyclerViewAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        textView = (TextView) itemView.findViewById(R.id.textView);
        displayTextView = (TextView) itemView.findViewById(R.id.display_text);
        intensityHint = (TextView) itemView.findViewById(R.id.intensity_hint);
        onsetHint = (TextView) itemView.findViewById(R.id.onset_hint);
        intensitySelection = (TextView) itemView.findViewById(R.id.intensity_selection);
        onsetSelection = (TextView) itemView.findViewById(R.id.onset_selection);
        image = (ImageView) itemView.findViewById(R.id.imageView);
        addSymptomImage = (ImageView) itemView.findViewById(R.id.add_symptom_image);
        descImage = (ImageView) itemView.findViewById(R.id.img_symptom_desc);
        addSymptom = (LinearLayout) itemView.findViewById(R.id.add_symptom);
        symDesc = (RelativeLayout) itemView.findViewById(R.id.symptom_desc);
        seekBarLayout = (LinearLayout) itemView.findViewById(R.id.seekbar_layout);
        cardLayout = (RelativeLayout) itemView.findViewById(R.id.symptoms_card);
        intensitySB = (SeekBar) itemView.findViewById(R.id.intensity_seekBar);
        // Progress is set before the max, but the default max of 100 already admits 10. On the 0
        // to 30 scale set next, 10 is the second of the four stops that the adapter's listeners
        // snap to.
        intensitySB.setProgress(10);//medium by default
        intensitySB.setMax(30);
        onsetSB = (SeekBar) itemView.findViewById(R.id.onset_seekBar);
        // 20 is the third stop. These presets are only drawn, because the adapter's listeners
        // record a level only for moves made by the user.
        onsetSB.setProgress(20);//few weeks by default
        onsetSB.setMax(30);
        iLevel1 = (TextView) itemView.findViewById(R.id.i_level_1);
        iLevel2 = (TextView) itemView.findViewById(R.id.i_level_2);
        iLevel3 = (TextView) itemView.findViewById(R.id.i_level_3);
        iLevel4 = (TextView) itemView.findViewById(R.id.i_level_4);
        oLevel1 = (TextView) itemView.findViewById(R.id.o_level_1);
        oLevel2 = (TextView) itemView.findViewById(R.id.o_level_2);
        oLevel3 = (TextView) itemView.findViewById(R.id.o_level_3);
        oLevel4 = (TextView) itemView.findViewById(R.id.o_level_4);
        // The font is created once per holder and shared by every text view below.
        Typeface bariol = Typeface.createFromAsset(adapter.screen.getAssets(),  "fonts/bariol.ttf");
        proceedButtonLayout = (LinearLayout) itemView.findViewById(R.id.proceed_button_layout);

        textView.setTypeface(bariol);
        iLevel1.setTypeface(bariol);
        iLevel2.setTypeface(bariol);
        iLevel3.setTypeface(bariol);
        iLevel4.setTypeface(bariol);
        oLevel1.setTypeface(bariol);
        oLevel2.setTypeface(bariol);
        oLevel3.setTypeface(bariol);
        oLevel4.setTypeface(bariol);
        displayTextView.setTypeface(bariol);
        intensityHint.setTypeface(bariol);
        onsetHint.setTypeface(bariol);
        intensitySelection.setTypeface(bariol);
        onsetSelection.setTypeface(bariol);

        // RecyclerView never hands this card to another position, so the colors and bar positions
        // set by the click listeners stay with the row they were set for.
        setIsRecyclable(false);

    }
}
