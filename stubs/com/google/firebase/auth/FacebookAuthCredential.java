package com.google.firebase.auth;

import com.google.firebase.auth.api.model.VerifyAssertionRequest;

/**
 * Stand-in for Firebase's FacebookAuthCredential: the access token Facebook gave the user.
 */
public class FacebookAuthCredential extends AuthCredential {
    private final String accessToken;

    public FacebookAuthCredential(String accessToken) {
        this.accessToken = accessToken;
    }

    /** The request that has the auth service verify this credential. */
    public static VerifyAssertionRequest zza(FacebookAuthCredential credential) {
        return new VerifyAssertionRequest("facebook.com", null, credential.accessToken);
    }
}
