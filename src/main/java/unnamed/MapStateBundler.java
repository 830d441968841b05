package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public final class MapStateBundler {

    private MapStateBundler() {
        // this is a utility class and should not be instantiated
    }

    /**
     * Puts the parcelable into the bundle nested under "map_state" in the given bundle, creating the nested bundle if absent.
     *
     * @param savedInstanceBundle instance bundle to modify
     * @param key                 key to identify the parcelable
     * @param parcelable          parcelable to be saved
     */
    public static void putParcelableInMapState(Bundle savedInstanceBundle, String key, Parcelable parcelable) {
        // Both bundles get this class's loader so stored parcelables can be unparcelled later.
        savedInstanceBundle.setClassLoader(MapStateBundler.class.getClassLoader());
        // Reuses an existing map_state bundle, so earlier keys survive and a repeated key is
        // overwritten.
        Bundle mapState = savedInstanceBundle.getBundle("map_state");
        if (mapState == null) {
            mapState = new Bundle();
        }
        mapState.setClassLoader(MapStateBundler.class.getClassLoader());
        mapState.putParcelable(key, parcelable);
        // Putting it back is needed when the nested bundle was newly created.
        savedInstanceBundle.putBundle("map_state", mapState);
    }
}
