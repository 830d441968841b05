package com.google.android.gms.internal;

import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;

import unnamed.ExclusionStrategy;

/**
 * Stand-in for Play Services' builder of the JSON instance: a GsonBuilder.
 */
public final class zzaka {
    private final GsonBuilder builder = new GsonBuilder();

    /** Leaves out fields with any of the given modifiers. */
    public zzaka zzc(int... modifiers) {
        builder.excludeFieldsWithModifiers(modifiers);
        return this;
    }

    /** Writes characters such as = and < as they are, as tokens sent to a service need. */
    public zzaka zzVx() {
        builder.disableHtmlEscaping();
        return this;
    }

    public zzaka zza(final ExclusionStrategy strategy) {
        builder.setExclusionStrategies(new com.google.gson.ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes field) {
                return strategy.shouldSkipField(new zzajw(field));
            }

            @Override
            public boolean shouldSkipClass(Class<?> type) {
                return strategy.shouldSkipClass(type);
            }
        });
        return this;
    }

    /** Registers a Gson TypeAdapter, JsonSerializer or JsonDeserializer for the type. */
    public zzaka zza(Class<?> type, Object adapter) {
        builder.registerTypeAdapter(type, adapter);
        return this;
    }

    public zzajz zzVy() {
        return new zzajz(builder.create());
    }
}
