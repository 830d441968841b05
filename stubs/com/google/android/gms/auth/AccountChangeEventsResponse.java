package com.google.android.gms.auth;

import java.util.List;

/**
 * Stand-in for Play Services' AccountChangeEventsResponse: the events found, parcelled by
 * unnamed.AccountChangeEventsResponseCreator.
 */
public class AccountChangeEventsResponse {
    public final int mVersion;
    public final List<AccountChangeEvent> zzqD;

    public AccountChangeEventsResponse(int version, List<AccountChangeEvent> events) {
        this.mVersion = version;
        this.zzqD = events;
    }
}
