package unnamed;

import com.google.android.gms.maps.model.Polyline;

/**
 * Interface definition for a callback to be invoked when a polyline is tapped.
 */
public interface OnPolylineClickListener {

    /**
     * Called when the object is clicked.
     *
     * @param polyline the polyline clicked
     */
    void onPolylineClick(Polyline polyline);
}
