package com.google.firebase.auth.api.model;

import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * Stand-in for Firebase Auth's ProviderUserInfoList: a list of a user's records with each sign-in
 * provider, as the auth service's JSON holds them.
 */
public class ProviderUserInfoList extends ArrayList<JsonObject> {
}
