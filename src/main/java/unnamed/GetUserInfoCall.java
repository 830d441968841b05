/*
 * Remote call with code 2: dispatch passes zzbFC.zzOm() and zzbFB to zzbFD.zze; zzOr builds a user
 * from zzbEZ and zzbFH, reports it with zzbFG to the TokenResponseCallback, then passes a zzade of
 * it to zzab.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.zzacn;
import com.google.android.gms.internal.zzacy;
import com.google.android.gms.internal.zzade;
import com.google.android.gms.internal.zzadh;

public final class GetUserInfoCall extends zzacy<Object, TokenResponseCallback> {

    public GetUserInfoCall() {
        super(2);
    }

    @Override
    public void dispatch() throws RemoteException  {
        zzbFD.zze(zzbFC.zzOm(), zzbFB);
    }

    @Override
    public void zzOr() {
        zzadh user = zzacn.a(zzbEZ, zzbFH);
        zzbFE.onTokenResponse(zzbFG, user);
        zzab(new zzade(user));
    }

}
