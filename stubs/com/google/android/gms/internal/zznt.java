package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import unnamed.ConnectionClient;
import unnamed.Result;

/**
 * Stand-in for Play Services' holder of the API call bases.
 */
public class zznt {

    /** A pending result of a call to one Api through a client of type A. */
    public abstract static class zza<R extends Result, A extends ConnectionClient> extends zznv<R> {
        protected final Api api;

        protected zza(Api api, GoogleApiClient client) {
            super(client);
            this.api = api;
        }
    }
}
