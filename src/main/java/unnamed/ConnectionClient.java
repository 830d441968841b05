/*
 * Extends Client with the operations a connection-managed client exposes. These cover lifecycle
 * control and state queries, diagnostic dumping, callback wiring, account and scope assignment,
 * and access to its service binder and sign-in intent.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zzq;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

public interface ConnectionClient extends Client {
	void disconnect();

	boolean isConnected();

	boolean isConnecting();

	boolean requiresGooglePlayServices();

	void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] configArgs);

	void setCallbacks(ClientCallbacks clientCallbacks);

	boolean requiresAccount();

	void setAccountAndScopes(zzq accountAccessor, Set<Scope> scopes);

	IBinder getServiceBinder();

	Intent getSignInIntent();

	boolean usesClientTelemetry();
}
