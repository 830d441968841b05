package com.google.android.gms.common.api;

/**
 * Stand-in for Play Services' Scope: the name of an OAuth scope, parcelled by unnamed.ScopeCreator.
 */
public final class Scope {
    public final int mVersionCode;
    private final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.mVersionCode = versionCode;
        this.scopeUri = scopeUri;
    }

    public String zzrw() {
        return scopeUri;
    }

    @Override
    public String toString() {
        return scopeUri;
    }
}
