package com.google.firebase.auth;

import com.google.firebase.auth.api.model.VerifyAssertionRequest;

/**
 * Stand-in for Firebase's TwitterAuthCredential: the access token Twitter gave the user.
 */
public class TwitterAuthCredential extends AuthCredential {
    private final String accessToken;

    public TwitterAuthCredential(String accessToken) {
        this.accessToken = accessToken;
    }

    /** The request that has the auth service verify this credential. */
    public static VerifyAssertionRequest zza(TwitterAuthCredential credential) {
        return new VerifyAssertionRequest("twitter.com", null, credential.accessToken);
    }
}
