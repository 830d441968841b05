package com.google.android.gms.maps;

/**
 * Stand-in for Play Services' GoogleMap, a map; used by type only.
 */
public class GoogleMap {
}
