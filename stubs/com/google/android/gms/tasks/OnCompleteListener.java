package com.google.android.gms.tasks;

/**
 * Stand-in for Play Services' OnCompleteListener: told when a task finishes.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
