package com.zalvovio.care.myhealth;

/**
 * Holds the custom permission string declared for this app package.
 */
public final class Manifest {
    public static final class permission {
        /**
         * Permission required to receive messages pushed by Google Cloud Messaging.
         */
        public static final String C2D_MESSAGE = "com.zalvovio.care.myhealth.permission.C2D_MESSAGE";
    }
}
