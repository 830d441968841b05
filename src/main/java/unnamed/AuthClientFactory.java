/*
 * Builds the auth service connection: newClient passes the context, looper, settings, options and
 * both connection listeners unchanged to a new zzacp and returns it typed as AuthServiceClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzg;
import com.google.android.gms.internal.zzacp;
import com.google.android.gms.internal.zzacv;

public final class AuthClientFactory extends ClientBuilder<AuthServiceClient, zzacv.zza> {

    @Override
    public AuthServiceClient newClient(Context appContext, Looper looper, zzg settings,
                                  zzacv.zza options, GoogleApiClient.ConnectionCallbacks connectedListener,
                                  ConnectionFailedListener connectionFailedListener) {
        // Nothing is kept here; each call yields a fresh client.
        return new zzacp(appContext, looper, settings, options,
                connectedListener, connectionFailedListener);
    }

}
