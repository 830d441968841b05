package unnamed;

/**
 * Common base of the map event listeners.
 */
public interface MapListenerBase {
}
