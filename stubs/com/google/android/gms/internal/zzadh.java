package com.google.android.gms.internal;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;

/**
 * Stand-in for Play Services' signed-in user of an app: a FirebaseUser that may be anonymous.
 */
public class zzadh extends FirebaseUser {
    private final FirebaseApp app;
    private final boolean anonymous;

    public zzadh(FirebaseApp app, String uid, boolean anonymous) {
        super(uid);
        this.app = app;
        this.anonymous = anonymous;
    }

    /** The user as the auth service names them. */
    public String zzOm() {
        return getUid();
    }

    public boolean isAnonymous() {
        return anonymous;
    }
}
