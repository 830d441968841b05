package com.google.firebase.auth;

/**
 * Stand-in for Firebase's UserProfileChangeRequest, the profile changes to make; used by type
 * only.
 */
public class UserProfileChangeRequest {
}
