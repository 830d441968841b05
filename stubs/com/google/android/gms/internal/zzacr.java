package com.google.android.gms.internal;

import com.google.firebase.auth.api.model.GetAccountInfoUserList;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for Play Services' JSON adapter of GetAccountInfoUserList: a JSON array of the users'
 * account records, each through the finished JSON instance it is handed.
 */
public class zzacr extends TypeAdapter<GetAccountInfoUserList> {
    private zzajz gson;

    public void zza(zzajz gson) {
        this.gson = gson;
    }

    private TypeAdapter<List<JsonObject>> items() {
        return gson.getAdapter(new TypeToken<List<JsonObject>>() {
        });
    }

    @Override
    public void write(JsonWriter out, GetAccountInfoUserList value) throws IOException {
        items().write(out, value);
    }

    @Override
    public GetAccountInfoUserList read(JsonReader in) throws IOException {
        List<JsonObject> items = items().read(in);
        if (items == null) {
            return null;
        }
        GetAccountInfoUserList list = new GetAccountInfoUserList();
        list.addAll(items);
        return list;
    }
}
