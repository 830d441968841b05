package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Play Services' SignInAccount: a signed-in Google account with two names for it,
 * parcelled by unnamed.SignInAccountCreator.
 */
public class SignInAccount {
    public final int versionCode;
    public final String zzacn;
    private final GoogleSignInAccount googleSignInAccount;
    public final String zzVA;

    public SignInAccount(int versionCode, String name, GoogleSignInAccount googleSignInAccount, String id) {
        this.versionCode = versionCode;
        this.zzacn = name;
        this.googleSignInAccount = googleSignInAccount;
        this.zzVA = id;
    }

    public GoogleSignInAccount zzpp() {
        return googleSignInAccount;
    }
}
