/*
 * Unchecked exception that carries only a detail message.
 */
package unnamed;

public class DataAccessException extends RuntimeException {
	public DataAccessException(String detailMessage) {
		super(detailMessage);
	}
}
