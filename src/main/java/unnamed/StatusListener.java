/*
 * Callback interface that receives a Status through its single onStatus method.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusListener {
    void onStatus(Status status);
}
