package com.google.android.gms.internal;

import com.google.firebase.auth.api.model.GetAccountInfoUserList;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stand-in for Play Services' JSON adapter of GetAccountInfoUserList: a JSON array of the users'
 * account records.
 */
public class zzacr extends JsonListAdapter<GetAccountInfoUserList, JsonObject> {

    public zzacr() {
        super(new TypeToken<List<JsonObject>>() {
        }, GetAccountInfoUserList::new);
    }
}
