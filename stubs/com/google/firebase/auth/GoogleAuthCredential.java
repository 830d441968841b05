package com.google.firebase.auth;

import com.google.firebase.auth.api.model.VerifyAssertionRequest;

/**
 * Stand-in for Firebase's GoogleAuthCredential: a Google account's tokens.
 */
public class GoogleAuthCredential extends AuthCredential {
    private final String idToken;
    private final String accessToken;

    GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** The request that has the auth service verify this credential. */
    public static VerifyAssertionRequest zza(GoogleAuthCredential credential) {
        return new VerifyAssertionRequest("google.com", credential.idToken, credential.accessToken);
    }
}
