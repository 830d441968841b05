package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's ColorTemplate: a set of distinct colours for stack parts.
 */
public class ColorTemplate {
    public static final int[] COLORFUL_COLORS = {0xFFC0392B, 0xFFE67E22, 0xFFF1C40F, 0xFF27AE60, 0xFF2980B9};
}
