package com.google.firebase.messaging;

import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging's RemoteMessage: a data message, its id and its key-value
 * pairs.
 */
public class RemoteMessage {
    private final String messageId;
    private final Map<String, String> data;

    public RemoteMessage(String messageId, Map<String, String> data) {
        this.messageId = messageId;
        this.data = data;
    }

    public String getMessageId() {
        return messageId;
    }

    /** A data message carries no notification part. */
    public Notification getNotification() {
        return null;
    }

    public Map<String, String> getData() {
        return data;
    }

    public static class Notification {
    }
}
