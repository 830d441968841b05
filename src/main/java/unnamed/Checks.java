package unnamed;

public final class Checks {
    /**
     * Throws a NullPointerException when the reference is null, else returns it.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
