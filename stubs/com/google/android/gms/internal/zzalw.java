package com.google.android.gms.internal;

import android.util.MalformedJsonException;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Stand-in for Play Services' JSON stream reader: Gson's JsonReader.
 */
public class zzalw extends JsonReader {
    public zzalw(Reader in) {
        super(in);
    }

    /** Peeks the next token's kind; malformed input throws android's MalformedJsonException. */
    public zzalx zzWa() throws IOException {
        try {
            return zzalx.valueOf(peek().name());
        } catch (com.google.gson.stream.MalformedJsonException e) {
            throw new MalformedJsonException(e.getMessage());
        }
    }
}
