package com.facebook.accountkit;

import android.content.Context;

/**
 * Stand-in for Facebook Account Kit's entry point (phone sign-in). No real service.
 */
public class AccountKit {

    public static void initialize(Context context) {
    }
}
