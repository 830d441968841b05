package com.google.android.gms.common.api;

/**
 * Stand-in for Play Services' GoogleApiClient.ConnectionCallbacks, under the top-level name that
 * the unnamed client builders import.
 */
public interface GoogleApiClient$ConnectionCallbacks {
}
