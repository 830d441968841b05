package unnamed;

import com.google.android.gms.internal.zzacu;

/**
 * Client connection that exposes the underlying auth service interface.
 */
public interface AuthServiceClient extends ConnectionClient {

    /**
     * Returns the auth service interface of this connection.
     */
    zzacu getAuthClient();

}
