package unnamed;

/**
 * Supplies a value.
 */
public interface ValueProvider<T> {
    /**
     * Returns the supplied value.
     */
    T get();
}
