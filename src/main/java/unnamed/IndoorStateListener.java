package unnamed;

import com.google.android.gms.maps.model.IndoorBuilding;

/**
 * Listener for indoor building changes.
 */
public interface IndoorStateListener {
    /**
     * Takes no argument; only level activation passes the building.
     */
    void onIndoorBuildingFocused();

    void onIndoorLevelActivated(IndoorBuilding building);
}
