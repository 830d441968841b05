/*
 * Turns a list of Appointment objects into a two-level expandable list. Each appointment becomes a
 * group row showing doctor, speciality, clinic, date, computed time and a coloured status bar,
 * plus zero or one child row with cancel and reschedule buttons. setAppointments rebuilds the
 * MyGroupItem wrappers, and the library's count and id callbacks read from those wrappers. The
 * bind callbacks store each holder on its wrapper so that setExpanded can later recolour and
 * re-elevate the rows on screen. Child button clicks go through fixed local listeners, which pass
 * them on to whatever outer listener is set at click time.
 */
package com.zalvovio.care.myhealth.appointment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalTime;
import org.joda.time.Period;

import com.zalvovio.care.myhealth.R;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import android.support.v4.content.ContextCompat;

public class AppointmentsAdapter extends AbstractExpandableItemAdapter<AppointmentsAdapter.GroupViewHolder, AppointmentsAdapter.ChildViewHolder> {

    /**
     * Wraps one appointment with its expansion flag, its child rows and the group holder most
     * recently bound to it.
     */
    public class MyGroupItem {

        /**
         * Every item starts collapsed, and every child row gets id 1, so a child is told apart
         * only by its group.
         */
        public MyGroupItem(long id, Appointment appointment) {
            expanded = false;
            children = new ArrayList<>();
            this.id = id;
            this.appointment = appointment;
            // Only booked or confirmed appointments get the cancel / reschedule row
            if (appointment.confirmed == 0 || appointment.confirmed == 1) {
                children.add(new MyChildItem(1));
            }

        }

        long id;

