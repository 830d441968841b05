package com.google.firebase.auth.api.model;

/**
 * Stand-in for Firebase Auth's VerifyAssertionRequest: asks the auth service to verify what a
 * sign-in provider gave the user.
 */
public class VerifyAssertionRequest {
    private final String providerId;
    private final String idToken;
    private final String accessToken;

    public VerifyAssertionRequest(String providerId, String idToken, String accessToken) {
        this.providerId = providerId;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
