package unnamed;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

/**
 * Listener for when the orientation of the panoramic view has changed.
 */
public interface StreetViewOrientationListener {
    /**
     * Called when the panorama view's orientation has changed.
     *
     * @param panoramaOrientation new orientation of the camera
     */
    void onStreetViewPanoramaOrientationChange(StreetViewPanoramaOrientation panoramaOrientation);
}
