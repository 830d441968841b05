/*
 * Shows each slot of a TimeSlotGroup as a formatted start time, coloured by whether it is booked.
 * The constructor divides the group's time span into slotInterval-minute slots, marks every slot
 * available, then marks booked each one whose number appears in the group's TimeSlot records.
 * Clicks on any row pass through localOnClickListener to the listener given to setOnClickListener,
 * and each row view carries its ViewHolder as tag so that listener can read slotNumber.
 */
package com.zalvovio.care.myhealth.appointment;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.joda.time.DateTimeFieldType;
import org.joda.time.LocalTime;
import org.joda.time.Period;

import android.support.v7.widget.RecyclerView;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.zalvovio.care.myhealth.R;

public class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotAdapter.ViewHolder> {

    AvailabilityFragment.TimeSlotGroup timeSlotGroup;
    Typeface type;
    View.OnClickListener localOnClickListener;
    View.OnClickListener onClickListener;
    /**
     * One flag per slot index, true when free; its size equals slotCount.
     */
    ArrayList<Boolean> isAvailableItems;
    private int slotCount;
    private SimpleDateFormat formatter = new SimpleDateFormat("h:mm a");

    public TimeSlotAdapter(AvailabilityFragment.TimeSlotGroup timeSlotGroup, Typeface type) {
        isAvailableItems = new ArrayList<>();
        this.timeSlotGroup = timeSlotGroup;
        this.type = type;
        // Forwards to whatever listener is current at click time, so setOnClickListener can be
        // called after rows already exist.
        localOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null)
                    onClickListener.onClick(v);
            }
        };
        // number of slots of the given interval between start and end time
        LocalTime slotIntervalTime = LocalTime.MIDNIGHT.plusMinutes(timeSlotGroup.slotInterval);
        long dayDiff = timeSlotGroup.endTime.getTime() - timeSlotGroup.startTime.getTime();
        // Both times are in milliseconds and the interval is converted to milliseconds, so 9:00 to
        // 10:00 with 15-minute slots gives 3,600,000 / 900,000 = 4; the long division truncates
        // before Math.round, so a trailing partial slot is dropped, e.g. 50 minutes gives 3.
        slotCount = Math.round(dayDiff / (slotIntervalTime.get(DateTimeFieldType.secondOfDay()) * 1000));

        for (int i = 0; i < slotCount; i++)
            isAvailableItems.add(true);

        // slots that already have a booking are not available
        for (TimeSlot timeSlot : timeSlotGroup.timeSlots) {
            // -1 marks a record with no booked slot; numbers at or above slotCount fall outside
            // the span and are ignored.
            if (timeSlot.slotNumber != -1) {
                if (timeSlot.slotNumber < slotCount)
                    isAvailableItems.set(timeSlot.slotNumber, false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return slotCount;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.slotNumber = i;
        // Slot i starts i intervals after the group start, e.g. slot 2 of a 9:00 group with
        // 15-minute slots reads 9:30 AM.
        LocalTime localTime = new LocalTime(timeSlotGroup.startTime).plus(Period.minutes(timeSlotGroup.slotInterval * i));
        viewHolder.time.setText(formatter.format(localTime.toDateTimeToday().toDate()));
        if (isAvailableItems.get(i).booleanValue()) {
            viewHolder.time.setTextColor(ContextCompat.getColor(viewHolder.time.getContext(), R.color.darkgray));
        } else {
            viewHolder.time.setTextColor(ContextCompat.getColor(viewHolder.time.getContext(), R.color.red));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(this, LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_time_slot, viewGroup, false));
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView time;
        final TimeSlotAdapter adapter;
        public AvailabilityFragment.TimeSlotGroup timeSlotGroup;
        public int slotNumber;

        public ViewHolder(TimeSlotAdapter adapter, View itemView) {
            super(itemView);

            this.adapter = adapter;

            time = (TextView) itemView.findViewById(R.id.time);
            time.setTypeface(adapter.type);
            timeSlotGroup = adapter.timeSlotGroup;

            itemView.setOnClickListener(adapter.localOnClickListener);
            itemView.setTag(this);
        }
    }
}
