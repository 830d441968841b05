/*
 * Binds filter rows for three kinds of list, chosen by the list id passed in. With 1, a row shows
 * an icon and text, and a tap moves a highlight border to it before reporting the item id. With 2,
 * each row is a checkbox whose state comes from the host's clinic-type flags, and each change
 * reports the item id. With 3, the checkboxes act as a single choice and report a visit value. All
 * bound rows share the typeface loaded when holders are created, the last highlighted row and the
 * last checked box.
 */
package com.zalvovio.care.myhealth.doctorInfo;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.database.DataBaseHelper;

import java.util.List;

import android.support.v7.widget.RecyclerView;
import unnamed.OnListFragmentInteractionListener;

public class filterbuttonMyItemRecyclerViewAdapter extends RecyclerView.Adapter<filterbuttonMyItemRecyclerViewAdapter.ViewHolder> {

    final List<FilterContent.FilterItem> mValues;
    final OnListFragmentInteractionListener mListener;
             /**
              * Picks the binding mode in onBindViewHolder (1, 2 or 3); any other value leaves
              * every row's widgets as the layout inflated them.
              */
             int                            mlistID;
    private  DataBaseHelper mydb;


      /**
       * Holds the caller's list itself rather than a copy, so the item count and every bind read
       * its current contents.
       */
      public filterbuttonMyItemRecyclerViewAdapter(List<FilterContent.FilterItem> items, OnListFragmentInteractionListener listener,int listId) {
        mValues     = items;
        mListener   = listener;
        mlistID     = listId;
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
    /**
     * Loaded in onCreateViewHolder, which always runs for a holder before it is bound, so binds
     * apply a loaded font.
     */
    Typeface            type;
    /**
     * Shared by all rows of list 3: the box checked last, which the next check on another row
     * unchecks.
     */
    CheckBox            previourCheckBox;
    /**
     * Shared by all rows of list 1: the highlighted row, whose border a tap on another row resets.
     */
    View                previourView    = null;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Stored on the holder so the click listener reports the item bound to this reused view
        // now, not one from an earlier bind.
        holder.mItem    = mValues.get(position);

        if(mlistID ==1) {
            holder.mIcone.setImageResource(mValues.get(position).filterIcon);
            holder.mContentView.setText(mValues.get(position).content);
            holder.mContentView.setTypeface(type);

            // The row whose item id is 0 starts highlighted and becomes the first previourView
            // that later taps replace.
            if(mValues.get(position).id ==0){
                previourView = holder.mView;
                previourView.setBackgroundResource(R.drawable.list_item_row_border);
            }
            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mListener) {
                        // Notify the active callbacks interface (the activity, if the
                        // fragment is attached to one) that an item has been selected.
                        previourView.setBackgroundResource(R.drawable.list_item_row_ripple_with_border);
                        // The old row gets the ripple border back before the tapped row gets the
                        // plain one; tapping the highlighted row again sets both on the same view,
                        // and the plain border wins.
                        holder.mView.setBackgroundResource(R.drawable.list_item_row_border);
                        mListener.onListFragmentInteraction(holder.mItem.id);
                        previourView = holder.mView;
                    }
                }

            });
        }
        else if(mlistID == 2) {
            holder.mCheckBox.setVisibility(View.VISIBLE);
            holder.mCheckBox.setText(mValues.get(position).content);
            holder.mCheckBox.setTypeface(type);
            // The box shows the host's flag for this type (every type starts selected); set
            // before the listener, so it reports only the user's changes.
            holder.mCheckBox.setChecked(((Filters) mListener).mClinicType[position]);

            // The new checked state is not passed on; each change, check or uncheck, reports only
            // the row's item id to the host.
            holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    mListener.setCilnicType(mValues.get(position).id);
                }
            });

        }
        else if(mlistID == 3){
            holder.mCheckBox.setVisibility(View.VISIBLE);
            holder.mCheckBox.setTypeface(type);
            holder.mCheckBox.setText(mValues.get(position).content);
            // The item with id 0 seeds previourCheckBox unchecked; the first check of another box
            // then unchecks it instead of dereferencing null.
            if(mValues.get(position).id ==0){
                previourCheckBox = holder.mCheckBox;
                holder.mCheckBox.setChecked(false);
            }

            holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Only a check clears the previous box (unless it is this one), which gives
                    // single-choice behaviour; unchecking just moves the reference.
                    if(b && previourCheckBox != holder.mCheckBox){
                        previourCheckBox.setChecked(false);
                    }
                    previourCheckBox = holder.mCheckBox;

                    // Runs on both check and uncheck, using the position captured at bind time:
                    // the first row sends "1" and every other row sends "any", e.g. checking the
                    // third row sends "any".
                    if(position==0){
                        mListener.setVisits("1");
                    }
                    else{
                        mListener.setVisits("any");
                    }
                }
            });

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.fragment_filterbutton_in_row, parent, false);
        // Reloads the font from assets each time a holder is created and replaces the shared
        // typeface with it.
        type = Typeface.createFromAsset(parent.getContext().getAssets(), "fonts/bariol.ttf");
        //Initialize Database
        mydb = new DataBaseHelper(parent.getContext());
        return new ViewHolder(view);
    }

    /**
     * Caches the row's views once per inflated row; every row has an icon, text and a checkbox,
     * and each list mode fills only some of them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View             mView;
        public final ImageView        mIcone;
        public final TextView         mContentView;
        public final CheckBox          mCheckBox;
        public  FilterContent.FilterItem mItem;

        public ViewHolder(View view) {
            super(view);
            mView           = view;
            mIcone          = (ImageView)view.findViewById(R.id.imageView);
            mContentView    = (TextView)view.findViewById(R.id.content);
            mCheckBox       = (CheckBox)view.findViewById(R.id.checkBox);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mContentView.getText() + "'";
        }
    }
}
