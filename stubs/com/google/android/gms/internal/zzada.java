package com.google.android.gms.internal;

import com.google.firebase.auth.api.model.StringList;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for Play Services' JSON adapter of StringList: a JSON array of strings, each through
 * the finished JSON instance it is handed.
 */
public class zzada extends TypeAdapter<StringList> {
    private zzajz gson;

    public void zza(zzajz gson) {
        this.gson = gson;
    }

    private TypeAdapter<List<String>> items() {
        return gson.getAdapter(new TypeToken<List<String>>() {
        });
    }

    @Override
    public void write(JsonWriter out, StringList value) throws IOException {
        items().write(out, value);
    }

    @Override
    public StringList read(JsonReader in) throws IOException {
        List<String> items = items().read(in);
        if (items == null) {
            return null;
        }
        StringList list = new StringList();
        list.addAll(items);
        return list;
    }
}
