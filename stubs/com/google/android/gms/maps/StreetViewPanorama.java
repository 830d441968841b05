package com.google.android.gms.maps;

/**
 * Stand-in for Play Services' StreetViewPanorama, a Street View panorama; used by type only.
 */
public class StreetViewPanorama {
}
