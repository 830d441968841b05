package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric's entry point: accepts the kits and does nothing more.
 */
public class Fabric {

    public static void with(Context context, Kit... kits) {
    }
}
