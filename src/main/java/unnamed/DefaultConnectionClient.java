/*
 * Implements ConnectionClient without any bound service: being connected only means that callbacks
 * have been set, so setCallbacks connects the client and disconnect clears them. Every query about
 * services, accounts, sign-in and telemetry answers false or null. The scopes handed to
 * setAccountAndScopes are kept only for the dump output.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zzg;
import com.google.android.gms.common.internal.zzq;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

/**
 * Client of an API that binds no service and needs no account: it counts as connected while it
 * has callbacks to report to.
 */
public class DefaultConnectionClient implements ConnectionClient {
    final Context context;
    final Looper looper;
    final zzg clientSettings;
    final GoogleApiClient.ConnectionCallbacks connectionCallbacks;
    final ConnectionFailedListener connectionFailedListener;
    /**
     * Non-null exactly while connected; isConnected and dump both read it.
     */
    private ClientCallbacks clientCallbacks;
    /**
     * Null until setAccountAndScopes runs, so dump prints null before then.
     */
    private Set<Scope> scopes;

    public DefaultConnectionClient(Context context, Looper looper, zzg clientSettings,
                                   GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                   ConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    @Override
    public void disconnect() {
        clientCallbacks = null;
    }

    @Override
    public boolean isConnected() {
        return clientCallbacks != null;
    }

    @Override
    public boolean isConnecting() {
        // Connecting takes effect at once in setCallbacks, so there is never an in-between state
        // to report.
        return false;
    }

    @Override
    public boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] configArgs) {
        // For example, with callbacks set but no scopes yet and a prefix of two spaces, this
        // prints "  DefaultConnectionClient connected=true scopes=null".
        writer.println(prefix + getClass().getSimpleName() + " connected=" + isConnected() + " scopes=" + scopes);
    }

    @Override
    public void setCallbacks(ClientCallbacks clientCallbacks) {
        this.clientCallbacks = clientCallbacks;
    }

    @Override
    public boolean requiresAccount() {
        return false;
    }

    @Override
    public void setAccountAndScopes(zzq accountAccessor, Set<Scope> scopes) {
        // The accessor is not kept; only the scopes are stored.
        this.scopes = scopes;
    }

    @Override
    public IBinder getServiceBinder() {
        // No service is bound, so there is no binder to hand out.
        return null;
    }

    @Override
    public Intent getSignInIntent() {
        return null;
    }

    @Override
    public boolean usesClientTelemetry() {
        return false;
    }
}
