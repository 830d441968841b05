package com.zalvovio.care.myhealth.MedicalProcedures;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvovio.care.myhealth.MedicalConditions.AtoZ_MedicalConditions;
import com.zalvovio.care.myhealth.R;

class RegionalLanguageListOfProcedures$RecyclerViewAdapter extends RecyclerView.Adapter<RegionalLanguageListOfProcedures$RecyclerViewAdapter$MyHolder> {
    final RegionalLanguageListOfProcedures procedures;
    Context context;

    public RegionalLanguageListOfProcedures$RecyclerViewAdapter(RegionalLanguageListOfProcedures procedures, Context context) {
        this.procedures = procedures;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RegionalLanguageListOfProcedures$RecyclerViewAdapter$MyHolder holder, int position) {
        setData(holder, position);

    }

    /**
     * Every bound property is set in both branches. Recycled views would otherwise keep a header's
     * styling on an entry row, or the reverse.
     */
    private void setData(RegionalLanguageListOfProcedures$RecyclerViewAdapter$MyHolder holder, final int position) {

        // Rows without a display name are letter headers
        if (procedures.list.get(position).procedure_display_name == null) {
            holder.displayTexView.setText(procedures.list.get(position).procedure);
            holder.textView.setVisibility(View.GONE);
            holder.layout.setBackgroundColor(procedures.getResources().getColor(R.color.mediumBlue));
            holder.displayTexView.setTextColor(Color.WHITE);
            holder.displayTexView.setGravity(Gravity.CENTER);
        } else {
            holder.displayTexView.setText(procedures.list.get(position).procedure_display_name);
            holder.textView.setText(procedures.list.get(position).procedure);
            holder.textView.setVisibility(View.VISIBLE);
            holder.layout.setBackgroundColor(Color.WHITE);
            holder.displayTexView.setTextColor(procedures.getResources().getColor(R.color.colorAccent));
            holder.displayTexView.setGravity(Gravity.LEFT);

        }
        // position is captured at bind time. This holds only while list is not reordered after
        // binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Header rows ignore taps. Only procedure rows open ProceduresDetails.
                if (procedures.list.get(position).procedure_display_name != null) {
                    Intent intent = new Intent(procedures.getActivity(), ProceduresDetails.class);
                    // The same extra keys are read back in ProceduresDetails.onCreate.
                    intent.putExtra(AtoZ_MedicalConditions.CONDITION_ID, procedures.list.get(position).id);
                    intent.putExtra("condition_name", procedures.list.get(position).procedure);
                    intent.putExtra("condition_display_name",
                            procedures.list.get(position).procedure_display_name);
                    procedures.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return procedures.list.size();
    }

    @Override
    public RegionalLanguageListOfProcedures$RecyclerViewAdapter$MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.regional_language_alphalise_custom, parent, false);
        return new RegionalLanguageListOfProcedures$RecyclerViewAdapter$MyHolder(this, view);
    }


}
