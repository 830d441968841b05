package com.google.android.gms.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzg;

import unnamed.AuthServiceClient;
import unnamed.ConnectionFailedListener;
import unnamed.DefaultConnectionClient;

/**
 * Stand-in for Play Services' auth client: a connection client with the auth API's options. No
 * auth service runs here, so none is bound to it.
 */
public class zzacp extends DefaultConnectionClient implements AuthServiceClient {
    private final zzacv.zza options;

    public zzacp(Context context, Looper looper, zzg clientSettings, zzacv.zza options,
                 GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                 ConnectionFailedListener connectionFailedListener) {
        super(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }

    @Override
    public zzacu getAuthClient() {
        return null;
    }
}
