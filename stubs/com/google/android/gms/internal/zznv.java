package com.google.android.gms.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import unnamed.Result;

/**
 * Stand-in for Play Services' base of pending results: the client a call runs on, and the result
 * it gives when it fails with a status.
 */
public abstract class zznv<R extends Result> {
    protected final GoogleApiClient client;

    protected zznv(GoogleApiClient client) {
        this.client = client;
    }

    /** The result that stands for a failure with the given status. */
    protected abstract R zzc(Status status);
}
