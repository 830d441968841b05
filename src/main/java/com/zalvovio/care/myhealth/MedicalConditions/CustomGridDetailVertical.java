/*
 * Shows grid cells from parallel arrays of texts and image URLs. The constructor stores both
 * arrays and an item count, and getCount reports that count. getView inflates a cell or reuses
 * one, sets the text for the position in a bundled font, and asks Glide to load the matching URL
 * into the cell's image view.
 */
package com.zalvovio.care.myhealth.MedicalConditions;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvovio.care.myhealth.R;

public class CustomGridDetailVertical extends BaseAdapter {
    private Context mContext;
    private String[] image_url = new String[20];
    private String[] content_text = new String[20];
    /**
     * Number of cells shown. Both arrays must hold at least this many entries, because getView
     * indexes them by position from 0 to noOfItems - 1.
     */
    private int noOfItems = 0;

    /**
     * noOfItems is auto-unboxed, so a null count throws here. The logging loop reads image_url[0]
     * to image_url[noOfItems - 1], so a URL array shorter than the count fails at construction,
     * not later in getView.
     */
    public CustomGridDetailVertical(Context c,String content[], Integer noOfItems ,String imageURL[]) {
        mContext = c;
        image_url = imageURL;
        this.content_text = content;
        this.noOfItems = noOfItems;
        Log.d("||noOfItems-->",""+noOfItems);
        for (int z = 0; z < noOfItems; z++) {
            Log.d("image_url-->",""+image_url[z]);
        }
    }

    public int getCount() {
        return noOfItems;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    // inflate a grid item showing the text for each position; the image is loaded but kept hidden
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // if it's not recycled, initialize some attributes
        if (convertView == null) {

            // No parent is passed, so the inflater does not apply layout params from the grid to
            // the cell's root.
            convertView = inflater.inflate(R.layout.grid_custom_layout, null);
        }

        // Text, font and image are set on every call, so a recycled convertView shows this
        // position's content.
        TextView content = (TextView) convertView.findViewById(R.id.contentText);
        content.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/bariol.ttf"));
        imageView = (ImageView) convertView.findViewById(R.id.gridImage);

        content.setText(content_text[position]);
        Log.d("position-->",""+position);
        Log.d("imageURL-->",""+image_url.length);
        // Glide loads asynchronously. When the view is recycled, this request replaces the one
        // tied to that ImageView, so an earlier position's image does not land in the reused cell.
        Glide.with(mContext).load(image_url[position])
                .into(imageView);
        imageView.setVisibility(View.GONE);
        return convertView;
    }

}
