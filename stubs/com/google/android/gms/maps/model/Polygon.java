package com.google.android.gms.maps.model;

/**
 * Stand-in for Play Services' Polygon, a polygon on a map; used by type only.
 */
public class Polygon {
}
