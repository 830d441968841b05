/*
 * Unchecked JSON error for I/O failures; JsonParser and TypeAdapter.toJsonTree wrap IOException in
 * it.
 */
package unnamed;

public final class JsonIOException extends JsonRuntimeException {

    public JsonIOException(String message) {
        super(message);
    }

    public JsonIOException(Throwable cause) {
        super(cause);
    }

}
