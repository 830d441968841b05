package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's BarEntry: one stacked bar, its values from the bottom up, at an x
 * index.
 */
public class BarEntry {
    private final float[] vals;
    private final int xIndex;

    public BarEntry(float[] vals, int xIndex) {
        this.vals = vals;
        this.xIndex = xIndex;
    }

    public float[] getVals() {
        return vals;
    }

    public int getXIndex() {
        return xIndex;
    }

    /** The height of the whole stack. */
    public float getVal() {
        float sum = 0;
        for (float val : vals) {
            sum += val;
        }
        return sum;
    }
}
