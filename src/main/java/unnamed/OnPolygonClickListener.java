package unnamed;

import com.google.android.gms.maps.model.Polygon;

/**
 * Interface definition for a callback to be invoked when a polygon is tapped.
 */
public interface OnPolygonClickListener {

    /**
     * Called when the object is clicked.
     *
     * @param polygon the polygon clicked
     */
    void onPolygonClick(Polygon polygon);
}
