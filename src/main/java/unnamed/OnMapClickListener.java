/*
 * Callback handed the LatLng point given to onMapClick, returning nothing.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public interface OnMapClickListener {
    void onMapClick(LatLng point);
}
