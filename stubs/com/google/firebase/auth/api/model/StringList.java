package com.google.firebase.auth.api.model;

import java.util.ArrayList;

/**
 * Stand-in for Firebase Auth's StringList: a list of strings, as the auth service's JSON holds
 * them.
 */
public class StringList extends ArrayList<String> {
}
