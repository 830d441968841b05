package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play Services' DataHolder: the rows of a result; here only the status code that
 * comes with them.
 */
public final class DataHolder implements Parcelable {
    public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>() {
        @Override
        public DataHolder createFromParcel(Parcel in) {
            return new DataHolder(in.readInt());
        }

        @Override
        public DataHolder[] newArray(int size) {
            return new DataHolder[size];
        }
    };
    private final int statusCode;

    DataHolder(int statusCode) {
        this.statusCode = statusCode;
    }

    /** An empty holder carrying the status code. */
    public static DataHolder zzbQ(int statusCode) {
        return new DataHolder(statusCode);
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusCode);
    }
}
