package com.google.android.gms.maps.model;

/**
 * Stand-in for Play Services' CameraPosition: where a map's camera looks, parcelled by
 * unnamed.CameraPositionCreator.
 */
public final class CameraPosition {
    private final int versionCode;
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(int versionCode, LatLng target, float zoom, float tilt, float bearing) {
        this.versionCode = versionCode;
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
