package com.zalvovio.care.myhealth.appointment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.sql.Time;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.TimeAdapter;

/**
 * Holds one lazily built Retrofit shared by every caller; its Gson reads dates as
 * "yyyy-MM-dd'T'HH:mm:ss" and Time fields as TIME_FORMAT, through TimeAdapter.
 */
public class ApiClient {

    public static final String BASE_URL = "https://api.example/";
    private static final String TIME_FORMAT = "HH:mm:ss";

    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        // Lazy init with no locking, so two threads calling at once could each build a client.
        if (retrofit == null) {

            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .registerTypeAdapter(Time.class, new TimeAdapter(TIME_FORMAT))
                    .create();

            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }
}
