/*
 * Binds a list of Doctor records to rows showing name, speciality, a round profile picture and one
 * of two book buttons. Each ViewHolder sets the adapter's own forwarding listener on both buttons
 * and tags them with itself. The handler passed to setOnClickListener therefore receives the row's
 * holder through the view tag. onBindViewHolder copies the doctor's fields into the holder so that
 * handler can read them without touching the list.
 */
package com.zalvovio.care.myhealth.appointment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvovio.care.myhealth.R;

import java.math.BigInteger;
import java.util.ArrayList;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import android.support.v7.widget.RecyclerView;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

public class DoctorsAdapter extends RecyclerView.Adapter<DoctorsAdapter.ViewHolder> {
    Context mContext;
    ArrayList<Doctor> doctors;
    Typeface typeface;
    View.OnClickListener localOnClickListener;
    /**
     * May be set or replaced at any time, since the forwarding listener reads it on each click;
     * while it is null, clicks do nothing.
     */
    View.OnClickListener onClickListener;

    public DoctorsAdapter(Context context, ArrayList<Doctor> doctors, Typeface type) {
        mContext = context;
        this.doctors = doctors;
        typeface = type;

        // Holders keep this fixed listener from the moment they are created, so a listener set
        // later still reaches rows that are already built.
        localOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        // The list must not be null; each position maps to the doctor at the same index.
        return doctors.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        //this initialises the attributes for the particular view holder position for the adapter
        holder.doctorId = doctors.get(position).doctorId;
        holder.doctorName = doctors.get(position).doctorName;
        holder.specialty = doctors.get(position).specialty;
        holder.gender = doctors.get(position).gender;
        holder.active = doctors.get(position).active;
        holder.contact = doctors.get(position).contact;

        holder.doctorNameTextView.setText(holder.doctorName);
        holder.specialityTextView.setText(holder.specialty);
        holder.doctorProfilePicUrl = doctors.get(position).doctorProfilePicUrl;

        // Glide shows the placeholder until the image loads, then setResource turns the bitmap
        // into a circular drawable on the holder's image view.
        Glide.with(mContext).load(holder.doctorProfilePicUrl)
                .asBitmap()
                .placeholder(R.drawable.available)
                .into(new BitmapImageViewTarget(holder.profPic) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.profPic.setImageDrawable(circularBitmapDrawable);
                    }
                });
        // Unboxes active, so a null value throws; 1 shows the colored button, and any other value
        // shows the normal one.
        if (holder.active == 1) {
            holder.bookAppointmentColored.setVisibility(View.VISIBLE);
            holder.bookAppointmentNormal.setVisibility(View.GONE);
        } else {
            holder.bookAppointmentColored.setVisibility(View.GONE);
            holder.bookAppointmentNormal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //this function creates the views from the layout specified in R files
        return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.single_row_doctor, parent, false));
    }

    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    /**
     * Inner class, so it reads the outer adapter's typeface when it sets the name font.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public String doctorId;
        public String doctorName;
        public String specialty;
        public String gender;
        public String doctorProfilePicUrl;
        public BigInteger contact;
        public Integer active;
        public final TextView doctorNameTextView;
        public final TextView specialityTextView;
        public final TextView bookAppointmentNormal;
        public final TextView bookAppointmentColored;
        public final ImageView profPic;
        /**
         * The adapter whose forwarding listener both buttons use.
         */
        final DoctorsAdapter adapter;

        public ViewHolder(DoctorsAdapter infoAdapter, final View view) {
            //using the constructor to assign all IDs of the views of the Doctor slots
            super(view);
            adapter = infoAdapter;
            doctorNameTextView = (TextView) view.findViewById(R.id.doctor_name);
            doctorNameTextView.setTypeface(typeface);
            profPic = (ImageView) view.findViewById(R.id.profileImg);
            specialityTextView = (TextView) view.findViewById(R.id.doctor_speciality);
            bookAppointmentNormal = (TextView) view.findViewById(R.id.bookAppNormal);
            // Both buttons share the forwarding listener and carry this holder as their tag, so a
            // click on either one reports the same row.
            bookAppointmentNormal.setOnClickListener(adapter.localOnClickListener);
            bookAppointmentNormal.setTag(this);
            bookAppointmentColored = (TextView) view.findViewById(R.id.bookAppColored);
            bookAppointmentColored.setOnClickListener(adapter.localOnClickListener);
            bookAppointmentColored.setTag(this);
        }
    }
}
