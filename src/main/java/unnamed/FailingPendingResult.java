/*
 * zznv subclass bound to a GoogleApiClient. Its zzc override throws UnsupportedOperationException
 * for every Status, so it never turns a status into a result object.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zznv;

public final class FailingPendingResult<R extends Result> extends zznv<R> {
    public FailingPendingResult(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    protected R zzc(Status status) {
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
}
