package com.google.android.gms.internal;

import android.os.RemoteException;

/**
 * Stand-in for Play Services' auth service interface: the calls that send a request, alone or for
 * the user named, to the auth service.
 */
public interface zzacu {
    /** Sends a request that concerns no existing user, such as creating one. */
    void zza(Object request) throws RemoteException;

    /** Asks for the named user's account info. */
    void zze(String user, Object request) throws RemoteException;

    /** Links a credential to the named user. */
    void zzf(String user, Object request) throws RemoteException;

    /** Sends the named user a verification. */
    void zzg(String user, Object request) throws RemoteException;
}
