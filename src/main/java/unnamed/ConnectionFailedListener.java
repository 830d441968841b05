package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * A callback interface for listening to connection failures.
 */
public interface ConnectionFailedListener {

    /**
     * Called when connecting failed.
     *
     * @param result the result describing the failure.
     */
    void onConnectionFailed(ConnectionResult result);
}
