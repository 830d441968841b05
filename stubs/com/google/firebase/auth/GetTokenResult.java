package com.google.firebase.auth;

/**
 * Stand-in for Firebase's GetTokenResult, a user's access token; used by type only.
 */
public class GetTokenResult {
}
