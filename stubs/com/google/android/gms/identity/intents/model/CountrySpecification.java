package com.google.android.gms.identity.intents.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CountrySpecificationCreator;

/**
 * Stand-in for Play Services' CountrySpecification: a country code, parcelled by
 * unnamed.CountrySpecificationCreator.
 */
public class CountrySpecification implements Parcelable {
    public static final Parcelable.Creator<CountrySpecification> CREATOR = new CountrySpecificationCreator();
    private final int versionCode;
    /**
     * This stub lacks Play Services' getCountryCode(), so callers read the country code from this
     * field.
     */
    public String zzNZ;

    public CountrySpecification(int versionCode, String countryCode) {
        this.versionCode = versionCode;
        this.zzNZ = countryCode;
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
        CountrySpecificationCreator.writeToParcel(this, dest, flags);
    }
}
