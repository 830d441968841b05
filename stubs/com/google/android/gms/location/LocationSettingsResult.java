package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play Services' LocationSettingsResult: a status with the location settings found,
 * parcelled by unnamed.LocationSettingsResultCreator.
 */
public final class LocationSettingsResult {
    private final int versionCode;
    private final Status status;
    private final LocationSettingsStates states;

    public LocationSettingsResult(int versionCode, Status status, LocationSettingsStates states) {
        this.versionCode = versionCode;
        this.status = status;
        this.states = states;
    }

    /**
     * Play Services' class implements Result and Parcelable, and this stub implements neither.
     */
    public Status getStatus() {
        return status;
    }

    public LocationSettingsStates getLocationSettingsStates() {
        return states;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
