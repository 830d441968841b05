package com.google.android.gms.internal;

import com.google.firebase.auth.api.model.ProviderUserInfoList;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stand-in for Play Services' JSON adapter of ProviderUserInfoList: a JSON array of the user's
 * records with each sign-in provider.
 */
public class zzacz extends JsonListAdapter<ProviderUserInfoList, JsonObject> {

    public zzacz() {
        super(new TypeToken<List<JsonObject>>() {
        }, ProviderUserInfoList::new);
    }
}
