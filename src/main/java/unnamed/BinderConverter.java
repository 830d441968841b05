/*
 * Converts an IBinder into a T. A conversion may fail with a remote, I/O or parse exception.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.io.IOException;
import java.text.ParseException;

public interface BinderConverter<T> {
    T fromBinder(IBinder binder) throws RemoteException, IOException, ParseException;
}
