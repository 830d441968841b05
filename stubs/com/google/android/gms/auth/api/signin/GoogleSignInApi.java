package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Play Services' GoogleSignInApi: opens the stand-in sign-in screen and reads the
 * account it returns.
 */
public class GoogleSignInApi {

    public Intent getSignInIntent(GoogleApiClient client) {
        GoogleSignInOptions options = client.getOptions(Auth.GOOGLE_SIGN_IN_API);
        return new Intent(client.getContext(), GoogleSignInActivity.class)
                .putExtra(GoogleSignInActivity.EXTRA_SERVER_CLIENT_ID, options.getServerClientId());
    }

    /** A screen left without signing in gives no data, hence no account and no success. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null
                : (GoogleSignInAccount) data.getParcelableExtra(GoogleSignInActivity.EXTRA_ACCOUNT);
        return new GoogleSignInResult(account);
    }
}
