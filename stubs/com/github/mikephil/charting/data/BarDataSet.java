package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarDataSet: labelled bars and the colours of their stack parts.
 */
public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private int[] colors = {0xFF8CEAFF};

    public BarDataSet(List<BarEntry> entries, String label) {
        // The plain chart draws no legend, so the label is not kept.
        this.entries = entries;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    @Override
    public List<BarEntry> getEntries() {
        return entries;
    }

    @Override
    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
