package com.google.android.gms.common.internal;

/**
 * Stand-in for a Play Services internal type (the account accessor); used by type only.
 */
public class zzq {
}
