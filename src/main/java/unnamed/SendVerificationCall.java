/*
 * Remote call with code 5: dispatch passes zzbFC.zzOm() and zzbFB to zzbFD.zzg, and zzOr calls
 * onComplete on the OperationCallback, then passes null to zzab.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.zzacy;

public final class SendVerificationCall extends zzacy<Void, OperationCallback> {

    public SendVerificationCall() {
        super(5);
    }

    @Override
    public void dispatch() throws RemoteException  {
        zzbFD.zzg(zzbFC.zzOm(), zzbFB);
    }

    @Override
    public void zzOr() {
        zzbFE.onComplete();
        zzab(null);
    }

}
