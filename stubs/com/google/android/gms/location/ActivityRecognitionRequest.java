package com.google.android.gms.location;

import android.os.WorkSource;

/**
 * Stand-in for Play Services' ActivityRecognitionRequest: how often activity is reported and for
 * whom, parcelled by unnamed.ActivityRecognitionRequestCreator.
 */
public class ActivityRecognitionRequest {
    private final int versionCode;
    private final long intervalMillis;
    private final boolean firstFlag;
    private final WorkSource workSource;
    private final String tag;
    private final int[] intArray;
    private final boolean secondFlag;
    private final String accountName;

    public ActivityRecognitionRequest(int versionCode, long intervalMillis, boolean firstFlag,
                                      WorkSource workSource, String tag, int[] intArray, boolean secondFlag,
                                      String accountName) {
        this.versionCode = versionCode;
        this.intervalMillis = intervalMillis;
        this.firstFlag = firstFlag;
        this.workSource = workSource;
        this.tag = tag;
        this.intArray = intArray;
        this.secondFlag = secondFlag;
        this.accountName = accountName;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public boolean zzCm() {
        return firstFlag;
    }

    public WorkSource zzCn() {
        return workSource;
    }

    public String getTag() {
        return tag;
    }

    public int[] zzCo() {
        return intArray;
    }

    public boolean zzCp() {
        return secondFlag;
    }

    public String getAccountName() {
        return accountName;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
