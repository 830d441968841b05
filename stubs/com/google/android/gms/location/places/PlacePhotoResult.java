package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;

import unnamed.Result;

/**
 * Stand-in for Play Services' PlacePhotoResult: a status with the photo, parcelled by
 * unnamed.PlacePhotoResultCreator.
 */
public class PlacePhotoResult implements Result {
    public final int mVersionCode;
    private final Status status;
    /**
     * Play Services unpacks this into getBitmap's bitmap; the stub keeps it packed.
     */
    public final BitmapTeleporter zzaWU;

    public PlacePhotoResult(int versionCode, Status status, BitmapTeleporter teleporter) {
        this.mVersionCode = versionCode;
        this.status = status;
        this.zzaWU = teleporter;
    }

    public PlacePhotoResult(Status status, BitmapTeleporter teleporter) {
        this(0, status, teleporter);
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
