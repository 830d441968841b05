package com.google.android.gms.location.places;

import java.util.List;

/**
 * Stand-in for Play Services' AutocompleteFilter: a flag and the place types to keep, parcelled by
 * unnamed.AutocompleteFilterCreator.
 */
public class AutocompleteFilter {
    public final int mVersionCode;
    public final boolean zzaWu;
    public final List<Integer> zzaWv;

    public AutocompleteFilter(int versionCode, boolean flag, List<Integer> placeTypes) {
        this.mVersionCode = versionCode;
        this.zzaWu = flag;
        this.zzaWv = placeTypes;
    }
}
