package com.google.android.gms.internal;

/**
 * Stand-in for Play Services' auth API options, under the top-level name that
 * unnamed.AuthClientFactory imports; used by type only.
 */
public class zzacv$zza {
}
