/*
 * Remote call with code 2: dispatch passes zzbFB to zzbFD.zza, and zzOr builds a user from zzbEZ
 * and zzbFH with true, reports it with zzbFG to the TokenResponseCallback, then passes a zzade of
 * it to zzab.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.zzacn;
import com.google.android.gms.internal.zzacy;
import com.google.android.gms.internal.zzade;
import com.google.android.gms.internal.zzadh;

public final class CreateUserCall extends zzacy<Object, TokenResponseCallback> {

    public CreateUserCall() {
        super(2);
    }

    @Override
    public void dispatch() throws RemoteException {
        zzbFD.zza(zzbFB);
    }

    @Override
    public void zzOr() {
        zzadh user = zzacn.a(zzbEZ, zzbFH, true);
        zzbFE.onTokenResponse(zzbFG, user);
        zzab(new zzade(user));
    }

}
