/*
 * Flattens a list of filter groups into one RecyclerView list. In each inner list, index 0 becomes
 * a category header row and every later index becomes a check box row, whose checked state comes
 * from the parallel isFilterItems lists. getItemViewType and onBindViewHolder both map an adapter
 * position back to a group and item by walking the groups and summing their sizes. Toggling a box
 * does not update isFilterItems here; it only reports the group and item indexes to the
 * FilterListener.
 */
package com.zalvovio.care.myhealth.BudgetInfo;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zalvovio.care.myhealth.R;

import java.util.ArrayList;

import unnamed.FilterListener;

/**
 * Shows filter groups: the first entry of each group is a category title, the rest are check boxes.
 */
public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Cached so onCreateViewHolder can turn the int view type back into the enum by its ordinal.
     */
    ViewType[] viewTypeValues = ViewType.values();
    /**
     * Held by reference, so changes the owner makes to these lists are seen on the next bind; each
     * group must be non-empty, its first entry being the title.
     */
    ArrayList<ArrayList<String>> filterItems;
    /**
     * Must line up with filterItems: isFilterItems.get(g).get(i) is the checked state for
     * filterItems.get(g).get(i). Index 0 of each group belongs to the title and is never read.
     */
    ArrayList<ArrayList<Boolean>> isFilterItems;
    FilterListener mListener;
    Typeface type;

    public FilterAdapter(ArrayList<ArrayList<String>> filterItems, ArrayList<ArrayList<Boolean>> isFilterItems, FilterListener mListener, Typeface type) {

        this.filterItems = filterItems;
        this.isFilterItems = isFilterItems;
        this.mListener = mListener;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // Titles and filters are counted together; groups of sizes 3 and 2 give 5 rows.
        int items=0;
        for(ArrayList<String> filterItem:filterItems)
            items+=filterItem.size();
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // items holds the start position of the current group. For sizes 3 and 2 the starts are 0
        // and 3, so positions 0 and 3 are CATEGORY and positions 1, 2 and 4 are FILTER.
        int items=0;
        for(ArrayList<String> filterItem:filterItems)
            if(position==items) {
                return ViewType.CATEGORY.ordinal();
            }
            else {
                items+=filterItem.size();
            }
        return ViewType.FILTER.ordinal();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // After a group's size is added, items is that group's end, so items minus the size is its
        // start. This is the same walk as in getItemViewType.
        int items=0;
        for(int filterNo=0;filterNo<filterItems.size();filterNo++) {
            final ArrayList<String> filterItem = filterItems.get(filterNo);
            items += filterItem.size();
            if (position == items - filterItem.size()) {
                // The cast holds because getItemViewType gave this position CATEGORY, so
                // onCreateViewHolder built a ViewHolderTitle.
                ViewHolderTitle viewHolderTitle=(ViewHolderTitle) holder;
                viewHolderTitle.filterTitleNo=filterNo;
                viewHolderTitle.title.setText(filterItem.get(0));
                return;
            } else if (position > items - filterItem.size() && position < items) {
                ViewHolderContent viewHolderContent = (ViewHolderContent) holder;
                viewHolderContent.filterTitleNo=filterNo;
                // Offset within the group. For sizes 3 and 2 at position 4, the first group ends
                // at 3 and does not match; the second group spans 3 up to 5, so the index is 4 - 5
                // + 2 = 1.
                viewHolderContent.filterNo = position - items + filterItem.size();
                viewHolderContent.mCheckBox.setText(filterItem.get(viewHolderContent.filterNo));
                // The recycled row's listener is dropped first, so setting its state here triggers
                // no setFilter; the new listener is attached after.
                viewHolderContent.mCheckBox.setOnCheckedChangeListener(null);
                viewHolderContent.mCheckBox.setChecked(isFilterItems.get(viewHolderContent.filterTitleNo).get(viewHolderContent.filterNo));
                // A fresh listener on each bind captures this row's indexes, so a recycled holder
                // never reports the row it showed before.
                viewHolderContent.mCheckBox.setOnCheckedChangeListener(new CustomOnCheckedChangeListener(viewHolderContent.filterTitleNo,viewHolderContent.filterNo));
                return;
            }


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder=null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Both layouts are chosen from the ordinal that getItemViewType returned.
        switch (viewTypeValues[viewType]){
            case CATEGORY:
                View categoryView = inflater.inflate(R.layout.budget_filter_children_category, parent, false);
                holder =  new ViewHolderTitle(categoryView);
                break;
            case FILTER:
                View filterView = inflater.inflate(R.layout.budget_filter_children, parent, false);
                holder =  new ViewHolderContent(filterView);
                break;
        }
        return holder;
    }


    /**
     * Only ordinals cross the adapter boundary, and both sides use ordinal(), so the order of the
     * constants only has to stay consistent, not match any fixed number.
     */
    enum ViewType {
        CATEGORY, FILTER
    }


    class ViewHolderTitle extends RecyclerView.ViewHolder {
        public final TextView title;
        public int filterTitleNo;

        public ViewHolderTitle(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.FilterCategoryTitle);
            // An inner class reads the adapter's typeface, so the font is applied once per holder
            // at creation rather than on every bind.
            title.setTypeface(type);
        }
    }


    class ViewHolderContent extends RecyclerView.ViewHolder {
        public final CheckBox mCheckBox;
        public int filterTitleNo;
        public int filterNo;

        public ViewHolderContent(View view) {
            super(view);

            mCheckBox =  (CheckBox) view.findViewById(R.id.FilterCB);
            mCheckBox.setTypeface(type);
        }

    }

    /**
     * Stores fixed indexes rather than reading them from the holder, so each callback reports the
     * row exactly as it was bound.
     */
    class CustomOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        int filterTitleNo;
        int filterNo;
        public CustomOnCheckedChangeListener(int filterTitleNo,int filterNo){
            this.filterTitleNo=filterTitleNo;
            this.filterNo=filterNo;

        }
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires for both checking and unchecking; isChecked is not passed on, so the
                // listener receives only the position, never the new state.
                mListener.setFilter(filterTitleNo,filterNo);
        }

    }
}
