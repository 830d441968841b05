package com.facebook.accountkit;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Facebook Account Kit's entry point (phone sign-in). No real service: the account
 * that the stand-in AccountKitActivity logged in is kept in the app's preferences.
 */
public class AccountKit {
    public static final String PREFERENCES = "accountkit";

    private static Context context;

    public static void initialize(Context applicationContext) {
        context = applicationContext;
    }

    public static AccessToken getCurrentAccessToken() {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        return token == null ? null : new AccessToken(preferences.getString("accountId", null), token);
    }

    public static void getCurrentAccount(AccountKitCallback<Account> callback) {
        String phoneNumber = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString("phoneNumber", null);
        if (phoneNumber == null) {
            callback.onError(new AccountKitError(AccountKitError.ErrorType.NOT_LOGGED_IN));
        } else {
            callback.onSuccess(new Account(phoneNumber));
        }
    }
}
