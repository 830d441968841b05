package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Result;
import unnamed.StatusCreator;

/**
 * Stand-in for Play Services' Status: the outcome code of a call, with its message.
 */
public class Status implements Result, Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Status> CREATOR = new StatusCreator();
    private final int versionCode;
    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent pendingIntent;

    public Status(int statusCode) {
        this(1, statusCode, null, null);
    }

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public PendingIntent zzrx() {
        return pendingIntent;
    }

    /**
     * Only code 0 counts as success here; Play Services treats any code at or below 0 as success,
     * including the cached-success code -1.
     */
    public boolean isSuccess() {
        return statusCode == 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        StatusCreator.writeStatus(this, dest, flags);
    }
}
