package com.google.android.gms.internal;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import unnamed.JsonRuntimeException;

/**
 * Stand-in for Play Services' JSON tree parsing helper: Gson parses, and its errors come out as
 * the unnamed JSON exceptions.
 */
public final class zzalg {
    private zzalg() {
    }

    /** Reads the next value of the stream as a tree. */
    public static JsonElement a(JsonReader reader) {
        try {
            return JsonParser.parseReader(reader);
        } catch (JsonSyntaxException e) {
            throw new unnamed.JsonSyntaxException(e.getCause() != null ? e.getCause() : e);
        } catch (JsonIOException e) {
            throw new unnamed.JsonIOException(e.getCause() != null ? e.getCause() : e);
        } catch (JsonParseException e) {
            throw new JsonRuntimeException(e.getMessage(), e);
        }
    }
}
