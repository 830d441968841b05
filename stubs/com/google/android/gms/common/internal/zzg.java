package com.google.android.gms.common.internal;

/**
 * Stand-in for a Play Services internal type (the client settings); used by type only.
 */
public class zzg {
}
