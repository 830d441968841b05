package com.google.android.gms.internal;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonWriter;

import java.io.StringWriter;

/**
 * Stand-in for Play Services' JSON tree writer: what is written is kept, and zzWe gives it as a
 * tree.
 */
public final class zzaln extends JsonWriter {
    private final StringWriter out;

    public zzaln() {
        this(new StringWriter());
    }

    private zzaln(StringWriter out) {
        super(out);
        this.out = out;
    }

    /** The tree of what has been written. */
    public JsonElement zzWe() {
        return JsonParser.parseString(out.toString());
    }
}
