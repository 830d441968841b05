package com.google.android.gms.maps.model;

/**
 * Stand-in for Play Services' IndoorBuilding, a building with indoor levels; used by type only.
 */
public class IndoorBuilding {
}
