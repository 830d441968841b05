package unnamed;

/**
 * Base of the checked exceptions of the Firebase calls.
 */
public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
