package unnamed;

/**
 * An observer class for listening to data changes.
 */
public interface DataObserver {
	/**
	 * Called when the data has changed.
	 */
	void onDataChanged();

	/**
	 * Called when an item range has changed.
	 *
	 * @param position
	 *            Position of the first changed item.
	 * @param count
	 *            Number of items changed.
	 */
	void onDataRangeChanged(int position, int count);

	/**
	 * Called when an item range has been inserted.
	 *
	 * @param position
	 *            Position of the first inserted item.
	 * @param count
	 *            Number of items inserted.
	 */
	void onDataRangeInserted(int position, int count);

	/**
	 * Called when an item range has been removed.
	 *
	 * @param position
	 *            Position of the first removed item.
	 * @param count
	 *            Number of items removed.
	 */
	void onDataRangeRemoved(int position, int count);

	/**
	 * Called when an item range has moved.
	 *
	 * @param from
	 *            The old start position of the moved range.
	 * @param to
	 *            The new start position of the moved range.
	 * @param count
	 *            Number of items moved
	 */
	void onDataRangeMoved(int from, int to, int count);

}
