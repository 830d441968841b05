package com.google.android.gms.maps.model;

/**
 * Stand-in for Play Services' Marker, a marker on a map; used by type only.
 */
public class Marker {
}
