package com.google.firebase.auth.api.model;

import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * Stand-in for Firebase Auth's GetAccountInfoUserList: a list of the account records of users, as
 * the auth service's JSON holds them.
 */
public class GetAccountInfoUserList extends ArrayList<JsonObject> {
}
