package com.google.android.gms.internal;

/**
 * Stand-in for Play Services' service error: an exception that may carry the response it failed
 * with.
 */
public class zzr extends Exception {
    public final zzi response;

    public zzr() {
        this.response = null;
    }

    public zzr(zzi response) {
        this.response = response;
    }
}
