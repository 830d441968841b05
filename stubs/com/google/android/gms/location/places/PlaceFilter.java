package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.PlaceFilterCreator;

/**
 * Stand-in for Play Services' PlaceFilter: the place types, ids and user data types to keep, and
 * a flag, parcelled by unnamed.PlaceFilterCreator.
 */
public final class PlaceFilter implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<PlaceFilter> CREATOR = new PlaceFilterCreator();
    public final int mVersionCode;
    public final List<Integer> zzaWy;
    public final boolean zzaWO;
    public final List<String> zzaWx;
    public final List<UserDataType> zzaWz;

    /**
     * Lists are kept as given, null included; Play Services' PlaceFilter keeps an empty,
     * unmodifiable list instead.
     */
    public PlaceFilter(int versionCode, List<Integer> placeTypes, boolean flag, List<String> placeIds,
                       List<UserDataType> userDataTypes) {
        this.mVersionCode = versionCode;
        this.zzaWy = placeTypes;
        this.zzaWO = flag;
        this.zzaWx = placeIds;
        this.zzaWz = userDataTypes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PlaceFilterCreator.writePlaceFilter(this, dest, flags);
    }
}
