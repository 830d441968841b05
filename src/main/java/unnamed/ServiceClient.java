/*
 * Client bound to a service interface T. It converts a binder, names the service and its start
 * action, and accepts a versioned service instance.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ServiceClient<T extends IInterface> extends Client {
	T asInterface(IBinder binder);

	String getServiceDescriptor();

	String getStartServiceAction();

	void setService(int serviceVersion, T service);
}
