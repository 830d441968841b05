/*
 * Builds DefaultConnectionClient instances. The generic newClient entry point casts its options to
 * NoOptions and delegates to createClient, which passes the context, looper, settings and both
 * callbacks to the client's constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzg;

public final class DefaultClientBuilder extends ClientBuilder {
    public DefaultConnectionClient createClient(Context context, Looper looper, zzg clientSettings, NoOptions noOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        return new DefaultConnectionClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public ConnectionClient newClient(Context context, Looper looper, zzg clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // Any options object other than a NoOptions or null makes this cast throw
        // ClassCastException.
        return createClient(context, looper, clientSettings, (NoOptions) options, connectionCallbacks, connectionFailedListener);
    }
}
