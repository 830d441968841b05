package unnamed;

/**
 * Implemented by results that hold resources needing explicit release.
 */
public interface Releasable {
    /**
     * Releases resources acquired by this object.
     */
    void release();
}
