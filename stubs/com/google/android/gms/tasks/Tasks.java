package com.google.android.gms.tasks;

/**
 * Stand-in for Play Services' Tasks: makes finished tasks.
 */
public final class Tasks {

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        return new Task<>(null, exception);
    }
}
