package com.google.android.gms.internal;

import com.google.firebase.auth.api.model.StringList;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stand-in for Play Services' JSON adapter of StringList: a JSON array of strings.
 */
public class zzada extends JsonListAdapter<StringList, String> {

    public zzada() {
        super(new TypeToken<List<String>>() {
        }, StringList::new);
    }
}
