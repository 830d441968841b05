package com.google.android.gms.iid;

import android.os.IBinder;

/**
 * Stand-in for Play Services' MessengerCompat: a messenger over the given binder.
 */
public class MessengerCompat {
    private final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }
}
