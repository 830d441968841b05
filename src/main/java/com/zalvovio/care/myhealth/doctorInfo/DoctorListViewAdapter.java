/*
 * Binds DoctorListViewItem entries to dr_listview rows through an ArrayAdapter, using a ViewHolder
 * cached in each row's tag. Each item's type decides whether the sponsored strip and the book
 * button show. Taps on the book button and on the row itself both go through ToClinicProfile,
 * which opens DoctorProfile for the item's place id.
 */
package com.zalvovio.care.myhealth.doctorInfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvovio.care.myhealth.R;

import java.util.List;

public class DoctorListViewAdapter extends ArrayAdapter<DoctorListViewItem> {

    /**
     * The same list handed to the superclass; getView reads items from it by position.
     */
    List<DoctorListViewItem> items;
    String place_id;
    Typeface type;

    public DoctorListViewAdapter(Context context, List<DoctorListViewItem> data) {
        super(context, R.layout.dr_listview, data);
        this.items = data;
    }

    /**
     * Puts the place id into a Bundle, attaches it as extras and starts DoctorProfile from the
     * adapter's context.
     */
    public void ToClinicProfile(String place_id){
        Bundle params = new Bundle();

        Intent toClinicProfile = new Intent(getContext(), DoctorProfile.class);
        params.putString("place_id", place_id);
        toClinicProfile.putExtras(params);
        getContext().startActivity(toClinicProfile);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The font is loaded from assets on every bind and kept in a field shared by all rows.
        type = Typeface.createFromAsset(parent.getContext().getAssets(),"fonts/bariol.ttf");

        final ViewHolder holder;

        // Views are looked up only when a fresh row is inflated; recycled rows reuse the holder
        // from their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.dr_listview, parent, false);

            holder = new ViewHolder();
            holder.ads_layout = (LinearLayout) convertView.findViewById(R.id.ads_layout);
            holder.ads_text = (TextView) convertView.findViewById(R.id.ads);
            holder.ads = (TextView) convertView.findViewById(R.id.sponsored_text);
            holder.doctorName = (TextView) convertView.findViewById(R.id.dr_name);
            holder.doctorSpecification= (TextView) convertView.findViewById(R.id.specification);
            holder.doctorexp = (TextView) convertView.findViewById(R.id.exp);
            holder.address =(TextView) convertView.findViewById(R.id.address);
            holder.book_button = (Button) convertView.findViewById(R.id.add_doctors_button);
            holder.doctorFee = (TextView) convertView.findViewById(R.id.doctorfees);



            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        final DoctorListViewItem item = items.get(position);

        // item.type must not be null, since equals is called on it. Recycled rows keep their old
        // visibility, so every branch sets both the strip and the button explicitly.
        if (item.type.equals("sponsored")){
            holder.ads_layout.setVisibility(View.VISIBLE);
            holder.book_button.setVisibility(View.VISIBLE);
            holder.ads_text.setText(item.ads_text);

            // The listener is replaced on each bind so that it captures the current item, not the
            // one the recycled row last showed.
            holder.book_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ToClinicProfile(item.place_id);
                }
            });
        }
        else if (item.type.equals("elthcare_listing")) {
            holder.ads_layout.setVisibility(View.GONE);
            holder.book_button.setVisibility(View.VISIBLE);

            holder.book_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ToClinicProfile(item.place_id);
                }
            });


        }
        else {
            holder.ads_layout.setVisibility(View.GONE);
            holder.book_button.setVisibility(View.GONE);

        }

        holder.doctorName.setText(item.title);
        holder.doctorName.setTypeface(type);

        holder.doctorSpecification.setText(item.description);
        holder.doctorSpecification.setTypeface(type);

        holder.address.setTypeface(type);
        holder.address.setText(item.address);

        holder.doctorexp.setText(item.exp);
        holder.doctorexp.setTypeface(type);

        holder.doctorFee.setText(item.fee);
        holder.doctorFee.setTypeface(type);

        // Tapping anywhere on the row also opens the clinic profile.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToClinicProfile(item.place_id);
            }
        });

        return convertView;


    }

    /**
     * Holds one row's child views so getView skips repeated findViewById calls.
     */
    static class ViewHolder {
        ImageView ivIcon;
        TextView doctorName;
        TextView doctorSpecification;
        TextView ads;
        TextView ads_text;
        TextView doctorexp;
        TextView address;
        TextView doctorFee;
        Button book_button;
        LinearLayout ads_layout;
    }
}
