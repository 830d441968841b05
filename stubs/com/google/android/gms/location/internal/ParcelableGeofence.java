package com.google.android.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play Services' ParcelableGeofence, a geofence in parcelable form; it carries nothing here.
 */
public class ParcelableGeofence implements Parcelable {
    public static final Parcelable.Creator<ParcelableGeofence> CREATOR = new Parcelable.Creator<ParcelableGeofence>() {
        @Override
        public ParcelableGeofence createFromParcel(Parcel in) {
            return new ParcelableGeofence();
        }

        @Override
        public ParcelableGeofence[] newArray(int size) {
            return new ParcelableGeofence[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This stub parcels nothing; Play Services' geofence parcels its id, centre and radius.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
