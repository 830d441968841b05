package com.google.firebase.auth;

/**
 * Stand-in for Firebase's GoogleAuthProvider: makes a credential from Google sign-in's tokens.
 */
public class GoogleAuthProvider {

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new GoogleAuthCredential(idToken, accessToken);
    }
}
