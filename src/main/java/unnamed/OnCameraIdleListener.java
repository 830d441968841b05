/*
 * Callback with one method, onCameraIdle, that takes no arguments and returns nothing.
 */
package unnamed;

public interface OnCameraIdleListener {
    void onCameraIdle();
}
