package unnamed;

import com.google.android.gms.maps.StreetViewPanorama;

/**
 * Callback interface to expose the {@link StreetViewPanorama} object when it is ready to be used.
 */
public interface StreetViewReadyCallback {

    /**
     * Called when the panoramic view is ready to be used.
     *
     * @param streetViewPanorama street view panorama instance
     */
    void onStreetViewPanoramaReady(StreetViewPanorama streetViewPanorama);
}
