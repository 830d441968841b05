package com.google.android.gms.location.places;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import unnamed.Result;

/**
 * Stand-in for Play Services' PlaceBuffer: the places of a result over its rows; its status is
 * the rows' status code.
 */
public class PlaceBuffer implements Result {
    private final DataHolder dataHolder;
    private final Context context;

    public PlaceBuffer(DataHolder dataHolder, Context context) {
        this.dataHolder = dataHolder;
        this.context = context;
    }

    @Override
    public Status getStatus() {
        return new Status(dataHolder.getStatusCode());
    }
}
