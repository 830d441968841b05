package com.google.android.gms.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.function.Supplier;

/**
 * Shared work of the stand-ins for Play Services' JSON list adapters (zzacr, zzacz, zzada): a JSON
 * array whose items go through the finished JSON instance it is handed.
 */
public abstract class JsonListAdapter<L extends List<E>, E> extends TypeAdapter<L> {
    private final TypeToken<List<E>> itemsType;
    private final Supplier<L> newList;
    private Gson gson;

    JsonListAdapter(TypeToken<List<E>> itemsType, Supplier<L> newList) {
        this.itemsType = itemsType;
        this.newList = newList;
    }

    public void zza(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, L value) throws IOException {
        gson.getAdapter(itemsType).write(out, value);
    }

    @Override
    public L read(JsonReader in) throws IOException {
        List<E> items = gson.getAdapter(itemsType).read(in);
        if (items == null) {
            return null;
        }
        L list = newList.get();
        list.addAll(items);
        return list;
    }
}
