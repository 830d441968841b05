package com.google.android.gms.location.places;

/**
 * Stand-in for Play Services' PlaceReport: a report that the user is at a place, parcelled by
 * unnamed.PlaceReportCreator.
 */
public class PlaceReport {
    public final int mVersionCode;
    private final String placeId;
    private final String tag;
    private final String source;

    public PlaceReport(int versionCode, String placeId, String tag, String source) {
        this.mVersionCode = versionCode;
        this.placeId = placeId;
        this.tag = tag;
        this.source = source;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getTag() {
        return tag;
    }

    public String getSource() {
        return source;
    }
}
