package unnamed;

/**
 * The second family's name for ParcelWriter; both write the same encoding.
 */
public final class ParcelFieldWriter extends ParcelWriter {
    private ParcelFieldWriter() {
    }
}
