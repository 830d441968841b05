/*
 * Unchecked base for this package's JSON errors; JsonSyntaxException and JsonIOException extend
 * it, so one catch covers both.
 */
package unnamed;

public class JsonRuntimeException extends RuntimeException {

    public JsonRuntimeException(String message) {
        super(message);
    }

    public JsonRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonRuntimeException(Throwable cause) {
        super(cause);
    }

}
