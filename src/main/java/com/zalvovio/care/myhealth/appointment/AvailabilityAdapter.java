/*
 * Shows a vertical list of time-slot groups. Each row has a bucket label, an icon for the part of
 * the day and a nested three-column grid of slots backed by its own TimeSlotAdapter. Every slot
 * click goes through one forwarding listener to the outer listener current at click time, so it
 * may be set after binding.
 */
package com.zalvovio.care.myhealth.appointment;

import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import org.joda.time.LocalTime;

import com.zalvovio.care.myhealth.R;


public class AvailabilityAdapter extends RecyclerView.Adapter<AvailabilityAdapter.ViewHolder> {
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(final View view) {
            super(view);
            timeBucket = (TextView) view.findViewById(R.id.time_bucket_label);
            recyclerView = (RecyclerView) view.findViewById(R.id.times_rv);
            durationImage = (ImageView) view.findViewById(R.id.time_bucket_image);
            // Auto-measure lets the nested grid size itself to its content inside the outer row.
            GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 3);
            layoutManager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(layoutManager);

            view.setTag(this);
        }

        public final TextView timeBucket;
        public final RecyclerView recyclerView;
        public final ImageView durationImage;

    }

    ArrayList<AvailabilityFragment.TimeSlotGroup> groupedTimeSlots;
    Typeface type;

    public AvailabilityAdapter(ArrayList<AvailabilityFragment.TimeSlotGroup> groupedTimeSlots, Typeface type) {
        this.groupedTimeSlots = groupedTimeSlots;
        this.type = type;
        // Created once and passed to every nested TimeSlotAdapter, so replacing onClickListener
        // later affects all grids.
        localOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AvailabilityAdapter.this.onClickListener != null)
                    AvailabilityAdapter.this.onClickListener.onClick(v);
            }
        };
    }

    @Override
    public int getItemCount() {
        return groupedTimeSlots.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // A new nested adapter is created on each bind, so a recycled row never shows slots from
        // its previous group.
        TimeSlotAdapter adapter = new TimeSlotAdapter(groupedTimeSlots.get(position), type);
        adapter.setOnClickListener(localOnClickListener);
        viewHolder.timeBucket.setText(groupedTimeSlots.get(position).timeBucket);
        viewHolder.recyclerView.setAdapter(adapter);
        // The hour picks the icon. For example, 14:30 gives hour 14, which is not below 12 but is
        // below 15, so the sunset icon is shown; 18:00 and later show the night icon.
        LocalTime startTime = new LocalTime(groupedTimeSlots.get(position).startTime);
        // Pick the icon for the part of the day the group starts in
        if (startTime.getHourOfDay() < 12) {
            viewHolder.durationImage.setImageResource(R.drawable.ic_sun);
        } else if (startTime.getHourOfDay() < 15) {
            viewHolder.durationImage.setImageResource(R.drawable.ic_sunset);
        } else if (startTime.getHourOfDay() < 18) {
            viewHolder.durationImage.setImageResource(R.drawable.ic_moon);
        } else {
            viewHolder.durationImage.setImageResource(R.drawable.ic_night);
        }
    }

    @Override
    public AvailabilityAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.availability_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    private View.OnClickListener localOnClickListener;
    /**
     * Null until set, and slot clicks do nothing until then.
     */
    View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
