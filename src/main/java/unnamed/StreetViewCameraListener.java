package unnamed;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

/**
 * Listener for panorama camera changes.
 */
public interface StreetViewCameraListener {
    /**
     * Called when the camera changes.
     *
     * @param panoramaCamera the new camera
     */
    void onStreetViewPanoramaCameraChange(StreetViewPanoramaCamera panoramaCamera);
}
