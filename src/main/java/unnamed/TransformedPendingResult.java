package unnamed;

/**
 * Chain of transformations ending in a final callback.
 */
public abstract class TransformedPendingResult<R extends Result> {

    /**
     * Specifies a callback for the Result.
     *
     * @param callback where Result objects are sent to.
     */
    public abstract void andFinally(ResultCallback<? super R> callback);

    /**
     * Transforms the Result.
     *
     * @param transform an instance of {@link ResultTransform} that will create a new pending result.
     * @return a new TransformedPendingResult
     */
    public abstract <S extends Result> TransformedPendingResult<S> then(ResultTransform<? super R, ? extends S> transform);
}
