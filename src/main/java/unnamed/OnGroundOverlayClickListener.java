package unnamed;

import com.google.android.gms.maps.model.GroundOverlay;

/**
 * Interface definition for a callback to be invoked when a ground overlay is tapped.
 */
public interface OnGroundOverlayClickListener {

    /**
     * Called when the object is clicked.
     *
     * @param overlay the overlay clicked
     */
    public void onGroundOverlayClick(GroundOverlay overlay);
}
