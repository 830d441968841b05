package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.LocationSettingsStatesCreator;

/**
 * Stand-in for Play Services' LocationSettingsStates: which location sources are present and
 * usable, parcelled by unnamed.LocationSettingsStatesCreator.
 */
public final class LocationSettingsStates implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<LocationSettingsStates> CREATOR = new LocationSettingsStatesCreator();
    private final int versionCode;
    private final boolean gpsUsable;
    private final boolean networkLocationUsable;
    private final boolean bleUsable;
    private final boolean gpsPresent;
    private final boolean networkLocationPresent;
    private final boolean blePresent;

    public LocationSettingsStates(int versionCode, boolean gpsUsable, boolean networkLocationUsable,
                                  boolean bleUsable, boolean gpsPresent, boolean networkLocationPresent,
                                  boolean blePresent) {
        this.versionCode = versionCode;
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
        this.bleUsable = bleUsable;
        this.gpsPresent = gpsPresent;
        this.networkLocationPresent = networkLocationPresent;
        this.blePresent = blePresent;
    }

    public boolean isGpsUsable() {
        return gpsUsable;
    }

    public boolean isNetworkLocationUsable() {
        return networkLocationUsable;
    }

    public boolean isBleUsable() {
        return bleUsable;
    }

    public boolean isGpsPresent() {
        return gpsPresent;
    }

    public boolean isNetworkLocationPresent() {
        return networkLocationPresent;
    }

    /**
     * Play Services also offers isLocationPresent(), isLocationUsable() and fromIntent(), and this
     * stub has none of them.
     */
    public boolean isBlePresent() {
        return blePresent;
    }

    public int getVersionCode() {
        return versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LocationSettingsStatesCreator.writeLocationSettingsStates(this, dest, flags);
    }
}
