package com.google.android.gms.location;

import com.google.android.gms.location.internal.ParcelableGeofence;

import java.util.List;

/**
 * Stand-in for Play Services' GeofencingRequest: the geofences and the initial trigger, parcelled
 * by unnamed.GeofencingRequestCreator.
 */
public class GeofencingRequest {
    private final int versionCode;
    private final List<ParcelableGeofence> geofences;
    private final int initialTrigger;

    public GeofencingRequest(int versionCode, List<ParcelableGeofence> geofences, int initialTrigger) {
        this.versionCode = versionCode;
        this.geofences = geofences;
        this.initialTrigger = initialTrigger;
    }

    /**
     * Play Services has getGeofences() and a Builder, and this stub has neither.
     */
    public List<ParcelableGeofence> zzCq() {
        return geofences;
    }

    public int getInitialTrigger() {
        return initialTrigger;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
