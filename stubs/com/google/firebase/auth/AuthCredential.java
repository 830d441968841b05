package com.google.firebase.auth;

/**
 * Stand-in for Firebase's AuthCredential: what a user signs in with.
 */
public abstract class AuthCredential {
}
