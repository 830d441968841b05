package unnamed;

import android.view.View;

import com.google.android.gms.maps.model.Marker;

/**
 * Provides custom views for marker info windows.
 */
public interface InfoWindowAdapter {

    /**
     * Called to obtain an info window View object.
     *
     * @param marker Marker for which the info window will be displayed
     * @return The info window View to be displayed
     * @see #getInfoContents(Marker)
     */
    View getInfoWindow(Marker marker);

    /**
     * Called to obtain the contents of an info window.
     *
     * @param marker Marker for which the info contents will be displayed
     * @return The info contents View to be displayed
     * @see #getInfoWindow(Marker)
     */
    View getInfoContents(Marker marker);
}
