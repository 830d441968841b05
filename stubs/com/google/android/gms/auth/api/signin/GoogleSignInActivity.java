package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for Google's sign-in screen: a name field and a button; returns the account of that
 * name. No real service: the ID token it issues names the account and the requesting client.
 */
public class GoogleSignInActivity extends Activity {
    static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";
    static final String EXTRA_ACCOUNT = "googleSignInAccount";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText name = new EditText(this);
        name.setHint("Name");
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(name);
        layout.addView(signIn);
        setContentView(layout);

        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String displayName = name.getText().toString().trim();
                if (displayName.isEmpty()) {
                    name.setError("Enter your name");
                    return;
                }
                String id = UUID.nameUUIDFromBytes(displayName.getBytes()).toString();
                String clientId = getIntent().getStringExtra(EXTRA_SERVER_CLIENT_ID);
                String idToken = null;
                if (clientId != null) {
                    try {
                        // A real Google ID token is a signed JWT carrying more claims; this one is
                        // plain unsigned JSON with only the client as aud and the account id as
                        // sub, and when no client id was requested no token is made at all.
                        idToken = new JSONObject().put("aud", clientId).put("sub", id).toString();
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT, new GoogleSignInAccount(id, idToken, displayName)));
                finish();
            }
        });
    }
}
