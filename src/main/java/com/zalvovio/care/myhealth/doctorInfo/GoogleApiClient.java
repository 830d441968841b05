/*
 * Creates one Retrofit instance for the Places details endpoint on first use, with an OkHttp
 * logging interceptor and a Gson converter. Later calls reuse that same instance.
 */
package com.zalvovio.care.myhealth.doctorInfo;

import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public class GoogleApiClient {
    private static Retrofit retrofit = null;
    /**
     * The trailing slash matters: Retrofit requires a base URL to end in "/" so relative paths
     * resolve under it.
     */
    public static final String BASE_URL = "https://maps.googleapis.com/maps/api/place/details/";

    public static Retrofit getClient() {
        if (retrofit == null) {
            // Http client with interceptor
            OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(new HttpLoggingInterceptor()).build();

            // Base URL, client and JSON converter
            retrofit = new Retrofit.Builder().baseUrl(BASE_URL).client(httpClient).addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }

}
