/*
 * Callback handed a Bitmap through onSnapshotReady, returning nothing.
 */
package unnamed;

import android.graphics.Bitmap;

public interface SnapshotReadyCallback {
    void onSnapshotReady(Bitmap bitmap);
}
