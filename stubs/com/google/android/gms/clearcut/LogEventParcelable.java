package com.google.android.gms.clearcut;

import com.google.android.gms.playlog.internal.PlayLoggerContext;

/**
 * Stand-in for Play Services' LogEventParcelable: a logged event's bytes and codes with the
 * logger's context, parcelled by unnamed.LogEventParcelableCreator.
 */
public class LogEventParcelable {
    public final int versionCode;
    public PlayLoggerContext zzajL;
    public byte[] zzajM;
    public int[] zzajN;

    public LogEventParcelable(int versionCode, PlayLoggerContext context, byte[] bytes, int[] codes) {
        this.versionCode = versionCode;
        this.zzajL = context;
        this.zzajM = bytes;
        this.zzajN = codes;
    }
}
