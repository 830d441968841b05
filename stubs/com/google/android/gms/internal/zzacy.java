package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.api.model.GetTokenResponse;

/**
 * Stand-in for Play Services' base of an auth service call: dispatch sends the request; once the
 * service has answered into these fields, zzOr tells the callback and zzab completes the call
 * with its result.
 */
public abstract class zzacy<T, C> {
    protected final int kind;
    /** The auth service the request goes to. */
    protected zzacu zzbFD;
    /** The signed-in user the call concerns. */
    protected zzadh zzbFC;
    /** The request. */
    protected Object zzbFB;
    /** Told of the outcome. */
    protected C zzbFE;
    /** The service's token response. */
    protected GetTokenResponse zzbFG;
    /** The app and the user id the answer is for. */
    protected FirebaseApp zzbEZ;
    protected String zzbFH;
    private T result;

    protected zzacy(int kind) {
        this.kind = kind;
    }

    public abstract void dispatch() throws RemoteException;

    public abstract void zzOr();

    /** Completes the call with its result. */
    public void zzab(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
