package com.zalvovio.care.myhealth.doctorInfo;

import com.zalvovio.care.myhealth.R;

import java.util.Arrays;
import java.util.List;

/**
 * The rows of the Filters lists: ITEMS are its tabs, by the ids Filters.onListFragmentInteraction
 * switches on; ITEMS_EXP are the visits choices, the first sending "1" and the other "any".
 */
public class FilterContent {
    public static final List<FilterItem> ITEMS = Arrays.asList(
            new FilterItem(0, "Days & Hours", R.drawable.filter_days),
            new FilterItem(1, "Visits", R.drawable.filter_visits),
            new FilterItem(2, "Clinic Types", R.drawable.filter_clinic),
            new FilterItem(3, "Budget", R.drawable.filter_budget));

    public static final List<FilterItem> ITEMS_EXP = Arrays.asList(
            new FilterItem(0, "First visit", 0),
            new FilterItem(1, "Any visit", 0));

    public static class FilterItem {
        public final int id;
        public final String content;
        public final int filterIcon;

        public FilterItem(int id, String content, int filterIcon) {
            this.id = id;
            this.content = content;
            this.filterIcon = filterIcon;
        }
    }
}
