package com.google.android.gms.maps.model;

/**
 * Stand-in for Play Services' StreetViewPanoramaLocation, a panorama's location; used by type only.
 */
public class StreetViewPanoramaLocation {
}
