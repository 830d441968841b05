/*
 * Rebuilds a NavigationView.SavedState from a parcel using the caller's class loader, and
 * allocates typed arrays of it. The Object-returning overrides of ParcelableClassLoaderCreator
 * delegate to these typed methods.
 */
package unnamed;

import android.os.Parcel;
import android.support.design.widget.NavigationView;

public final class NavigationSavedStateCreator implements ParcelableClassLoaderCreator {
    public NavigationView.SavedState createSavedState(Parcel parcel, ClassLoader classLoader) {
        return new NavigationView.SavedState(parcel, classLoader);
    }

    public NavigationView.SavedState[] newSavedStateArray(int size) {
        return new NavigationView.SavedState[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return createSavedState(parcel, classLoader);
    }

    @Override
    public Object[] newArray(int size) {
        return newSavedStateArray(size);
    }
}
