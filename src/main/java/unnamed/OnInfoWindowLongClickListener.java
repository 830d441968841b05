package unnamed;

import com.google.android.gms.maps.model.Marker;

/**
 * Interface definition for a callback to be invoked when a marker's info window is long clicked.
 */
public interface OnInfoWindowLongClickListener {

    /**
     * Called when the marker's info window is long clicked.
     */
    void onInfoWindowLongClick(Marker marker);
}
