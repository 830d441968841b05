package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.NearbyAlertFilterCreator;

/**
 * Stand-in for Play Services' NearbyAlertFilter: the place ids, types and user data types to be
 * alerted of, a text and a flag, parcelled by unnamed.NearbyAlertFilterCreator.
 */
public final class NearbyAlertFilter implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<NearbyAlertFilter> CREATOR = new NearbyAlertFilterCreator();
    public final int mVersionCode;
    public final List<String> zzaWx;
    public final List<Integer> zzaWy;
    public final List<UserDataType> zzaWz;
    public final String zzaWA;
    public final boolean zzaWB;

    /**
     * Lists are kept as given, null included; Play Services keeps an empty, unmodifiable list in
     * place of each.
     */
    public NearbyAlertFilter(int versionCode, List<String> placeIds, List<Integer> placeTypes,
                             List<UserDataType> userDataTypes, String text, boolean flag) {
        this.mVersionCode = versionCode;
        this.zzaWx = placeIds;
        this.zzaWy = placeTypes;
        this.zzaWz = userDataTypes;
        this.zzaWA = text;
        this.zzaWB = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        NearbyAlertFilterCreator.writeNearbyAlertFilter(this, dest, flags);
    }
}
