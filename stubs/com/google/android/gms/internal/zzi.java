package com.google.android.gms.internal;

/**
 * Stand-in for Play Services' network response type that a service error carries; used by type
 * only.
 */
public class zzi {
}
