package com.google.android.gms.maps.model;

/**
 * Stand-in for Play Services' StreetViewPanoramaOrientation, a direction in a panorama; used by type only.
 */
public class StreetViewPanoramaOrientation {
}
