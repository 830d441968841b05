/*
 * Application subclass that installs multidex support when the base context attaches, then at
 * creation starts Crashlytics through Fabric, initializes Account Kit and swaps the MONOSPACE
 * typeface for a bundled font.
 */
package com.zalvovio.care.myhealth;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.crashlytics.android.Crashlytics;
import com.facebook.accountkit.AccountKit;

import io.fabric.sdk.android.Fabric;

import unnamed.FontHelper;

public class MyApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Placed before onCreate so that the initialization calls that follow can load classes
        // from secondary dex files.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initialize crash reporting
        Fabric.with(this, new Crashlytics());
        // initialize Account Kit
        AccountKit.initialize(getApplicationContext());

        FontHelper.overrideFont(this, "MONOSPACE", "fonts/bariol.ttf");
    }
}
