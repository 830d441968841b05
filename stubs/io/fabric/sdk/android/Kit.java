package io.fabric.sdk.android;

/**
 * Stand-in for Fabric's Kit: a module that Fabric.with starts. No real crash reporting.
 */
public abstract class Kit {
}
