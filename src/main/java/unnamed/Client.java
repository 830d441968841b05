package unnamed;

/**
 * A client that an Api builds.
 */
public interface Client {
}
