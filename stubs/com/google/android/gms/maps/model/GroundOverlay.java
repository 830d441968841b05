package com.google.android.gms.maps.model;

/**
 * Stand-in for Play Services' GroundOverlay, an image laid on a map; used by type only.
 */
public class GroundOverlay {
}
