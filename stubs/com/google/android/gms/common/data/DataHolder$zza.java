package com.google.android.gms.common.data;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for Play Services' DataHolder builder, under the top-level name that
 * unnamed.EmptyDataHolderBuilder imports: collects rows over the given columns for
 * the caller named.
 */
public class DataHolder$zza {
    private final String[] columns;
    private final String callerIdentity;
    private final List<HashMap<String, Object>> rows = new ArrayList<>();

    protected DataHolder$zza(String[] columns, String callerIdentity, String sortColumn) {
        this.columns = columns;
        this.callerIdentity = callerIdentity;
    }

    public DataHolder$zza zza(ContentValues values) {
        HashMap<String, Object> row = new HashMap<>();
        for (String key : values.keySet()) {
            row.put(key, values.get(key));
        }
        return zza(row);
    }

    public DataHolder$zza zza(HashMap<String, Object> row) {
        rows.add(row);
        return this;
    }
}
