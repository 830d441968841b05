package com.google.android.gms.internal;

/**
 * Stand-in for Play Services' JSON token kinds, the kinds Gson's reader peeks.
 */
public enum zzalx {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
