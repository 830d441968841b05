package com.google.firebase.auth.api.model;

/**
 * Stand-in for Firebase Auth's GetTokenResponse, the auth service's answer with the user's
 * tokens; used by type only.
 */
public class GetTokenResponse {
}
