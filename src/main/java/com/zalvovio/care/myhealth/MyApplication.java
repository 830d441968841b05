package com.zalvovio.care.myhealth;

import android.app.Application;
import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.facebook.accountkit.AccountKit;

import unnamed.CrashReporting;
import unnamed.FontHelper;
import unnamed.MultiDexHelper;

public class MyApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached, before onCreate runs, so classes
        // loaded later can be found.
        MultiDexHelper.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initialize crash reporting
        CrashReporting.initialize(this, new Crashlytics());
        // initialize Account Kit
        AccountKit.initialize(getApplicationContext());

        // Replaces the MONOSPACE typeface app-wide with the bundled font, so it must run after the
        // other setup in onCreate.
        FontHelper.overrideFont(this, "MONOSPACE", "fonts/bariol.ttf");
    }
}
