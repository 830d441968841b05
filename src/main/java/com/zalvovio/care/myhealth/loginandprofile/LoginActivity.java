/*
 * Runs phone-number login through Account Kit as soon as the screen is created, then opens
 * MainActivity on success. onCreate prepares the "mypref" preferences and calls onLoginPhone,
 * which starts the Account Kit screen for a result. onActivityResult reads the login result and
 * shows a toast describing it. On success it fetches the current account and stores its phone
 * number under "mobile", which the token service reads later. The public constants name preference
 * keys in the same file.
 */
package com.zalvovio.care.myhealth.loginandprofile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.zalvovio.care.myhealth.MainActivity;
import com.zalvovio.care.myhealth.Names;
import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;

import com.facebook.accountkit.AccountKitCallback;

public class LoginActivity extends AppCompatActivity {

    /**
     * Matched in onActivityResult to recognise the Account Kit reply.
     */
    public static int APP_REQUEST_CODE = 99;

    // Preferences files
    public static final String mypreference        = "mypref";
    /**
     * Session_Language_pref and Language_pref both name the same key, "language".
     */
    public static final String Session_Language_pref = "language";

    public static final String Username_pref       = "name";
    public static String age_pref                  = "age";
    public static final String Gender_id_pref      = "gender";
    public static final String Language_pref       = "language" ;
    public static final String Mobile_pref         = "mobile";
    // Demo pref
    public static final String Demo_Shown          = "demo_shown";
    // OTP Preferences
    public static final String OTP_Attempts        = "otp_count";



    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            editor = preferences.edit();
            // Each time this screen is created, the stored language is set to Names.languages[0],
            // replacing any earlier choice.
            editor.putString(Session_Language_pref, Names.languages[0]).apply();

        // 10000 serves as a "not yet set" marker. The count is reset to 0 only when no value is
        // stored, so an existing count survives later launches.
        if(preferences.getInt(OTP_Attempts, 10000) == 10000){
            editor.putInt(OTP_Attempts, 0);
            editor.apply();
        }

            onLoginPhone();
    }

    public void onLoginPhone() {
        final Intent intent = new Intent(getApplicationContext(), AccountKitActivity.class);
        // Phone-number login with the TOKEN response type makes a successful result carry an
        // access token rather than only an authorization code.
        AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder =
                new AccountKitConfiguration.AccountKitConfigurationBuilder(
                        LoginType.PHONE,
                        AccountKitActivity.ResponseType.TOKEN);
        intent.putExtra(
                AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION,
                configurationBuilder.build());
        startActivityForResult(intent, APP_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == APP_REQUEST_CODE) { // confirm that this response matches your request
            // The login result arrives in the returned intent under RESULT_KEY.
            AccountKitLoginResult loginResult = data.getParcelableExtra(AccountKitLoginResult.RESULT_KEY);
            String toastMessage;

            // An error is checked first, then cancellation; anything else counts as success.
            if (loginResult.getError() != null) {
                toastMessage = loginResult.getError().getErrorType().getMessage();
            } else if (loginResult.wasCancelled()) {
                toastMessage = "Login Cancelled";
            } else {
                if (loginResult.getAccessToken() != null) {
                    toastMessage = "Success:" + loginResult.getAccessToken().getAccountId();
                } else {
                    // Only the first 10 characters of the authorization code are shown. substring
                    // throws if the code is shorter than that.
                    toastMessage = String.format(
                            "Success:%s...",
                            loginResult.getAuthorizationCode().substring(0, 10));
                }

                // MainActivity starts before the account lookup below completes, so the phone
                // number is saved later, whenever the callback arrives.
                Intent n = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(n);
                finish();

                AccountKit.getCurrentAccount(new AccountKitCallback<Account>() {
                    @Override
                    public void onSuccess(Account account) {

                        // The number is stored in its toString form under "mobile". An error in
                        // the lookup leaves the key unchanged.
                        editor.putString(Mobile_pref, account.getPhoneNumber().toString()).apply();


                    }

                    @Override
                    public void onError(AccountKitError error) {

                    }
                });
                finish();
            }

            // A toast is shown for every outcome, including success.
            Toast.makeText(this, toastMessage, Toast.LENGTH_LONG).show();
        }
    }

}
