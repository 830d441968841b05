package unnamed;

/**
 * Interface for a data buffer that wraps external data.
 *
 * @param <T>
 *            Value type.
 */
public interface DataBuffer<T> extends Releasable, Iterable<T> {
	/**
	 * Returns the number of elements in the buffer.
	 */
	int getCount();

	/**
	 * Returns the data item at the specified position.
	 */
	T get(int index);
}
