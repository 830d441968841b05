/*
 * Api subtype whose subclasses construct a ConnectionClient of type T from a context, a looper,
 * settings, typed options and the connection and failure callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzg;

/**
 * Builds new client instances.
 */
public abstract class ClientBuilder<T extends ConnectionClient, O> extends Api<T, O> {
    public abstract T newClient(Context context, Looper looper, zzg clientSettings, O options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener);
}
