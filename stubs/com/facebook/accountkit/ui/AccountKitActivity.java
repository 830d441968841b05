package com.facebook.accountkit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitLoginResult;

import java.util.UUID;

/**
 * Stand-in for Account Kit's login screen: a phone-number field and a button; logs in that number,
 * remembers the account for AccountKit and returns its access token. No real service, no SMS.
 * Leaving the screen returns a cancelled login.
 */
public class AccountKitActivity extends Activity {
    public static final String ACCOUNT_KIT_ACTIVITY_CONFIGURATION = "AccountKitConfiguration";

    public enum ResponseType {
        TOKEN
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The configuration extra is never read, unlike Account Kit, which takes the login type
        // and response type from it; the cancelled result is set first so that any exit other than
        // the button returns it.
        setResult(RESULT_CANCELED, new Intent().putExtra(AccountKitLoginResult.RESULT_KEY,
                new AccountKitLoginResult(null, null, true)));

        final EditText phoneNumber = new EditText(this);
        phoneNumber.setHint("Phone number");
        phoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        Button logIn = new Button(this);
        logIn.setText("Log in");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(phoneNumber);
        layout.addView(logIn);
        setContentView(layout);

        logIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String number = phoneNumber.getText().toString().trim();
                if (!number.matches("\\+?[0-9]+")) {
                    phoneNumber.setError("Enter a phone number");
                    return;
                }
                // Unlike Account Kit, whose account id comes from its server, the id here is a
                // name-based UUID of the number, so the same number always gives the same id.
                AccessToken token = new AccessToken(UUID.nameUUIDFromBytes(number.getBytes()).toString(),
                        UUID.randomUUID().toString());
                getSharedPreferences(AccountKit.PREFERENCES, MODE_PRIVATE).edit()
                        .putString("phoneNumber", number)
                        .putString("accountId", token.getAccountId())
                        .putString("token", token.getToken())
                        .apply();
                setResult(RESULT_OK, new Intent().putExtra(AccountKitLoginResult.RESULT_KEY,
                        new AccountKitLoginResult(token, null, false)));
                finish();
            }
        });
    }
}
