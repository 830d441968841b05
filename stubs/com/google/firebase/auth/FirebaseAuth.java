package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for FirebaseAuth: signs in the account that the stand-in Google sign-in returned (named
 * by its ID token) and remembers it in the app's preferences. No real service.
 */
public class FirebaseAuth {
    private final SharedPreferences preferences;

    public FirebaseAuth(FirebaseApp app) {
        preferences = app.getApplicationContext().getSharedPreferences("firebase_auth", Context.MODE_PRIVATE);
    }

    public static FirebaseAuth getInstance() {
        return new FirebaseAuth(FirebaseApp.getInstance());
    }

    public FirebaseUser getCurrentUser() {
        String uid = preferences.getString("uid", null);
        return uid == null ? null : new FirebaseUser(uid);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Only Google credentials sign in here; Firebase Auth also accepts other providers'
        // credentials, such as Facebook, GitHub and Twitter.
        if (!(credential instanceof GoogleAuthCredential) || ((GoogleAuthCredential) credential).getIdToken() == null) {
            return Tasks.forException(new IllegalArgumentException("A Google ID token is needed"));
        }
        try {
            String uid = new JSONObject(((GoogleAuthCredential) credential).getIdToken()).getString("sub");
            preferences.edit().putString("uid", uid).apply();
            return Tasks.forResult(new AuthResult(new FirebaseUser(uid)));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }
}
