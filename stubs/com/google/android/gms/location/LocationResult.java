package com.google.android.gms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play Services' LocationResult: the locations delivered at once, parcelled by
 * unnamed.LocationResultCreator.
 */
public final class LocationResult {
    /** The list a result holds when it is given none. */
    public static final List<Location> zzaVt = Collections.emptyList();
    private final int versionCode;
    private final List<Location> locations;

    public LocationResult(int versionCode, List<Location> locations) {
        this.versionCode = versionCode;
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
