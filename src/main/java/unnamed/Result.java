package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A result that exposes the status of the call.
 */
public interface Result {
    /**
     * Never meant to be null here: ResultCallback calls isSuccess on it directly.
     */
    Status getStatus();
}
