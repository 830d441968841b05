/*
 * Callback handed the CameraPosition passed to onCameraChange, returning nothing.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;

public interface OnCameraChangeListener {
    void onCameraChange(CameraPosition cameraPosition);
}
