package com.google.android.gms.internal;

/**
 * Stand-in for Play Services' auth API holder.
 */
public class zzacv {
    /** The auth API's options; used by type only. */
    public static class zza {
    }
}
