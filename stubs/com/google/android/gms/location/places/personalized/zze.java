package com.google.android.gms.location.places.personalized;

import com.google.android.gms.common.api.Status;

import unnamed.Result;

/**
 * Stand-in for Play Services' personalized place result: a status.
 */
public class zze implements Result {
    private final Status status;

    public zze(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