        /**
         * With no holder bound yet, only the flag is stored; otherwise the expanded row gets the
         * light background and the collapsed row the dark one. onBindGroupViewHolder also calls
         * this to reapply the stored state to a recycled holder.
         */
        public void setExpanded(final Boolean e) {
            expanded = e;
            if (viewHolder != null) {
                if (e) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        viewHolder.rootView.setBackground(new ColorDrawable(ContextCompat.getColor(mContext , R.color.colorForegroundLight)));
                    } else {
                        viewHolder.rootView.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mContext , R.color.colorForegroundLight)));
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Elevation is raised 500 ms later, and collapse lowers it on the next
                        // frame; a collapse inside that window stops the delayed raise.
                        viewHolder.rootView.postDelayed(new Runnable() {
                            @SuppressLint("NewApi")
                            @Override
                            public void run() {
                                if (!expanded) return;
                                viewHolder.rootView.setElevation(16F);
                                for (MyChildItem child1 : children) {
                                    if (child1.viewHolder != null) {
                                        child1.viewHolder.rootView.setElevation(16F);
                                    }
                                }
                            }
                        }, 500);
                    }
                }
                else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        viewHolder.rootView.setBackground(new ColorDrawable(ContextCompat.getColor(mContext , R.color.colorPrimaryDark)));
                    } else {
                        viewHolder.rootView.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mContext , R.color.colorPrimaryDark)));
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        viewHolder.rootView.post(new Runnable() {
                            @SuppressLint("NewApi")
                            @Override
                            public void run() {
                                // Drops the group and every child row that has a bound holder back
                                // to zero elevation.
                                viewHolder.rootView.setElevation(0F);
                                for (MyChildItem child1 : children) {
                                    if (child1.viewHolder != null) {
                                        child1.viewHolder.rootView.setElevation(0F);
                                    }
                                }
                            }
                        });
                    }
                }
            }

        }

        /**
         * Boxed, and setExpanded unboxes it in its if test once a holder is bound, so it must not
         * be null there.
         */
        Boolean expanded;
        public final List<MyChildItem> children;
        /**
         * Null until the first onBindGroupViewHolder for this item.
         */
        public GroupViewHolder viewHolder;
        Appointment appointment;
    }

    public class MyChildItem {

        long id;

        public MyChildItem(long id) {
            this.id = id;
        }

        public ChildViewHolder viewHolder;
    }

    public class GroupViewHolder extends AbstractExpandableItemViewHolder {
        public final RelativeLayout rootView;
        public final TextView doctorNameTextView;
        public final TextView specialityTextView;
        public final TextView clinicTextView;
        public final TextView dateTextView;
        public final TextView timeTextView;
        public final ImageView status;

        /**
         * The inflated root must be a RelativeLayout, or the cast throws ClassCastException.
         */
        public GroupViewHolder(View itemView) {
            super(itemView);
            rootView = (RelativeLayout) itemView;
            doctorNameTextView = (TextView) itemView.findViewById(R.id.doctor_name);
            specialityTextView = (TextView) itemView.findViewById(R.id.doctor_speciality);
            clinicTextView = (TextView) itemView.findViewById(R.id.clinic_name);
            dateTextView = (TextView) itemView.findViewById(R.id.date);
            timeTextView = (TextView) itemView.findViewById(R.id.time);
            status = (ImageView) itemView.findViewById(R.id.status_indicator);
            // The resize is deferred through the main looper because the view is inflated with no
            // root and has no parent while this constructor runs.
            Handler handler = new Handler(Looper.getMainLooper());
            // Stretch the status indicator to the parent's height once laid out
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams params = status.getLayoutParams();
                    params.height = ((ViewGroup) status.getParent()).getHeight();
                    status.setLayoutParams(params);
                }
            });
        }
    }

    public class ChildViewHolder extends AbstractExpandableItemViewHolder {

        /**
         * Each button's tag is this holder, so an outer click handler can reach holder.appointment
         * through v.getTag(). The local listeners are read here, so they must already exist when
         * the adapter creates its first holder.
         */
        public ChildViewHolder(final View itemView) {
            super(itemView);
            rootView = (RelativeLayout) itemView;
            cancel = (TextView) itemView.findViewById(R.id.cancel_button);
            reSchedule = (TextView) itemView.findViewById(R.id.reschedule_button);
            cancel.setOnClickListener(localCancelOnClickListener);
            cancel.setTag(this);
            reSchedule.setOnClickListener(localReScheduleOnClickListener);
            reSchedule.setTag(this);
            Handler handler = new Handler(Looper.getMainLooper());
            // Stretch the row to the parent's width once laid out
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams params = itemView.getLayoutParams();
                    params.width = ((ViewGroup) itemView.getParent()).getWidth();
                    itemView.setLayoutParams(params);
                }
            });
        }

        /**
         * Filled in onBindChildViewHolder from the owning group's appointment.
         */
        public Appointment appointment;
        public final RelativeLayout rootView;
        private final TextView cancel;
        private final TextView reSchedule;
    }

    Context mContext;
    /**
     * The index in this list is the group position, and the whole list is rebuilt by
     * setAppointments.
     */
    ArrayList<MyGroupItem> groupItems = new ArrayList<>();
    private ArrayList<Appointment> appointments;

    /**
     * The forwarding listeners are built before setAppointments and before any holder exists.
     * Holders keep these objects, and the objects read the outer listener fields at click time, so
     * a listener set after binding still takes effect.
     */
    public AppointmentsAdapter(Context mContext, ArrayList<Appointment> appointments) {
        this.mContext = mContext;

        localCancelOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppointmentsAdapter.this.cancelOnClickListener != null)
                    AppointmentsAdapter.this.cancelOnClickListener.onClick(v);
            }
        };
        localReScheduleOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppointmentsAdapter.this.reScheduleOnClickListener != null)
                    AppointmentsAdapter.this.reScheduleOnClickListener.onClick(v);
            }
        };
        setAppointments(appointments);
        this.setHasStableIds(true);
    }

    @Override
    public int getChildCount(int groupPosition) {
        // Always 0 or 1, because the MyGroupItem constructor adds at most one child.
        return groupItems.get(groupPosition).children.size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupItems.get(groupPosition).children.get(childPosition).id;
    }

    @Override
    public int getGroupCount() {
        return groupItems.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the appointment's index in the list last given to setAppointments, so ids
        // follow position rather than the appointment itself.
        return groupItems.get(groupPosition).id;
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int groupPosition, int childPosition, int viewType) {
        // Storing the holder on the child item lets setExpanded change this row's elevation.
        holder.appointment = groupItems.get(groupPosition).appointment;
        groupItems.get(groupPosition).children.get(childPosition).viewHolder = holder;

    }

    /**
     * Uses the default locale; for example, "dd MMM" gives "05 Mar" and "h:mm a" gives "9:45 AM".
     */
    private SimpleDateFormat dateFormatter = new SimpleDateFormat("dd MMM");
    private SimpleDateFormat timeFormatter = new SimpleDateFormat("h:mm a");

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int groupPosition, int viewType) {
        MyGroupItem item = groupItems.get(groupPosition);
        groupItems.get(groupPosition).viewHolder = holder;
        holder.doctorNameTextView.setText(item.appointment.doctorName);
        holder.dateTextView.setText(dateFormatter.format(item.appointment.date));
        // The shown time is startTime plus slotInterval × slotNumber minutes. For example, a 9:00
        // start with 15-minute slots and slot 3 gives 9:45, shown as "9:45 AM". toDateTimeToday
        // only attaches today's date so that SimpleDateFormat can format the value.
        holder.timeTextView.setText(timeFormatter.format(new LocalTime(item.appointment.startTime)
                .plus(Period.minutes(item.appointment.slotInterval * item.appointment.slotNumber)).toDateTimeToday().toDate()));
        holder.clinicTextView.setText(item.appointment.clinicName);
        holder.specialityTextView.setText(item.appointment.speciality);
        // Reapplies the stored state so a recycled holder does not keep the colours of its
        // previous group.
        item.setExpanded(item.expanded);
        // Only -2, -1, 0 and 1 set an image; any other value leaves whatever the recycled holder
        // last showed.
        switch (item.appointment.confirmed) {
            case -2:
                holder.status.setImageDrawable(new ColorDrawable(ContextCompat.getColor(mContext , R.color.colorAppointmentRescheduled)));
                break;
            case -1:
                holder.status.setImageDrawable(new ColorDrawable(ContextCompat.getColor(mContext , R.color.colorAppointmentCanceled)));
                break;
            case 0:
                holder.status.setImageDrawable(new ColorDrawable(ContextCompat.getColor(mContext , R.color.colorAppointmentBooked)));
                break;
            case 1:
                holder.status.setImageDrawable(new ColorDrawable(ContextCompat.getColor(mContext , R.color.colorAppointmentConfirmed)));
                break;
        }
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(GroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // Only groups with a child row, that is booked or confirmed appointments, respond to
        // expand or collapse.
        return groupItems.get(groupPosition).children.size() > 0;
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, which is why ChildViewHolder sets the row width itself once it
        // is attached.
        return new ChildViewHolder(View.inflate(parent.getContext(), R.layout.my_child_item, null));

    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(View.inflate(parent.getContext(), R.layout.my_group_item, null));
    }

    View.OnClickListener localReScheduleOnClickListener;
    View.OnClickListener localCancelOnClickListener;

    /**
     * Replaces every group, so all expansion state resets to collapsed, and then tells the list to
     * redraw everything. A null list throws at size().
     */
    public void setAppointments(ArrayList<Appointment> appointments) {
        this.appointments = appointments;
        this.groupItems.clear();
        for (int i = 0; i < appointments.size(); i++) {
            this.groupItems.add(new MyGroupItem(i, appointments.get(i)));
        }
        this.notifyDataSetChanged();
    }

    /**
     * Null until set; until then, cancel taps are ignored by the forwarder.
     */
    View.OnClickListener cancelOnClickListener;

    public void setCancelOnClickListener(View.OnClickListener cancelOnClickListener) {
        this.cancelOnClickListener = cancelOnClickListener;
    }

    View.OnClickListener reScheduleOnClickListener;

    public void setReScheduleOnClickListener(View.OnClickListener reScheduleOnClickListener) {
        this.reScheduleOnClickListener = reScheduleOnClickListener;
    }
}
