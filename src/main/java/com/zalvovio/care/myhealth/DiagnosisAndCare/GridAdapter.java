/*
 * Binds a list of Item objects to grid cells built from the layout resource passed in. getView
 * reuses a recycled cell when given one. It finds the cell's text, image and checkbox views once
 * and caches them in a ViewHolder stored as the view's tag. It then sets the title in a font from
 * the app's assets and loads the item's image URL with Glide, showing a placeholder until the
 * image arrives.
 */
package com.zalvovio.care.myhealth.DiagnosisAndCare;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvovio.care.myhealth.R;

import java.util.ArrayList;

public class GridAdapter extends ArrayAdapter<Item> {

    Context mContext;
    ArrayList<Item> data = new ArrayList<>();
    int resourceId;

    public GridAdapter(Context context, int resource, ArrayList<Item> data) {
        super(context, resource, data);

        mContext = context;
        resourceId = resource;
        // Keeps the same list object that was handed to ArrayAdapter, so getItem and this field
        // see the same items.
        this.data = data;
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {

        View layout = convertView;
        ViewHolder holder;
        // A cell is inflated only when there is no recycled view to reuse; otherwise the holder
        // comes back from the tag set at inflation.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(resourceId, parent, false);
            holder = new ViewHolder();
            holder.imgItem = (ImageView) layout.findViewById(R.id.imgItem);
            holder.txtItem = (TextView) layout.findViewById(R.id.txtItem);
            holder.checkBox = (CheckBox) layout.findViewById(R.id.itemCheckBox);
            layout.setTag(holder);
        } else {
            holder = (ViewHolder) layout.getTag();
        }


        Item item = getItem(position);
        // createFromAsset needs this path to exist in the app's assets, or it throws.
        Typeface myFont = Typeface.createFromAsset(getContext().getAssets(),"fonts/bariol.ttf");
        holder.txtItem.setText(item.getTitle());
        holder.txtItem.setTypeface(myFont);
        String path = item.getImageUrl();
        // When the cell is reused, Glide cancels the earlier load into this ImageView, so a slow
        // earlier request can't overwrite this item's image.
        Glide.with(getContext()).load(path).asBitmap().placeholder(R.drawable.symmetry_90).fitCenter().into(holder.imgItem);

        return layout;
    }

    /**
     * Caches one cell's child views so that a reused layout skips the findViewById lookups; the
     * getters and setters only read and write these fields.
     */
    static class ViewHolder {
        TextView txtItem;
        ImageView imgItem;
        CheckBox checkBox;

        public CheckBox getCheckBox() {
            return checkBox;
        }

        public void setCheckBox(CheckBox checkBox) {
            this.checkBox = checkBox;
        }

        public ViewHolder() {
        }

        public TextView getTxtItem() {
            return txtItem;
        }

        public void setTxtItem(TextView txtItem) {
            this.txtItem = txtItem;
        }

        public ImageView getImgItem() {
            return imgItem;
        }

        public void setImgItem(ImageView imgItem) {
            this.imgItem = imgItem;
        }
    }

}
