package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play Services' LocationRequest, a request for location updates; it carries nothing here.
 */
public class LocationRequest implements Parcelable {
    public static final Parcelable.Creator<LocationRequest> CREATOR = new Parcelable.Creator<LocationRequest>() {
        @Override
        public LocationRequest createFromParcel(Parcel in) {
            return new LocationRequest();
        }

        @Override
        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; the Play Services class parcels its priority, intervals and other settings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
