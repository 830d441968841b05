/*
 * Reacts to a new or rotated Firebase registration token by logging it, sending it with the stored
 * mobile number to the backend through Retrofit, and subscribing the device to a messaging topic.
 * onTokenRefresh is the entry point. registerInServer reads the "mobile" entry from the shared
 * "mypref" preferences, which LoginActivity writes after a successful phone login.
 */
package com.zalvovio.care.myhealth.fireBase;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.zalvovio.care.myhealth.appointment.ApiClient;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessaging;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.TokenService;

public class MyFirebaseInstanceIdService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";
    /**
     * Name of the topic that every device joins on each token refresh.
     */
    private static final String FRIENDLY_ENGAGE_TOPIC = "friendly_engage";

    private void registerInServer(String token){

        // mobile is null when no number has been saved yet, for example before the first phone
        // login has stored one.
        SharedPreferences prefs = this.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        String mobile = prefs.getString("mobile", null);

        // enqueue runs the request asynchronously. Both callbacks only log, so a failed
        // registration is not retried here.
        ApiClient.getClient().create(TokenService.class).registerToken(mobile, token).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                Log.d(TAG, "Token registered: " + response.body());
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.d(TAG, "Token not registered: " + t.getMessage());
            }
        });

    }

    @Override
    public void onTokenRefresh() {
        //Get hold of the registration token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "FCM Token: "+refreshedToken);

        //Send the token to your server so that it can:
        // 1. Use the token to send push notifications
        registerInServer(refreshedToken);

        // 2. subscribe the user to the friendly_engage topic
        FirebaseMessaging.getInstance().subscribeToTopic(FRIENDLY_ENGAGE_TOPIC);

    }

}
