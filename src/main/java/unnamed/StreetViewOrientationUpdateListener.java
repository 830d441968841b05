package unnamed;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

/**
 * Listener for updates of the orientation of the panoramic view.
 */
public interface StreetViewOrientationUpdateListener {
    /**
     * Called when the panorama's orientation is updated.
     *
     * @param panoramaOrientation current pose of the camera
     */
    void onStreetViewPanoramaOrientationUpdate(StreetViewPanoramaOrientation panoramaOrientation);
}
