package com.google.android.gms.location.places;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Stand-in for Play Services' AddPlaceRequest: a place to add, parcelled by
 * unnamed.AddPlaceRequestCreator.
 */
public class AddPlaceRequest {
    public final int mVersionCode;
    private final String name;
    private final LatLng latLng;
    private final String address;
    private final List<Integer> placeTypes;
    private final String phoneNumber;
    private final Uri websiteUri;

    /**
     * Nothing is checked here; Play Services rejects an empty name or address, no place types, or
     * neither phone nor website.
     */
    public AddPlaceRequest(int versionCode, String name, LatLng latLng, String address, List<Integer> placeTypes,
                           String phoneNumber, Uri websiteUri) {
        this.mVersionCode = versionCode;
        this.name = name;
        this.latLng = latLng;
        this.address = address;
        this.placeTypes = placeTypes;
        this.phoneNumber = phoneNumber;
        this.websiteUri = websiteUri;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getAddress() {
        return address;
    }

    public List<Integer> getPlaceTypes() {
        return placeTypes;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Uri getWebsiteUri() {
        return websiteUri;
    }
}
