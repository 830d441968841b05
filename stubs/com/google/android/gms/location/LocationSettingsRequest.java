package com.google.android.gms.location;

import java.util.List;

/**
 * Stand-in for Play Services' LocationSettingsRequest: the location requests to check and two
 * flags, parcelled by unnamed.LocationSettingsRequestCreator.
 */
public final class LocationSettingsRequest {
    private final int versionCode;
    private final List<LocationRequest> locationRequests;
    private final boolean firstFlag;
    private final boolean secondFlag;

    /**
     * Play Services builds this request through its Builder, and this stub has only this
     * constructor.
     */
    public LocationSettingsRequest(int versionCode, List<LocationRequest> locationRequests, boolean firstFlag,
                                   boolean secondFlag) {
        this.versionCode = versionCode;
        this.locationRequests = locationRequests;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    public List<LocationRequest> zzyj() {
        return locationRequests;
    }

    public boolean zzCs() {
        return firstFlag;
    }

    public boolean zzCt() {
        return secondFlag;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
