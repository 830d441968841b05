package unnamed;

import com.google.android.gms.maps.model.Marker;

/**
 * The boolean result reports whether the click was handled.
 */
public interface OnMarkerClickListener {

    /**
     * Called when the marker is clicked.
     */
    boolean onMarkerClick(Marker marker);
}
