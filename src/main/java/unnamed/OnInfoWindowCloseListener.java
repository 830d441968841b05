/*
 * Callback handed the Marker given to onInfoWindowClose, returning nothing.
 */
package unnamed;

import com.google.android.gms.maps.model.Marker;

public interface OnInfoWindowCloseListener {
    void onInfoWindowClose(Marker marker);
}
