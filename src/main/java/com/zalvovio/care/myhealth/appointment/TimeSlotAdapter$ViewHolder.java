package com.zalvovio.care.myhealth.appointment;

import android.view.View;
import android.widget.TextView;

import unnamed.apa;

/**
 * Provide a reference to the views for each data item
 * Complex data items may need more than one view per item, and
 * you provide access to all the views for a data item in a view holder
 */
public class TimeSlotAdapter$ViewHolder extends apa {

    public final TextView time;
    final TimeSlotAdapter adapter;
    public AvailabilityFragment$TimeSlotGroup timeSlotGroup;
    public int slotNumber;

    public TimeSlotAdapter$ViewHolder(TimeSlotAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        time = (TextView) itemView.findViewById(R.id.time);
        time.setTypeface(adapter.type);
        timeSlotGroup = adapter.timeSlotGroup;

        // Every holder shares the adapter's forwarding listener.
        itemView.setOnClickListener(adapter.localOnClickListener);
        // The holder is stored as the view's tag so a click handler can read slotNumber and
        // timeSlotGroup from the clicked view.
        itemView.setTag(this);
    }
}
