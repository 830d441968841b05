package unnamed;

import com.google.android.gms.maps.model.Marker;

/**
 * Interface definition for a callback to be invoked when a marker's info window is clicked.
 */
public interface OnInfoWindowClickListener {

    /**
     * Called when the marker's info window is clicked.
     */
    void onInfoWindowClick(Marker marker);
}
