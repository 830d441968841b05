package unnamed;

/**
 * The second family's name for ParcelReader; both read the same encoding.
 */
public final class ParcelFieldReader extends ParcelReader {
    private ParcelFieldReader() {
    }
}
