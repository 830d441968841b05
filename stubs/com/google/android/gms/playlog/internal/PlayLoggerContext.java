package com.google.android.gms.playlog.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play Services' PlayLoggerContext, the context a log event is logged in; it carries
 * nothing here.
 */
public class PlayLoggerContext implements Parcelable {
    public static final Parcelable.Creator<PlayLoggerContext> CREATOR = new Parcelable.Creator<PlayLoggerContext>() {
        @Override
        public PlayLoggerContext createFromParcel(Parcel in) {
            return new PlayLoggerContext();
        }

        @Override
        public PlayLoggerContext[] newArray(int size) {
            return new PlayLoggerContext[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
