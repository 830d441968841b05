package com.google.android.gms.auth;

import android.accounts.Account;

/**
 * Stand-in for Play Services' AccountChangeEventsRequest: asks for an account's changes from an
 * event index on, parcelled by unnamed.AccountChangeEventsRequestCreator.
 */
public class AccountChangeEventsRequest {
    public final int mVersion;
    public int zzaaT;
    public String zzaaR;
    public Account zzZB;

    public AccountChangeEventsRequest(int version, int eventIndex, String accountName, Account account) {
        this.mVersion = version;
        this.zzaaT = eventIndex;
        this.zzaaR = accountName;
        this.zzZB = account;
    }
}
