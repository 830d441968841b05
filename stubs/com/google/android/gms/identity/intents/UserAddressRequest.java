package com.google.android.gms.identity.intents;

import com.google.android.gms.identity.intents.model.CountrySpecification;

import java.util.List;

/**
 * Stand-in for Play Services' UserAddressRequest: the countries an address may be in, parcelled by
 * unnamed.UserAddressRequestCreator.
 */
public final class UserAddressRequest {
    private final int versionCode;
    public List<CountrySpecification> zzaTK;

    public UserAddressRequest(int versionCode, List<CountrySpecification> countrySpecifications) {
        this.versionCode = versionCode;
        this.zzaTK = countrySpecifications;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
