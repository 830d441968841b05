/*
 * Base for a result that arrives later. Subclasses must supply blocking waits, cancellation and
 * callback registration, optionally with a timeout.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends Result> {
	public abstract R await();

	public abstract R await(long time, TimeUnit units);

	public abstract void cancel();

	public abstract boolean isCanceled();

	public abstract void setResultCallback(ResultListener<? super R> callback);

	public abstract void setResultCallback(ResultListener<? super R> callback, long time, TimeUnit units);

	/**
	 * This method, addStatusListener and getResultCode all throw UnsupportedOperationException
	 * unless a subclass overrides them.
	 */
	public <S extends Result> TransformedPendingResult<S> then(ResultTransform<? super R, ? extends S> transform) {
		throw new UnsupportedOperationException();
	}

	public void addStatusListener(StatusListener statusListener) {
		throw new UnsupportedOperationException();
	}

	public Integer getResultCode() {
		throw new UnsupportedOperationException();
	}
}
