package com.google.android.gms.internal;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

/**
 * Stand-in for Play Services' JSON stream writer: Gson's JsonWriter.
 */
public class zzaly extends JsonWriter {
    public zzaly(Writer out) {
        super(out);
    }
}
