package com.google.android.gms.maps.model;

/**
 * Stand-in for Play Services' StreetViewPanoramaCamera, a panorama's camera; used by type only.
 */
public class StreetViewPanoramaCamera {
}
