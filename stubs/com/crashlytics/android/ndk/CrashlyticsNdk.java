package com.crashlytics.android.ndk;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for Crashlytics' native crash reporting: a kit that reports nothing.
 */
public class CrashlyticsNdk extends Kit {
}
