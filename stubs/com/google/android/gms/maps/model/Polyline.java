package com.google.android.gms.maps.model;

/**
 * Stand-in for Play Services' Polyline, a polyline on a map; used by type only.
 */
public class Polyline {
}
