package unnamed;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

/**
 * Listener for panorama location changes.
 */
public interface StreetViewLocationListener {
    /**
     * Called when the location has changed.
     */
    void onStreetViewPanoramaLocationChange(StreetViewPanoramaLocation location);
}
