package com.google.android.gms.location.places;

/**
 * Stand-in for Play Services' PlaceRequest: a place filter with its interval, priority and
 * expiration, parcelled by unnamed.PlaceRequestCreator.
 */
public final class PlaceRequest {
    /** The interval a request has when it is given none: one hour. */
    public static final long zzaXa = 60 * 60 * 1000L;
    public final int mVersionCode;
    private final PlaceFilter placeFilter;
    private final long interval;
    private final int priority;
    private final long expirationTime;

    public PlaceRequest(int versionCode, PlaceFilter placeFilter, long interval, int priority, long expirationTime) {
        this.mVersionCode = versionCode;
        this.placeFilter = placeFilter;
        this.interval = interval;
        this.priority = priority;
        this.expirationTime = expirationTime;
    }

    public PlaceFilter zzCH() {
        return placeFilter;
    }

    public long getInterval() {
        return interval;
    }

    public int getPriority() {
        return priority;
    }

    public long getExpirationTime() {
        return expirationTime;
    }
}
