/*
 * Remote call with code 2: dispatch passes zzbFC.zzOm() and zzbFB to zzbFD.zzf; zzOr builds a user
 * from zzbEZ, zzbFH and zzbFC.isAnonymous(), reports it to the TokenResponseCallback, then passes
 * null to zzab.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.zzacn;
import com.google.android.gms.internal.zzacy;
import com.google.android.gms.internal.zzadh;

public final class LinkCredentialCall extends zzacy<Void, TokenResponseCallback> {

    public LinkCredentialCall() {
        super(2);
    }

    @Override
    public void dispatch() throws RemoteException {
        zzbFD.zzf(zzbFC.zzOm(), zzbFB);
    }

    @Override
    public void zzOr() {
        zzadh user = zzacn.a(zzbEZ, zzbFH, zzbFC.isAnonymous());
        zzbFE.onTokenResponse(zzbFG, user);
        zzab(null);
    }

}
