/*
 * Abstract pending result tied to the Address API key and a client; zzc hands each status to
 * convertStatus, which returns it unchanged unless a subclass overrides it.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.identity.intents.Address;
import com.google.android.gms.internal.zznt;

public abstract class AddressPendingResult extends zznt.zza {

    public AddressPendingResult(GoogleApiClient client) {
        super(Address.zzaaz, client);
    }

    public Status convertStatus(Status status) { return status; }

    @Override
    public Result zzc(Status status) {
        return convertStatus(status);
    }

}
