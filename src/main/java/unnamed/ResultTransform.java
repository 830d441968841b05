package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Represents a transformation from a Result of one type into another Result of another type.
 *
 * @param <R> The type of Result being transformed.
 * @param <S> The type of Result to be transformed into.
 */
public abstract class ResultTransform<R extends Result, S extends Result> {

    /**
     * Converts the incoming Result, of type R, into a PendingResult, of type S.
     *
     * @param result the incoming result to transform
     * @return the new PendingResult
     */
    public abstract PendingResult<S> transform(R result);

    /**
     * Transforms a Status object into another Status object.
     *
     * @param status the status to transform
     * @return the transformed status, or the given status if not overridden.
     */
    public Status transformStatus(Status status) {
        return status;
    }
}
