package com.google.android.gms.maps.model;

/**
 * Stand-in for Play Services' CircleOptions: a circle to draw on a map, parcelled by
 * unnamed.CircleOptionsCreator.
 */
public final class CircleOptions {
    private final int versionCode;
    private final LatLng center;
    private final double radius;
    private final float strokeWidth;
    private final int strokeColor;
    private final int fillColor;
    private final float zIndex;
    private final boolean visible;

    /**
     * Every field is fixed here; Play Services' CircleOptions starts from defaults and is set
     * through chained setters.
     */
    public CircleOptions(int versionCode, LatLng center, double radius, float strokeWidth, int strokeColor,
                         int fillColor, float zIndex, boolean visible) {
        this.versionCode = versionCode;
        this.center = center;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.zIndex = zIndex;
        this.visible = visible;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }
}
