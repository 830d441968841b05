package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's XAxis: where the chart puts its x labels.
 */
public class XAxis {
    private XAxisPosition position = XAxisPosition.BOTTOM;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public enum XAxisPosition {
        TOP, BOTTOM
    }
}
