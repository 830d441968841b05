package com.google.firebase.auth;

/**
 * Stand-in for Firebase's AuthResult: the user a sign-in signed in.
 */
public class AuthResult {
    private final FirebaseUser user;

    public AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
