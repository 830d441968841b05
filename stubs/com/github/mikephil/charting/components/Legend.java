package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend: the plain bar chart draws no legend, so the settings are
 * accepted and change nothing.
 */
public class Legend {

    public void setPosition(LegendPosition position) {
    }

    public void setFormSize(float size) {
    }

    public void setFormToTextSpace(float space) {
    }

    public void setXEntrySpace(float space) {
    }

    public enum LegendPosition {
        BELOW_CHART_RIGHT
    }
}
