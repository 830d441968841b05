package com.google.android.gms.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Stand-in for Play Services' JSON instance that zzaka builds: a Gson.
 */
public final class zzajz {
    private final Gson gson;

    zzajz(Gson gson) {
        this.gson = gson;
    }

    public <T> TypeAdapter<T> getAdapter(TypeToken<T> type) {
        return gson.getAdapter(type);
    }
}
