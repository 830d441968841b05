/*
 * Submits a LogEventParcelable through a GoogleApiClient and returns a pending Status that the
 * caller can await or observe.
 */
package unnamed;

import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public interface LogEventSubmitter {
    PendingResult<Status> submitLogEvent(GoogleApiClient googleApiClient, LogEventParcelable logEventParcelable);
}
