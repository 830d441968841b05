/*
 * Adds no members to MapListenerBase and only gives it a distinct type.
 */
package unnamed;

public interface MapEventCallback extends MapListenerBase { }
