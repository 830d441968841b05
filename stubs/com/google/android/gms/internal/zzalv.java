package com.google.android.gms.internal;

/**
 * Stand-in for Play Services' JSON type token, naming the type T an adapter is asked for; used by
 * type only.
 */
public class zzalv<T> {
}
