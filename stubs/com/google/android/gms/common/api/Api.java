package com.google.android.gms.common.api;

/**
 * Stand-in for Play Services' Api: one service a GoogleApiClient is built with, taking options O.
 */
public final class Api<O> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
