package unnamed;

/**
 * The interface for result listeners.
 */
public interface ResultListener<R extends Result> {

    /**
     * Called when the Result is ready.
     * @param result the Result from the method call.
     */
    void onResult(R result);
}
