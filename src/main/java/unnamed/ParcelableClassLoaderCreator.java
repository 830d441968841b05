package unnamed;

import android.os.Parcel;

/**
 * Creates objects from a parcel with the class loader their nested values need.
 */
public interface ParcelableClassLoaderCreator {
    Object createFromParcel(Parcel parcel, ClassLoader classLoader);

    Object[] newArray(int size);
}
