package unnamed;

/**
 * Callbacks a ConnectionClient reports its connection to.
 */
public interface ClientCallbacks {
}
