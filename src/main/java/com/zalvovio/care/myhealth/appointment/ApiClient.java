package com.zalvovio.care.myhealth.appointment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.sql.Time;

import unnamed.ServiceHost;
import unnamed.ServiceHostBuilder;
import unnamed.JsonConverter;
import unnamed.TimeAdapter;

/**
 * Holds one lazily built ServiceHost shared by every caller; its Gson reads dates as
 * "yyyy-MM-dd'T'HH:mm:ss" and hands Time fields to TimeAdapter.
 */
public class ApiClient {

    public static final String BASE_URL = "https://api.example/";
    private static final String TIME_FORMAT = "HH:mm:ss";

    private static ServiceHost retrofit = null;

    public static ServiceHost getClient() {
        // Lazy init with no locking, so two threads calling at once could each build a client.
        if (retrofit == null) {

            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .registerTypeAdapter(Time.class, new TimeAdapter(null))
                    .create();

            retrofit = new ServiceHostBuilder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(JsonConverter.create(gson))
                    .build();
        }
        return retrofit;
    }
}
