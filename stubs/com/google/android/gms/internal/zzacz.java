package com.google.android.gms.internal;

import com.google.firebase.auth.api.model.ProviderUserInfoList;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for Play Services' JSON adapter of ProviderUserInfoList: a JSON array of the user's
 * records with each sign-in provider, each through the finished JSON instance it is handed.
 */
public class zzacz extends TypeAdapter<ProviderUserInfoList> {
    private zzajz gson;

    public void zza(zzajz gson) {
        this.gson = gson;
    }

    private TypeAdapter<List<JsonObject>> items() {
        return gson.getAdapter(new TypeToken<List<JsonObject>>() {
        });
    }

    @Override
    public void write(JsonWriter out, ProviderUserInfoList value) throws IOException {
        items().write(out, value);
    }

    @Override
    public ProviderUserInfoList read(JsonReader in) throws IOException {
        List<JsonObject> items = items().read(in);
        if (items == null) {
            return null;
        }
        ProviderUserInfoList list = new ProviderUserInfoList();
        list.addAll(items);
        return list;
    }
}
