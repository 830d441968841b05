/*
 * Asks the system connectivity service for the active network and reports whether it is connected.
 * Each call queries afresh and keeps only the context it was given.
 */
package com.zalvovio.care.myhealth.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device reports an active network connection.
 */
public class InternetConnectionDetector {
    private Context context;

    public InternetConnectionDetector(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and the lack of an active network both count as not connected.
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
