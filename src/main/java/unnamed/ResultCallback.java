/*
 * Adapts ResultListener by dispatching each result on its Status: onSuccess for success, and
 * onFailure otherwise.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.Status;

public abstract class ResultCallback<R extends Result> implements ResultListener<R> {

    @Override
    public final void onResult(R result) {
        Status status = result.getStatus();
        if (status.isSuccess()) {
            onSuccess(result);
            return;
        }
        onFailure(status);
        // Only failed results are released here, after onFailure runs. A RuntimeException from
        // release is logged, not propagated, so the callback still completes.
        if (result instanceof Releasable) {
            try {
                ((Releasable) result).release();
            } catch (RuntimeException e) {
                Log.w("ResultCallbacks", "Unable to release " + result, e);
            }
        }
    }

    public abstract void onFailure(Status status);

    public abstract void onSuccess(R result);
}
