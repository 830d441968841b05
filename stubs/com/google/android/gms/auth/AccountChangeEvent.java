package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AccountChangeEventCreator;

/**
 * Stand-in for Play Services' AccountChangeEvent: one change to an account, parcelled by
 * unnamed.AccountChangeEventCreator.
 */
public class AccountChangeEvent implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AccountChangeEvent> CREATOR = new AccountChangeEventCreator();
    /**
     * Unlike Play Services' AccountChangeEvent, this stub has no getters, equals or hashCode, so
     * readers use these public fields directly.
     */
    public final int mVersion;
    public final long zzaaQ;
    public final String zzaaR;
    public final int zzaaS;
    public final int zzaaT;
    public final String zzaaU;

    public AccountChangeEvent(int version, long id, String accountName, int changeType, int eventIndex,
                              String changeData) {
        this.mVersion = version;
        this.zzaaQ = id;
        this.zzaaR = accountName;
        this.zzaaS = changeType;
        this.zzaaT = eventIndex;
        this.zzaaU = changeData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AccountChangeEventCreator.writeAccountChangeEvent(this, dest, flags);
    }
}
