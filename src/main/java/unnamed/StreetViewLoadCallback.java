package unnamed;

/**
 * Callback a panorama load reports to.
 */
public interface StreetViewLoadCallback {
}
