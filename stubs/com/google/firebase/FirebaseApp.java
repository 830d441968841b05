package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

/**
 * Stand-in for FirebaseApp: the running application whose Firebase services are in use.
 */
public class FirebaseApp {
    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static FirebaseApp getInstance() {
        return new FirebaseApp(ActivityThread.currentApplication());
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
