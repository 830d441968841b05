package com.google.android.gms.identity.intents;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in for Play Services' Address entry point: the API that address calls go to.
 */
public final class Address {
    public static final Api<Object> zzaaz = new Api<>("Address.API");

    private Address() {
    }
}
