package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Play Services' GoogleSignInResult: the account a Google sign-in gave, if any.
 */
public class GoogleSignInResult {
    private final GoogleSignInAccount account;

    public GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    public boolean isSuccess() {
        return account != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
