package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in for Play Services' legacy app indexing entry point. No real index.
 */
public final class AppIndex {
    public static final Api<Void> API = new Api<>("AppIndex.API");
    public static final AppIndexApi AppIndexApi = new AppIndexApi();
}
