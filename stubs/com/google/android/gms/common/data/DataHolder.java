package com.google.android.gms.common.data;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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

    /** A builder of a DataHolder: collects rows over the given columns for the caller named. */
    public static class zza {
        private final String[] columns;
        private final String callerIdentity;
        private final List<HashMap<String, Object>> rows = new ArrayList<>();

        protected zza(String[] columns, String callerIdentity, String sortColumn) {
            this.columns = columns;
            this.callerIdentity = callerIdentity;
        }

        public zza zza(ContentValues values) {
            HashMap<String, Object> row = new HashMap<>();
            for (String key : values.keySet()) {
                row.put(key, values.get(key));
            }
            return zza(row);
        }

        public zza zza(HashMap<String, Object> row) {
            rows.add(row);
            return this;
        }
    }
}
