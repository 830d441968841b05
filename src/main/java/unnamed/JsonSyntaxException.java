/*
 * Unchecked error for malformed JSON; JsonParser throws it for trailing content, malformed input
 * and unparsable numbers.
 */
package unnamed;

public final class JsonSyntaxException extends JsonRuntimeException {

    public JsonSyntaxException(String message) {
        super(message);
    }

    public JsonSyntaxException(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonSyntaxException(Throwable cause) {
        super(cause);
    }

}
