package com.facebook.accountkit.ui;

/**
 * Stand-in for Account Kit's LoginType: what the user logs in with.
 */
public enum LoginType {
    PHONE
}
