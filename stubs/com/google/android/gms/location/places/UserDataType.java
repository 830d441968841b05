package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.UserDataTypeCreator;

/**
 * Stand-in for Play Services' UserDataType: a named kind of user data, parcelled by
 * unnamed.UserDataTypeCreator.
 */
public final class UserDataType implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<UserDataType> CREATOR = new UserDataTypeCreator();
    public final int mVersionCode;
    public final String zzNR;
    public final int zzaXs;

    /**
     * No equals here, so matching types differ; Play Services compares name and id.
     */
    public UserDataType(int versionCode, String typeName, int typeId) {
        this.mVersionCode = versionCode;
        this.zzNR = typeName;
        this.zzaXs = typeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        UserDataTypeCreator.writeUserDataType(this, dest, flags);
    }
}
