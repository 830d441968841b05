package unnamed;

import com.google.android.gms.maps.model.Marker;

/**
 * Callbacks arrive as start, then repeated drag calls, then end; each receives the marker being
 * dragged.
 */
public interface OnMarkerDragListener {

    /**
     * Called while a marker is being dragged.
     */
    void onMarkerDrag(Marker marker);

    /**
     * Called when a drag operation on a marker has ended.
     */
    void onMarkerDragEnd(Marker marker);

    /**
     * Called when a drag operation on a marker has started.
     */
    void onMarkerDragStart(Marker m);
}
