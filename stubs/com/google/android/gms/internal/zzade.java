package com.google.android.gms.internal;

import com.google.firebase.auth.AuthResult;

/**
 * Stand-in for Play Services' auth result: the user a call signed in.
 */
public class zzade extends AuthResult {
    public zzade(zzadh user) {
        super(user);
    }
}
