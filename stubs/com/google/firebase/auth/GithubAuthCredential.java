package com.google.firebase.auth;

import com.google.firebase.auth.api.model.VerifyAssertionRequest;

/**
 * Stand-in for Firebase's GithubAuthCredential: the access token GitHub gave the user.
 */
public class GithubAuthCredential extends AuthCredential {
    private final String accessToken;

    public GithubAuthCredential(String accessToken) {
        this.accessToken = accessToken;
    }

    /** The request that has the auth service verify this credential. */
    public static VerifyAssertionRequest zza(GithubAuthCredential credential) {
        return new VerifyAssertionRequest("github.com", null, credential.accessToken);
    }
}
