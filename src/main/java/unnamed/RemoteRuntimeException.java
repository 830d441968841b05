package unnamed;

import android.os.RemoteException;

/**
 * Unchecked wrapper for a {@link RemoteException}.
 */
public final class RemoteRuntimeException extends RuntimeException {
    /**
     * Wraps the remote exception as the cause so it can be thrown unchecked.
     */
    public RemoteRuntimeException(RemoteException remoteException) {
        super(remoteException);
    }
}
