/*
 * PendingResult that adds a synchronous get and an isDone completion check.
 */
package unnamed;

public abstract class ResultFuture<R extends Result> extends PendingResult<R> {
    public abstract R get();

    public abstract boolean isDone();
}
