package unnamed;

import android.location.Location;

/**
 * Interface definition for a callback to be invoked when a new location is provided.
 */
@Deprecated
public interface OnMyLocationChangeListener {

    /**
     * Called when a location is available.
     *
     * @param location the new location
     */
    void onMyLocationChange(Location location);
}
