package com.zalvovio.care.myhealth.MedicalProcedures;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvovio.care.myhealth.R;

/**
 * Holds the two text views and the background layout of one row. The title view and the subtitle
 * view both use the bariol font.
 */
public class RegionalLanguageListOfProcedures$RecyclerViewAdapter$MyHolder
        extends RecyclerView.ViewHolder {
    final RegionalLanguageListOfProcedures$RecyclerViewAdapter adapter;
    TextView displayTexView, textView;
    RelativeLayout layout;

    public RegionalLanguageListOfProcedures$RecyclerViewAdapter$MyHolder
            (RegionalLanguageListOfProcedures$RecyclerViewAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        displayTexView = (TextView) itemView.findViewById(R.id.textView);
        textView = (TextView) itemView.findViewById(R.id.textView2);
        layout = (RelativeLayout) itemView.findViewById(R.id.layout_textView);
        // The typeface is loaded from assets each time a holder is created, so once per visible
        // row, not once per bind.
        Typeface typeface = Typeface.createFromAsset(adapter.procedures.getResources().getAssets(),
                "fonts/bariol.ttf");
        textView.setTypeface(typeface);
        displayTexView.setTypeface(typeface);

    }
}
