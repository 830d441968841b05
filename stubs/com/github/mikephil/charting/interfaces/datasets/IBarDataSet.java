package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's IBarDataSet: a labelled set of bars as the chart reads it.
 */
public interface IBarDataSet {
    List<BarEntry> getEntries();

    /** The colour of the stack part at this index. */
    int getColor(int index);
}
