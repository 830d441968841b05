package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis: the plain bar chart draws no y axis and always starts its
 * bars at zero, so the settings are accepted and change nothing.
 */
public class YAxis {

    public void setEnabled(boolean enabled) {
    }

    public void setAxisMinValue(float min) {
    }
}
