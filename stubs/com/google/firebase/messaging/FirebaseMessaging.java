package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Cloud Messaging's topic subscriptions: accepts them and does nothing more.
 */
public class FirebaseMessaging {

    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging();
    }

    public void subscribeToTopic(String topic) {
    }
}
