package com.google.android.gms.internal;

import com.google.firebase.FirebaseApp;

/**
 * Stand-in for Play Services' maker of the signed-in user from the auth service's answer.
 */
public final class zzacn {
    private zzacn() {
    }

    public static zzadh a(FirebaseApp app, String uid) {
        return a(app, uid, false);
    }

    public static zzadh a(FirebaseApp app, String uid, boolean anonymous) {
        return new zzadh(app, uid, anonymous);
    }
}
