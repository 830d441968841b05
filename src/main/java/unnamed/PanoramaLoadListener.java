package unnamed;

/**
 * Load start notification plus a way to set the load callback.
 */
public interface PanoramaLoadListener {

    void onPanoramaLoadStart();

    /**
     * @param callback callback to set
     */
    void setLoadCallback(StreetViewLoadCallback callback);
}
