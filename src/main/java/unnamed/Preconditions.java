/*
 * Static checks that throw exceptions with no message: NullPointerException for a null reference,
 * IllegalArgumentException for a false expression.
 */
package unnamed;

public final class Preconditions {

    public static <T> T requireNonNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        // Returning the argument lets the check sit inside an assignment.
        return reference;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

}
