/*
 * Rebuilds a MessengerCompat from a Parcel by reading a strong binder. When the parcel holds a
 * null binder, createFromParcel returns null instead of an object, so its result can be null.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.iid.MessengerCompat;

public final class MessengerCompatCreator implements Parcelable.Creator<MessengerCompat> {

    @Override
    public MessengerCompat createFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        if (binder != null) {
            return new MessengerCompat(binder);
        }
        return null;
    }

    @Override
    public MessengerCompat[] newArray(int size) {
        return new MessengerCompat[size];
    }

}
