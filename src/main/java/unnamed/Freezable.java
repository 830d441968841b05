package unnamed;

/**
 * Implemented by objects that can produce an immutable snapshot.
 */
public interface Freezable<T> {
	/**
	 * Returns a frozen copy of the object.
	 */
	public T freeze();
}
