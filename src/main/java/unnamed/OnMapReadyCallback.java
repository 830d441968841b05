package unnamed;

import com.google.android.gms.maps.GoogleMap;

/**
 * Callback interface to expose the GoogleMap object when it is ready to be used.
 */
public interface OnMapReadyCallback {
    /**
     * Called when the map is ready to be used.
     */
    void onMapReady(GoogleMap googleMap);
}
