package com.google.android.gms.auth;

import java.util.List;

/**
 * Stand-in for Play Services' TokenData: a token with its timestamp, two flags and its scopes,
 * parcelled by unnamed.TokenDataCreator.
 */
public class TokenData {
    public final int mVersionCode;
    private final String token;
    private final Long timestamp;
    private final boolean firstFlag;
    private final boolean secondFlag;
    private final List<String> scopes;

    public TokenData(int versionCode, String token, Long timestamp, boolean firstFlag, boolean secondFlag,
                     List<String> scopes) {
        this.mVersionCode = versionCode;
        this.token = token;
        this.timestamp = timestamp;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.scopes = scopes;
    }

    public String getToken() {
        return token;
    }

    public Long zzoQ() {
        return timestamp;
    }

    public boolean zzoR() {
        return firstFlag;
    }

    public boolean zzoS() {
        return secondFlag;
    }

    public List<String> zzoT() {
        return scopes;
    }
}
