package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Callback invoked with a result and its status.
 */
public interface ResultStatusCallback<ResultT> {
    /**
     * Receives the result together with its status.
     */
    void onResult(ResultT result, Status status);
}
