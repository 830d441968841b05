/*
 * Not Parcelable in this stub, unlike Play Services' NearbyAlertRequest.
 */
package com.google.android.gms.location.places;

/**
 * Stand-in for Play Services' NearbyAlertRequest: when and for which places to alert, parcelled
 * by unnamed.NearbyAlertRequestCreator.
 */
public final class NearbyAlertRequest {
    private final int versionCode;
    private final int alertType;
    private final int alertDelay;
    private final PlaceFilter placeFilter;
    private final NearbyAlertFilter nearbyAlertFilter;
    private final boolean flag;
    private final int alertSetting;
    private final int priority;

    public NearbyAlertRequest(int versionCode, int alertType, int alertDelay, PlaceFilter placeFilter,
                              NearbyAlertFilter nearbyAlertFilter, boolean flag, int alertSetting, int priority) {
        this.versionCode = versionCode;
        this.alertType = alertType;
        this.alertDelay = alertDelay;
        this.placeFilter = placeFilter;
        this.nearbyAlertFilter = nearbyAlertFilter;
        this.flag = flag;
        this.alertSetting = alertSetting;
        this.priority = priority;
    }

    public int zzCC() {
        return alertType;
    }

    public int zzCG() {
        return alertDelay;
    }

    public PlaceFilter zzCH() {
        return placeFilter;
    }

    public NearbyAlertFilter zzCI() {
        return nearbyAlertFilter;
    }

    public boolean zzCJ() {
        return flag;
    }

    public int zzCK() {
        return alertSetting;
    }

    public int getPriority() {
        return priority;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
