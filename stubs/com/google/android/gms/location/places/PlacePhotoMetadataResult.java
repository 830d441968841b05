package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import unnamed.Result;

/**
 * Stand-in for Play Services' PlacePhotoMetadataResult: a status with the photo metadata rows,
 * parcelled by unnamed.PlacePhotoMetadataResultCreator.
 */
public class PlacePhotoMetadataResult implements Result {
    public final int mVersionCode;
    private final Status status;
    /**
     * Play Services wraps these rows for getPhotoMetadata; this stub keeps them bare.
     */
    public final DataHolder zzaWS;

    public PlacePhotoMetadataResult(int versionCode, Status status, DataHolder dataHolder) {
        this.mVersionCode = versionCode;
        this.status = status;
        this.zzaWS = dataHolder;
    }

    public PlacePhotoMetadataResult(Status status, DataHolder dataHolder) {
        this(0, status, dataHolder);
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
