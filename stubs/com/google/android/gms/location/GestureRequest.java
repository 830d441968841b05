package com.google.android.gms.location;

import java.util.List;

/**
 * Stand-in for Play Services' GestureRequest: the gestures asked for, parcelled by
 * unnamed.GestureRequestCreator.
 */
public class GestureRequest {
    private final int versionCode;
    private final List<Integer> gestures;

    public GestureRequest(int versionCode, List<Integer> gestures) {
        this.versionCode = versionCode;
        this.gestures = gestures;
    }

    public List<Integer> zzCr() {
        return gestures;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
