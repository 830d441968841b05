package com.google.firebase;

/**
 * Stand-in for Firebase's FirebaseException: the base of the checked exceptions of the Firebase
 * calls.
 */
public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
