package com.google.android.gms.common;

/**
 * Stand-in for Play Services' ConnectionResult: why a client failed to connect.
 */
public class ConnectionResult {
    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{errorCode=" + errorCode + "}";
    }
}
