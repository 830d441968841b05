/*
 * Callback handed the LatLng point given to onMapLongClick, returning nothing.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public interface OnMapLongClickListener {
    void onMapLongClick(LatLng point);
}
